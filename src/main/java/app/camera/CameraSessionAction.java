/*
 * Performs the camera start (index 0) and stop (any other index) for a CameraController, run as a
 * CameraTask on the controller's executor. Both branches fetch the orientation sensor through the
 * controller's LazyValue, which builds it on first use. Start requires cameraSelection to still be
 * a PendingState, starts the device, and then hooks up and enables the sensor. Stop disables the
 * sensor, stops the preview, releases the surface and then the camera, and finally replaces
 * cameraSelection.
 */
package app.camera;

import app.binding.BindingProvider;

import app.core.UnitValue;

import app.exception.CameraException;

import app.function.Action;

import app.hardware.CameraDevice;
import app.hardware.Device;

import app.log.LogSink;

import app.orientation.OrientationSensor;

import app.reflect.PropertyRef;

import app.runtime.FunctionBase;
import app.runtime.Intrinsics;

import app.state.DeferredFactory;
import app.state.PendingState;

import app.ui.CallbackLambda;

import android.hardware.Camera;
import android.view.Surface;

public final class CameraSessionAction extends FunctionBase implements Action {
    public final int switchIndex;
    public final CameraController camera;

    public CameraSessionAction(CameraController controller, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.camera = controller;
    }

    @Override
    public final Object invoke() {
        int index = this.switchIndex;
        CameraController controller = this.camera;
        switch (index) {
            case 0: {
                Device device = controller.deviceConnector;
                PropertyRef property = CameraController.delegates[0];
                OrientationSensor orientationSensor = (OrientationSensor) controller.orientationSensorLazy.getValue();
                Intrinsics.g(device, "receiver$0");
                Intrinsics.g(orientationSensor, "orientationSensor");
                CallbackLambda errorCallback = controller.errorCallback;
                Intrinsics.g(errorCallback, "mainThreadErrorCallback");
                // Guards against a double start. Once cameraSelection has left PendingState, this
                // IllegalStateException is thrown. It is not a CameraException, so it propagates
                // out of invoke rather than reaching the error callback.
                if (!(device.cameraSelection.getState() instanceof PendingState)) {
                    throw new IllegalStateException("Camera has already started!");
                }
                // The listener is installed and the sensor enabled only if startDevice returns
                // normally. On a CameraException both steps are skipped and the exception goes to
                // the controller's error callback.
                try {
                    BindingProvider.startDevice(device, orientationSensor);
                    orientationSensor.listener = new CallbackLambda(7, device);
                    orientationSensor.eventListener.enable();
                } catch (CameraException e) {
                    errorCallback.invoke(e);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Device device = controller.deviceConnector;
                PropertyRef property = CameraController.delegates[0];
                OrientationSensor orientationSensor = (OrientationSensor) controller.orientationSensorLazy.getValue();
                Intrinsics.g(device, "receiver$0");
                Intrinsics.g(orientationSensor, "orientationSensor");
                // Orientation listening is turned off before any teardown step begins.
                orientationSensor.eventListener.disable();
                CameraDevice cameraDevice = device.getSelectedCamera();
                Intrinsics.g(cameraDevice, "cameraDevice");
                LogSink logger = cameraDevice.logger;
                logger.log();
                Camera previewCamera = cameraDevice.camera;
                // If camera or surface is null, this step ends the stop with an exception, so the
                // later release steps and the cameraSelection reset never run.
                if (previewCamera == null) {
                    Intrinsics.k("camera");
                    throw null;
                }
                // The preview is stopped first, then the surface is released, then the camera,
                // following the order of the null checks.
                previewCamera.stopPreview();
                logger.log();
                Surface surface = cameraDevice.surface;
                if (surface == null) {
                    Intrinsics.k("surface");
                    throw null;
                }
                surface.release();
                Camera releasedCamera = cameraDevice.camera;
                if (releasedCamera == null) {
                    Intrinsics.k("camera");
                    throw null;
                }
                releasedCamera.release();
                // cameraSelection is replaced only after every release has succeeded; a failure
                // earlier leaves the old selection in place.
                device.cameraSelection = DeferredFactory.create();
                return UnitValue.INSTANCE;
            }
        }
    }
}
