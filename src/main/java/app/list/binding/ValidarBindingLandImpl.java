/*
 * Land variant of the Validar row binding, behaving exactly like ValidarBindingImpl: there are no
 * bound variables, and a single pending bit is set by invalidateAll and cleared by
 * executeBindings. Every flag access is done under this object's monitor.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Map of seven keys to slots 1 to 7, identical to the one in ValidarBindingImpl. Slot 0
 * has no key.
 */
public final class ValidarBindingLandImpl extends ValidarBinding {
    /**
     * Filled once by the static block when the class loads and shared by every instance of the
     * class.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Public, so code outside may write it too; hasPendingBindings treats any non-zero value as
     * pending work.
     */
    public long pendingFlags;

    static {
        viewIndexById.put(2131296512, 1);
        viewIndexById.put(2131296703, 2);
        viewIndexById.put(2131296804, 3);
        viewIndexById.put(2131296805, 4);
        viewIndexById.put(2131296806, 5);
        viewIndexById.put(2131296810, 6);
        viewIndexById.put(2131296353, 7);
    }

    /**
     * Only clears pendingFlags. No view changes on this pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Reads under the same lock as invalidateAll, so its write is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pendingFlags with 2 instead of or-ing it in, then calls requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        // Called after the lock is released, so the rebind request is not made while this object's
        // monitor is held.
        requestRebind();
    }

    public ValidarBindingLandImpl(DataBindingComponent bindingComponent, View view, androidx.appcompat.widget.AppCompatButton appointmentButton, SearchViewBinding buttonIcon) {
        super(bindingComponent, view, appointmentButton, buttonIcon);
    }
}
