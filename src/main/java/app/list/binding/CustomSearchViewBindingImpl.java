/*
 * Concrete search bar binding that binds no data, so its flags only show whether invalidateAll
 * ran. invalidateAll sets them to 1 and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reads them. The list panel bindings call these methods through their footer
 * field.
 */
package app.list.binding;

import br.com.meldatra.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class CustomSearchViewBindingImpl extends CustomSearchViewBinding {

    /**
     * Built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the input and action views to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_edit, 1);
        sViewsWithIds.put(R.id.action_search, 2);
    }

    /**
     * 0 until invalidateAll. The constructor does not invalidate.
     */
    public long mDirtyFlags;

    /**
     * The views go to the base unchanged.
     */
    public CustomSearchViewBindingImpl(DataBindingComponent dataBindingComponent, View view, EditText editText, LinearLayout linearLayout, ImageView imageView) {
        super(dataBindingComponent, view, editText, linearLayout, imageView);
    }

    /**
     * There is no state to apply; only the pending marker is cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Any nonzero value marks the binding pending. 1 here works the same as 2 in the other
            // bindings.
            this.mDirtyFlags = 1;
        }

        // Called outside the lock; it only schedules the pass.
        requestRebind();
    }
}
