/*
 * Owns a camera Device and drives it by wrapping actions in CameraTask objects submitted to a
 * TaskExecutor. The constructor builds the Device and defers creating the orientation sensor to a
 * LazyValue. start and stop queue CameraSessionAction with index 0 and 1, which read those fields
 * when they run. stop first cancels every unfinished tracked future, so queued work does not run
 * ahead of the shutdown. getCameraDevice queues a device query and returns without waiting for it.
 */
package app.camera;

import app.configuration.CameraConfiguration;

import app.core.LazyValue;

import app.execution.CameraTask;

import app.function.Callback;

import app.hardware.Device;
import app.hardware.DeviceExecutors;

import app.holder.ValueHolder;

import app.log.LogSink;

import app.parameter.ScaleType;

import app.reflect.PropertyRef;

import app.runtime.ClassReferences;
import app.runtime.Intrinsics;
import app.runtime.PropertyReference;

import app.support.Monitor;

import app.tasks.IncludedLayouts;
import app.tasks.TaskExecutor;

import app.ui.CallbackLambda;
import app.ui.CameraView;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CameraController {
    public final TaskExecutor dispatcher;
    public final LogSink logger;
    public final CallbackLambda errorCallback;
    public final Device deviceConnector;
    public final LazyValue orientationSensorLazy;

    /**
     * Holds one reference describing the orientationSensor property; CameraSessionAction reads
     * element 0 in both of its branches.
     */
    public static final PropertyRef[] delegates;
    public static final Monitor lock;
    public static final TaskExecutor executor;

    static {
        PropertyReference reference = new PropertyReference(ClassReferences.of(CameraController.class), "orientationSensor", "getOrientationSensor()Lio/fotoapparat/hardware/orientation/OrientationSensor;");
        ClassReferences.factory.getClass();
        delegates = new PropertyRef[]{reference};
        lock = new Monitor();
        // Shared by every CameraController instance, because the constructor assigns this static
        // executor rather than anything passed in.
        executor = new TaskExecutor(28);
    }

    public CameraController(Context context, CameraView view, Callback lensPosition, ScaleType scaleType, CameraConfiguration cameraConfiguration, IgnoreErrorLambda cameraErrorCallback, LogSink logSink) {
        Intrinsics.g(view, "view");
        Intrinsics.g(lensPosition, "lensPosition");
        Intrinsics.g(scaleType, "scaleType");
        Intrinsics.g(cameraConfiguration, "cameraConfiguration");
        Intrinsics.g(cameraErrorCallback, "cameraErrorCallback");
        Intrinsics.g(executor, "executor");
        Intrinsics.g(logSink, "logger");
        // Because every controller shares this executor and its task list, stop on one controller
        // also cancels unfinished tasks queued by any other controller.
        this.dispatcher = executor;
        this.logger = logSink;
        // CameraSessionAction invokes this wrapper when starting the device throws a
        // CameraException.
        this.errorCallback = new CallbackLambda(2, cameraErrorCallback);
        ValueHolder display = new ValueHolder(context);
        this.deviceConnector = new Device(logSink, display, scaleType, view, this.dispatcher, cameraConfiguration, lensPosition);
        // The sensor is not built here. ActionLambda index 0 runs on the first getValue and reads
        // this controller's deviceConnector, which is assigned on the line above.
        ActionLambda action = new ActionLambda(this, 0, context);
        this.orientationSensorLazy = new LazyValue(action);
        logSink.log();
    }

    public final void start() {
        this.logger.log();
        CameraTask task = new CameraTask(new CameraSessionAction(this, 0));
        this.dispatcher.execute(task);
    }

    public final void stop() {
        LogSink logSink = this.logger;
        logSink.log();
        TaskExecutor taskExecutor = this.dispatcher;
        LinkedList linkedList = (LinkedList) taskExecutor.tasks;
        // Unfinished futures are collected first and cancelled afterwards. Futures that are
        // already done or cancelled are left alone and are only dropped by the clear below.
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Future future = (Future) next;
            if (!future.isCancelled() && !future.isDone()) {
                arrayList.add(next);
            }
        }
        Iterator pendingIterator = arrayList.iterator();
        while (pendingIterator.hasNext()) {
            ((Future) pendingIterator.next()).cancel(true);
        }
        linkedList.clear();
        // The shutdown task is queued after the list is cleared, so this cancellation pass never
        // touches it.
        taskExecutor.execute(new CameraTask(new CameraSessionAction(this, 1)));
    }

    public final ValueHolder getCameraDevice() {
        LogSink logSink = this.logger;
        logSink.log();
        Device device = this.deviceConnector;
        DeviceAction action = new DeviceAction(0, device);
        CameraTask task = new CameraTask(true, action);
        // The method does not block on this future. It is wrapped, together with the logger and
        // the pending-result executor, in the returned holder.
        Future future = this.dispatcher.execute(task);
        ExecutorService executorService = DeviceExecutors.pendingResultExecutor;
        Intrinsics.b(executorService, "pendingResultExecutor");
        return new ValueHolder(18, new IncludedLayouts(future, logSink, executorService));
    }
}
