/*
 * Returns the shared AppDebugSerializer instance to kotlinx.serialization callers.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AppDebugCompanion {
    public final KSerializer serializer() {
        return AppDebugSerializer.INSTANCE;
    }
}
