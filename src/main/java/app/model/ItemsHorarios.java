/*
 * Wraps one horario string for use as a list or display item, with value equality on that string.
 * Two items are equal when their horario values are equal or both null, and the hash comes from
 * the string itself.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsHorarios {
    public final String horario;

    public ItemsHorarios(String horario) {
        this.horario = horario;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsHorarios)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horario, ((ItemsHorarios) obj).horario)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.horario.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemsHorarios(horario=" + this.horario + ")";
    }
}
