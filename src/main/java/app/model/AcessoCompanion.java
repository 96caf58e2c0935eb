package app.model;

/**
 * Companion object that provides convenient access to the serializer for Acesso.
 */
public final class AcessoCompanion {
    /**
     * Returns the shared singleton, so no serializer is built per call.
     */
    public final h3.a_2 serializer() {
        return AcessoSerializer.instance;
    }
}
