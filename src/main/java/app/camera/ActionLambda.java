/*
 * Packs four zero-argument actions into one class, selected by switchIndex, with target and
 * argument cast differently in each branch. Index 0 is the only branch that returns a new object:
 * the OrientationSensor factory that CameraController hands to its LazyValue. Indices 1, 2 and any
 * other value run a callback on argument and return UnitValue.INSTANCE.
 */
package app.camera;

import app.core.UnitValue;

import app.exception.CameraException;

import app.function.Action;
import app.function.Callback;

import app.hardware.Device;

import app.orientation.OrientationSensor;
import app.orientation.OrientationState;

import app.runtime.FunctionBase;

import app.tasks.DelayedCallback;

import app.ui.CallbackLambda;

import android.content.Context;

public final class ActionLambda extends FunctionBase implements Action {
    public final int switchIndex;
    public final Object target;
    public final Object argument;

    public ActionLambda(Object target, int switchIndex, Object argument) {
        super(0);
        this.switchIndex = switchIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int index = this.switchIndex;
        Object argument = this.argument;
        Object target = this.target;
        switch (index) {
            case 0:
                // The sensor is built from the context and the controller's deviceConnector. It
                // therefore reads that field when the lazy value is first requested, not when this
                // action is constructed.
                return new OrientationSensor((Context) argument, ((CameraController) target).deviceConnector);
            // Passes argument to the Callback held inside the CallbackLambda. An argument that is
            // not a CameraException throws ClassCastException.
            case 1:
                ((Callback) ((CallbackLambda) target).target).invoke((CameraException) argument);
                return UnitValue.INSTANCE;
            case 2:
                ((FaceCaptureLambda) ((DelayedCallback) target).callback).invoke(argument);
                return UnitValue.INSTANCE;
            // Any index above 2 pushes argument as the new OrientationState into the device's
            // currently selected camera.
            default:
                ((Device) ((CallbackLambda) target).target).getSelectedCamera().updateOrientation((OrientationState) argument);
                return UnitValue.INSTANCE;
        }
    }
}
