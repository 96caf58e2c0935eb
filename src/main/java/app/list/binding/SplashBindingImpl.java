/*
 * Concrete splash binding that tracks pending work but applies nothing to its image. invalidateAll
 * sets pendingFlags to 2 and schedules a pass with requestRebind, executeBindings clears the flag
 * back to 0, and hasPendingBindings reports true only in between. All three methods use the
 * instance lock.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Concrete single-image binding. Its map has one key, at slot 1.
 */
public final class SplashBindingImpl extends SplashBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Only ever 0 or 2 as written by this class.
     */
    public long pendingFlags;

    static {
        viewIndexById.put(2131296561, 1);
    }

    /**
     * Clears pendingFlags without touching the image.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for 2 after invalidateAll and false for 0 after executeBindings.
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
        requestRebind();
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View view, ImageView previewImage) {
        super(bindingComponent, view, previewImage);
    }
}
