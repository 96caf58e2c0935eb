package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Companion object that provides convenient access to the serializer for Acesso.
 */
public final class AcessoCompanion {
    /**
     * Returns the shared singleton, so no serializer is built per call.
     */
    public final KSerializer serializer() {
        return AcessoSerializer.instance;
    }
}
