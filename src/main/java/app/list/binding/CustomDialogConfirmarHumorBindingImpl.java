/*
 * Concrete binding for the dialog card with no variables, so no view state is ever set. The flags
 * go from 0 to 2 in invalidateAll, which also schedules a rebind, and back to 0 in
 * executeBindings. hasPendingBindings is true only between the two.
 */
package app.list.binding;

import br.com.meldatra.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class CustomDialogConfirmarHumorBindingImpl extends CustomDialogConfirmarHumorBinding {

    /**
     * Filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 7. The views are passed into the constructor instead of
        // being read from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content, 1);
        sViewsWithIds.put(2131296827, 2);
        sViewsWithIds.put(2131296551, 3);
        sViewsWithIds.put(R.id.hasThumbnail_view, 4);
        sViewsWithIds.put(R.id.iconImageView, 5);
        sViewsWithIds.put(2131296359, 6);
        sViewsWithIds.put(2131296381, 7);
    }

    /**
     * Stays 0 until invalidateAll, because the constructor does not invalidate.
     */
    public long mDirtyFlags;

    /**
     * The views pass through unchanged, in base-class order.
     */
    public CustomDialogConfirmarHumorBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, appCompatButton, appCompatButton2, imageView, textView);
    }

    /**
     * There is nothing to bind, so the pass only clears the pending marker.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero flags mean pending. executeBindings is the only place that clears them.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The exact value does not matter. Only zero versus nonzero is checked.
            this.mDirtyFlags = 2;
        }

        // Called after the lock is released; it only schedules a pass.
        requestRebind();
    }
}
