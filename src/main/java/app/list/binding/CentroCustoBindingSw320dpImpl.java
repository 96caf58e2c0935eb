/*
 * Search panel binding that maps the view tree into 8 slots, builds the header from slot 3 with
 * SearchViewBinding.bindRoot and takes the included footer from slot 4. The constructor ends with
 * invalidateAll, so the first executeBindings sees bit 4, attaches mCallback to the action button
 * and runs the footer's pass. setHandler sets bit 2 and only stores the holder. onClick reads it
 * at click time and posts currentValue to valueLiveData.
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
 * Binds the search panel. The only binding it applies is the action button's click listener; it
 * also passes rebinds through to the included footer.
 */
public final class CentroCustoBindingSw320dpImpl extends CentroCustoBinding implements ViewClickCallback {

    /**
     * Include table passed to mapBindings so slot 4 comes back as a binding.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Id-to-slot map that mapBindings uses to fill the array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 named here is the one the constructor reads back as the footer CustomSearchViewBinding,
        // so the two indexes must match.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"custom_search_view"}, new int[]{4}, new int[]{R.layout.custom_search_view});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the 8-entry array from mapBindings, so each
        // value must stay below 8.
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.media_list, 6);
        sViewsWithIds.put(R.id.input_container, 7);
    }

    /**
     * Created once; the 1 is the source id handed to onClick, which does not use it.
     */
    public final ClickListener mCallback;
    /**
     * Bit 2 comes from setHandler and bit 4 from invalidateAll; -1 only during construction.
     */
    public long mDirtyFlags;

    public CentroCustoBindingSw320dpImpl(View view) {
        // mapBindings fills slots 0 to 7 from the tree; null means no DataBindingComponent.
        this(view, mapBindings(null, view, 8, INCLUDES, sViewsWithIds));
    }

    private CentroCustoBindingSw320dpImpl(View view, Object[] bindings) {
        // Slot order: 2 action button, 3 header root, 1 container, 6 list, 4 footer; no view in
        // slot 3 gives a null header.
        super(null, view, (AppCompatButton) bindings[2], bindings[3] != null ? SearchViewBinding.bindRoot((View) bindings[3]) : null, (LinearLayout) bindings[1], (ListView) bindings[6], (CustomSearchViewBinding) bindings[4]);

        // invalidateAll at the end of the constructor replaces this with 4, so the first pass
        // attaches the click listener.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        // These tags were only needed to find the views during mapBindings.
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
        // This runs last so that mCallback and the footer link are set before any rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. Changes made during the pass stay set
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 4. onClick reads the handler at click time, so a new handler
        // needs no new listener.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }

        // The footer's pending work runs in the same pass as this binding.
        this.footer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Checked outside this binding's lock; the footer guards its own flags.
        if (footer.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any other pending bits are dropped.
            this.mDirtyFlags = 4;
        }

        // The footer is reset too, so one full rebind covers both.
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setHandler(CentroCustoViewModel holder) {
        // The holder is stored before the binding is marked dirty, so the next rebind sees it.
        this.handler = holder;

        synchronized (this) {
            // ORed, so a pending 4 is not lost.
            mDirtyFlags |= 2L;
        }

        // Notifies this binding's property listeners that all properties changed.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The handler is read once, so the null check and the use see the same holder. With no
        // handler, the click does nothing.
        CentroCustoViewModel holder = this.handler;

        if (holder != null) {
            // setValue must be called on the main thread, which is where view clicks arrive.
            holder.valueLiveData.setValue(holder.currentValue);
        }
    }
}
