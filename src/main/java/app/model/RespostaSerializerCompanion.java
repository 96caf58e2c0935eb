package app.model;

public final class RespostaSerializerCompanion {
    /**
     * Always returns the one shared RespostaSerializer instance.
     */
    public final h3.a_2 serializer() {
        return RespostaSerializer.INSTANCE;
    }
}
