/*
 * Concrete binding for the dialog form that binds no data, so its dirty flags only mark whether
 * invalidateAll ran. invalidateAll sets them and schedules a rebind, executeBindings clears them,
 * and hasPendingBindings reports which state they are in. The held views come from the caller, not
 * from sViewsWithIds, and no view state is ever set here.
 */
package app.list.binding;

import br.com.meldatra.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;

public final class CustomDialogConfirmarExtraBindingImpl extends CustomDialogConfirmarExtraBinding {

    /**
     * Built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 9. No constructor in this class reads these slots; the views
        // arrive as arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_content, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(2131296549, 3);
        sViewsWithIds.put(R.id.media_name_view, 4);
        sViewsWithIds.put(2131296434, 5);
        sViewsWithIds.put(R.id.name_input, 6);
        sViewsWithIds.put(2131296358, 7);
        sViewsWithIds.put(2131296420, 8);
        sViewsWithIds.put(2131296697, 9);
    }

    /**
     * Starts at 0 because the constructor never invalidates, so nothing is pending until
     * invalidateAll.
     */
    public long mDirtyFlags;

    /**
     * The views go to the base unchanged, in the same order.
     */
    public CustomDialogConfirmarExtraBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatButton cancelButton, AppCompatEditText inputField, TextView messageView, AppCompatButton registerButton, TextView titleView) {
        super(dataBindingComponent, view, cancelButton, inputField, messageView, registerButton, titleView);
    }

    /**
     * With no view state to apply, the pass only resets the pending marker.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending from invalidateAll until the next executeBindings.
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
            // Any nonzero value marks the binding pending. Only zero versus nonzero is checked.
            this.mDirtyFlags = 2;
        }

        // Runs after the lock is released; it schedules the pass that clears the flags.
        requestRebind();
    }
}
