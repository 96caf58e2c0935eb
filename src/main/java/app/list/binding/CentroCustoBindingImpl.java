/*
 * List panel binding built from an 8-slot array that mapBindings fills from the inflated tree. The
 * constructor wraps slot 3 as the header and takes slot 4 as the included footer, clears lookup
 * tags, and calls invalidateAll, so the first pass attaches clickCallback to the action button.
 * Clicks go through ClickListener to onClick, which pushes the current handler's value into its
 * LiveData. setHandler only updates the field and flags, since onClick reads handler at click
 * time.
 */
package app.list.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.callback.ClickListener;
import app.callback.ViewClickCallback;
import app.viewmodel.CentroCustoViewModel;
import br.com.meldatra.R;

/**
 * Flag bits: 0x2 handler, 0x4 full rebind. The footer binding keeps its own flags, so pending work
 * is tracked in both.
 */
public final class CentroCustoBindingImpl extends CentroCustoBinding implements ViewClickCallback {
    /**
     * Eight slots, the same count mapBindings is given in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray idMap;

    static {
        // Slot 1, the container, includes custom_search_view, whose binding lands in slot 4.
        includedLayouts.setIncludes(1, new String[]{"custom_search_view"}, new int[]{4},
                new int[]{2131492904});
        idMap = new SparseIntArray();
        // Values are slots in the mapBindings array and must stay below 8.
        idMap.put(R.id.actionButton, 3);
        idMap.put(2131296480, 5);
        idMap.put(R.id.listaTodoList, 6);
        idMap.put(R.id.layoutGlobal, 7);
    }

    public final ClickListener clickCallback;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on full rebind. onClick reads the handler when clicked, so
        // a handler change (0x2) needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }

        // The footer's own pass runs every time, whatever bits were set here.
        this.footer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts as pending here.
        if(this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4;
        }
        // The footer is reset too, so a full rebind covers both bindings.
        this.footer.invalidateAll();
        requestRebind();
    }

    public CentroCustoBindingImpl(View root) {
        // No DataBindingComponent is used; null also goes to the base constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, idMap));
    }

    private CentroCustoBindingImpl(View root, Object[] bindings) {
        // Slots used: 2 action button, 3 header root wrapped by SearchViewBinding.bind, 1
        // container, 6 list, 4 footer; an empty slot 3 gives a null header.
        super(null, root, (AppCompatButton) bindings[2],
                bindings[3] != null ? SearchViewBinding.bind((View) bindings[3]) : null,
                (LinearLayout) bindings[1], (ListView) bindings[6], (CustomSearchViewBinding) bindings[4]);
        // Replaced by 0x4 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.actionButton.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        if(this.footer != null) {
            // Registers the footer as a child binding of this one.
            setContainedBinding(this.footer);
        }

        setRootTag(root);
        // The 1 is the source id passed back to onClick, which does not use it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View v, int index) {
        CentroCustoViewModel handler = this.handler;
        // No-op without a handler. The value sent is handler.currentValue as it stands at click
        // time.
        if(handler != null) {
            handler.valueLiveData.setValue(handler.currentValue);
        }
    }

    @Override  // app.list.binding.CentroCustoBinding
    public final void setHandler(@Nullable CentroCustoViewModel handler) {
        this.handler = handler;
        synchronized(this) {
            // ORed, so a pending 0x4 from invalidateAll is kept.
            this.dirtyFlags |= 0x2L;
        }

        // Notifies this binding's property listeners that all properties changed.
        this.notifyChange();
        requestRebind();
    }
}
