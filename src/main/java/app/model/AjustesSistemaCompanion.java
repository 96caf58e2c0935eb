package app.model;

/**
 * Companion object that provides convenient access to the serializer for AjustesSistema.
 */
public final class AjustesSistemaCompanion {
    /**
     * Returns the shared singleton, so no serializer is built per call.
     */
    public final h3.a_2 serializer() {
        return AjustesSistemaSerializer.instance;
    }
}
