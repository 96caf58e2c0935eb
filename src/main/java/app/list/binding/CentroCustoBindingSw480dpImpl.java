/*
 * Search panel binding whose slots, flags and click path are the same as in
 * CentroCustoBindingSw320dpImpl. mapBindings fills 8 slots. Slot 3 becomes the header through
 * SearchViewBinding.bindRoot, and slot 4 becomes the footer from the include table. invalidateAll
 * at construction sets bit 4, so the first executeBindings attaches mCallback to the action button
 * and runs the footer's pass. Later clicks send the handler's currentValue to its valueLiveData,
 * or do nothing if no handler is set.
 */
package app.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import br.com.meldatra.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ViewClickCallback;
import app.viewmodel.CentroCustoViewModel;

/**
 * Tablet form of the search panel. The slots and view ids match CentroCustoBindingSw320dpImpl, so changes
 * to one usually apply to both.
 */
public final class CentroCustoBindingSw480dpImpl extends CentroCustoBinding implements ViewClickCallback {

    /**
     * Passed to mapBindings so slot 4 comes back as the footer's binding.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Id-to-slot map that mapBindings uses to fill the array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 here must match the bindings[4] that the constructor casts to CustomSearchViewBinding.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"custom_search_view"}, new int[]{4}, new int[]{R.layout.custom_search_view});
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the 8-entry array from mapBindings and must stay below 8.
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.media_list, 6);
        sViewsWithIds.put(R.id.input_container, 7);
    }

    /**
     * The 1 is the source id given to onClick; it is not used there.
     */
    public final ClickListener mCallback;
    /**
     * Bit 2 is set by setHandler and bit 4 by invalidateAll.
     */
    public long mDirtyFlags;

    public CentroCustoBindingSw480dpImpl(View view) {
        // Null means no DataBindingComponent.
        this(view, mapBindings(null, view, 8, INCLUDES, sViewsWithIds));
    }

    private CentroCustoBindingSw480dpImpl(View view, Object[] bindings) {
        // Slots used: 2 action button, 3 header root, 1 container, 6 list, 4 footer; a missing
        // slot-3 view leaves the header null.
        super(null, view, (AppCompatButton) bindings[2], bindings[3] != null ? SearchViewBinding.bindRoot((View) bindings[3]) : null, (LinearLayout) bindings[1], (ListView) bindings[6], (CustomSearchViewBinding) bindings[4]);

        // invalidateAll at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1L;
        // These tags served only to locate the views during mapBindings.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding baseDataBinding = this.footer;
        if (baseDataBinding != null) {
            // Makes the footer a child binding of this one.
            setContainedBinding(baseDataBinding);
        }
        // Tags the root with this binding.
        setRootTag(view);
        this.mCallback = new ClickListener(this, 1);
        // This is the last step, so mCallback and the footer link exist before any rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take a snapshot and clear under the lock. Bits set during this pass survive for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll. A handler set through setHandler is picked up at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }

        this.footer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending if either this binding or the footer has unapplied changes.
        if (footer.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so other pending bits are discarded.
            this.mDirtyFlags = 4;
        }

        // The footer is reset too, so one pass covers both bindings.
        this.footer.invalidateAll();
        // Called outside the lock; it only schedules the pass.
        requestRebind();
    }

    @Override
    public final void setHandler(CentroCustoViewModel holder) {
        // Assigned before the dirty bit, so a rebind sees the new holder.
        this.handler = holder;

        synchronized (this) {
            // ORed, so a pending 4 stays set.
            mDirtyFlags |= 2L;
        }

        // Tells this binding's property listeners that all properties changed.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // One read of the handler serves both the null check and the call. A null handler means
        // the click is ignored.
        CentroCustoViewModel holder = this.handler;

        if (holder != null) {
            // setValue must be called on the main thread, where clicks are delivered.
            holder.valueLiveData.setValue(holder.currentValue);
        }
    }
}
