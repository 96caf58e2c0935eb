/*
 * Hands out the shared RespostaSerializer instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RespostaSerializerCompanion {
    public final KSerializer serializer() {
        return RespostaSerializer.INSTANCE;
    }
}
