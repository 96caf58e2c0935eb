/*
 * A one-argument callback that takes a CameraException, discards it and returns
 * UnitValue.INSTANCE. It matches the cameraErrorCallback parameter type of CameraController.
 */
package app.camera;

import app.core.UnitValue;

import app.exception.CameraException;

import app.function.Callback;

import app.runtime.FunctionBase;
import app.runtime.Intrinsics;

public final class IgnoreErrorLambda extends FunctionBase implements Callback {
    /**
     * The shared instance is built with arity 1, matching invoke's single argument.
     */
    public static final IgnoreErrorLambda instance = new IgnoreErrorLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.g((CameraException) obj, "it");
        return UnitValue.INSTANCE;
    }

    public IgnoreErrorLambda(int arity) {
        super(arity);
    }
}
