/*
 * Routes one incoming event object to a ViewController, with the branch fixed by the kind given at
 * construction. Kinds 0, 1 and 2 each have their own branch, and any other value takes the
 * orientation branch. Every branch does nothing unless the controller reports itself active, and
 * every dispatch call is passed false.
 */
package app.callback;

import app.tasks.OrientationEvent;
import app.tasks.VisibilityEvent;
import app.util.ResultCallback;

public final class CallbackHandler implements ResultCallback {
    public final int kind;
    public final ViewController target;

    public CallbackHandler(ViewController controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0, 1 or 2 falls to the default branch; for example, a handler built
        // with kind 5 dispatches an orientation change.
        switch (this.kind) {
            case 0:
                ViewController controller = this.target;
                if (controller.isActive()) {
                    controller.dispatchConfigurationChanged(false);
                    return;
                }
                return;
            case 1:
                ViewController controller2 = this.target;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (controller2.isActive() && ((Integer) obj).intValue() == 80) {
                    controller2.dispatchLowMemory(false);
                    return;
                }
                return;
            case 2:
                ViewController controller3 = this.target;
                if (controller3.isActive()) {
                    // The cast fails with ClassCastException if a kind-2 handler receives anything
                    // other than a VisibilityEvent, but only while the controller is active.
                    boolean visible = ((VisibilityEvent) obj).visible;
                    controller3.dispatchVisibilityChanged(false);
                    return;
                }
                return;
            default:
                ViewController controller4 = this.target;
                if (controller4.isActive()) {
                    boolean active = ((OrientationEvent) obj).active;
                    controller4.dispatchOrientationChanged(false);
                    return;
                }
                return;
        }
    }
}
