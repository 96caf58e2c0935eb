/*
 * Enum of the two punch types, kept in declaration order with FACIAL first.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * The registration (punch) type, kept in the "tipo_marcacao" preference by its code. codigo, code
 * and value are the one code under the names the callers read it by; entries and ALL list the
 * types.
 */
public enum AppointmentType {
    FACIAL("facial"),
    QRCODE("qrcode");

    /**
     * A fixed-size list over a fresh array from values(): set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List<AppointmentType> entries = Arrays.asList(values());
    /**
     * The same list instance, not a copy.
     */
    public static final List<AppointmentType> ALL = entries;

    public final String codigo;
    public final String code;
    public final String value;

    AppointmentType(String codigo) {
        this.codigo = codigo;
        this.code = codigo;
        this.value = codigo;
    }
}
