/*
 * Wraps one Evento for use as a list or display item. Equality and the hash are delegated to the
 * Evento's own field-by-field equals and hashCode, so two wrappers match when their events hold
 * the same 21 field values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsUltimosRegistros {
    public final Evento evento;

    public ItemsUltimosRegistros(Evento evento) {
        this.evento = evento;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsUltimosRegistros)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evento, ((ItemsUltimosRegistros) obj).evento)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.evento.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemsUltimosRegistros(evento=" + this.evento + ")";
    }
}
