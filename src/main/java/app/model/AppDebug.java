/*
 * Holds four optional strings as an immutable value object with field-by-field equals, hashCode
 * and toString. Decoding by AppDebugSerializer goes through the mask constructor, where every
 * element absent from the input stays null. The three-argument constructor is for direct creation
 * and fixes tmzSis to "localtime". Callers reach the serializer singleton through Companion.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AppDebug implements Serializable {
    /**
     * Static handle through which callers obtain AppDebugSerializer.INSTANCE.
     */
    public static final AppDebugCompanion Companion = new AppDebugCompanion();
    public final String horarioCel;
    public final String horarioComTmz;
    public final String tmzCel;
    public final String tmzSis;

    // Each bit of presentMask marks a field that was present; the others stay null.
    public AppDebug(int presentMask, String tmzCel, String tmzSis, String horarioComTmz, String horarioCel) {
        // Bits follow the serializer's element order: 1 is tmz_cel, 2 is tmz_sis, 4 is
        // horario_com_tmz and 8 is horario_cel.
        if ((presentMask & 1) == 0) {
            this.tmzCel = null;
        } else {
            this.tmzCel = tmzCel;
        }
        if ((presentMask & 2) == 0) {
            this.tmzSis = null;
        } else {
            this.tmzSis = tmzSis;
        }
        if ((presentMask & 4) == 0) {
            this.horarioComTmz = null;
        } else {
            this.horarioComTmz = horarioComTmz;
        }
        if ((presentMask & 8) == 0) {
            this.horarioCel = null;
        } else {
            this.horarioCel = horarioCel;
        }
    }

    /**
     * tmzSis is not a parameter here and is always "localtime", unlike a decoded instance, where a
     * missing tmz_sis stays null.
     */
    public AppDebug(String tmzCel, String horarioComTmz, String horarioCel) {
        this.tmzCel = tmzCel;
        this.tmzSis = "localtime";
        this.horarioComTmz = horarioComTmz;
        this.horarioCel = horarioCel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDebug)) {
            return false;
        }
        AppDebug appDebug = (AppDebug) other;
        // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as unequal,
        // so instances with the same absent fields compare equal.
        return Intrinsics.areEqual(this.tmzCel, appDebug.tmzCel) && Intrinsics.areEqual(this.tmzSis, appDebug.tmzSis) && Intrinsics.areEqual(this.horarioComTmz, appDebug.horarioComTmz) && Intrinsics.areEqual(this.horarioCel, appDebug.horarioCel);
    }

    @Override
    public final int hashCode() {
        String cel = this.tmzCel;
        // Folds the fields as ((c*31+s)*31+h)*31+o, with null counting as 0. With only tmzCel "a"
        // (hash 97) set: 97*31=3007, then 3007*31=93217, then 93217*31=2889727, which is returned.
        int celHash = 31 * (cel == null ? 0 : cel.hashCode());
        String sis = this.tmzSis;
        int sisHash = 31 * (celHash + (sis == null ? 0 : sis.hashCode()));
        String comTmz = this.horarioComTmz;
        int comTmzHash = (sisHash + (comTmz == null ? 0 : comTmz.hashCode())) * 31;
        String horario = this.horarioCel;
        return comTmzHash + (horario != null ? horario.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the serial element names, not the Java field names.
        return "AppDebug(tmz_cel=" + this.tmzCel + ", tmz_sis=" + this.tmzSis + ", horario_com_tmz=" + this.horarioComTmz + ", horario_cel=" + this.horarioCel + ")";
    }
}
