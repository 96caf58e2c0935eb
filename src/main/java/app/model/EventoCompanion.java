/*
 * Exposes the shared EventoSerializer instance for Evento through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EventoCompanion {
    public final KSerializer serializer() {
        return EventoSerializer.INSTANCE;
    }
}
