/*
 * Binds one rest screen layout by mapping the tree into 9 slots, wrapping slot 2 as the toolbar
 * binding and keeping slot 1 as the clickable container, then calling invalidateAll. The first
 * pass sees bit 2 and attaches mCallback to the container. A click reaches onClick through
 * ClickListener and, when a model is set, posts the clicked view to the model's clickEvent.
 * setModel only stores the model and sets bit 1.
 */
package app.list.binding;

import br.com.meldatra.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.divider.MaterialDivider;

import pl.droidsonroids.gif.GifImageView;

import app.callback.ClickListener;
import app.callback.ViewClickCallback;
import app.model.DescansoViewModel;

/**
 * Binds one rest screen layout. Its only binding is the click listener on the container.
 */
public final class DescansoBindingImpl extends DescansoBinding implements ViewClickCallback {

    /**
     * Built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots in the 9-entry array from mapBindings, so each must stay below 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296512, 2);
        sViewsWithIds.put(R.id.mediaContainer, 3);
        sViewsWithIds.put(R.id.media_description, 4);
        sViewsWithIds.put(R.id.media_footer, 5);
        sViewsWithIds.put(R.id.media_name, 6);
        sViewsWithIds.put(R.id.options_indicator, 7);
        sViewsWithIds.put(R.id.mediaDivider, 8);
    }

    /**
     * The 1 is the source id given to onClick, which does not use it.
     */
    public final ClickListener mCallback;
    /**
     * Kept because it is the view the listener is attached to on each full rebind.
     */
    public final RelativeLayout mContainer;
    /**
     * Bit 1 comes from setModel and bit 2 from invalidateAll; -1 only during construction.
     */
    public long mDirtyFlags;

    public DescansoBindingImpl(View view) {
        // No includes are passed, so every slot comes from sViewsWithIds or from a layout tag.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private DescansoBindingImpl(View view, Object[] bindings) {
        // Slot 2 becomes the toolbar binding only when that view exists; otherwise toolbarInclude
        // is null.
        super(null, view, (GifImageView) bindings[8], (MaterialDivider) bindings[7], bindings[2] != null ? SearchViewBinding.bindRoot((View) bindings[2]) : null);

        // invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is not in sViewsWithIds, so this view is found through its layout tag.
        this.mContainer = (RelativeLayout) bindings[1];
        // Clears the lookup tag the layout put on the container.
        this.mContainer.setTag(null);
        // Tags the root with this binding.
        setRootTag(view);
        this.mCallback = new ClickListener(this, 1);
        // This runs last so mCallback and mContainer are assigned before any rebind reads them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock. Bits set while the pass runs are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 2. setModel's bit 1 does not reattach, because onClick reads
        // mModel when clicked.
        if ((dirtyFlags & 2L) != 0) {
            this.mContainer.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero counts as idle, so a leftover bit 1 from setModel also keeps this true.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending bit 1 is dropped.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void setModel(DescansoViewModel holder) {
        // The model is stored before the dirty bit, so a rebind sees it.
        this.mModel = holder;

        synchronized (this) {
            // ORed, so a pending bit 2 survives.
            this.mDirtyFlags |= 1;
        }

        // Tells this binding's property listeners that all properties changed.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Read once, so the check and the use agree. A null model means the click is ignored.
        DescansoViewModel holder = this.mModel;

        if (holder != null) {
            // Throws NullPointerException if view is null.
            Intrinsics.checkNotNullParameter(view, "view");
            // setValue must run on the main thread, where clicks are delivered.
            holder.clickEvent.setValue(view);
        }
    }
}
