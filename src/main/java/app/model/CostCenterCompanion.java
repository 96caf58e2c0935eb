/*
 * Returns the shared CostCenterSerializer instance to kotlinx.serialization callers.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CostCenterCompanion {
    public final KSerializer serializer() {
        return CostCenterSerializer.INSTANCE;
    }
}
