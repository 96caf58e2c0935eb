/*
 * Immutable value holding an optional integer code and two optional strings, name and client, with
 * field-wise equals, hashCode and toString. CostCenterSerializer decodes through the mask
 * constructor, where each absent element stays null. The three-argument constructor sets all
 * fields directly.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CostCenter implements Serializable {
    public static final CostCenterCompanion Companion = new CostCenterCompanion();
    public final String client;
    public final Integer code;
    public final String name;

    // Each bit of presentMask marks a field that was present; the others stay null.
    public CostCenter(int presentMask, Integer code, String name, String cliente) {
        if ((presentMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((presentMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((presentMask & 4) == 0) {
            this.client = null;
        } else {
            this.client = cliente;
        }
    }

    public CostCenter(Integer code, String name, String client) {
        this.code = code;
        this.name = name;
        this.client = client;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CostCenter)) {
            return false;
        }
        CostCenter costCenter = (CostCenter) other;
        return Intrinsics.areEqual(this.code, costCenter.code) && Intrinsics.areEqual(this.name, costCenter.name) && Intrinsics.areEqual(this.client, costCenter.client);
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        // Folds the fields by 31, with null counting as 0. With code 1 and both strings null:
        // 1*31=31, then 31*31=961, plus 0 gives 961.
        int codeHash = 31 * (num == null ? 0 : num.hashCode());
        String nameValue = this.name;
        int nameHash = 31 * (codeHash + (nameValue == null ? 0 : nameValue.hashCode()));
        String clientValue = this.client;
        return nameHash + (clientValue != null ? clientValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels match the serial element names codigo, nome and cliente.
        return "CC(codigo=" + this.code + ", nome=" + this.name + ", cliente=" + this.client + ")";
    }
}
