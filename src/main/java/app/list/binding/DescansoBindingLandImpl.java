/*
 * Binds the rest screen layout to a DescansoViewModel and turns taps on the container view into
 * clickEvent values. The constructor maps the view tree into a 9-slot array, passes the typed
 * views to DescansoBinding, then calls invalidateAll. Pending work sits in mDirtyFlags, guarded by
 * the instance lock. setModel ORs in bit 1, invalidateAll assigns 2, and executeBindings takes the
 * value and clears it before acting. requestRebind schedules executeBindings, which attaches
 * mCallback only when bit 2 is set. A later tap reaches onClick, which reads mModel at that
 * moment.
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
 * Landscape rest screen layout. The slots and ids are the same as DescansoBindingImpl; only the click
 * listener is bound.
 */
public final class DescansoBindingLandImpl extends DescansoBinding implements ViewClickCallback {

    /**
     * Slots 0 and 1 have no entry here, so the constructor reads both as RelativeLayouts located
     * through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value indexes the 9-entry mapBindings array and must stay below 9.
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
     * Created once in the constructor and reused by every executeBindings pass that sees bit 2.
     */
    public final ClickListener mCallback;
    public final RelativeLayout mContainer;
    /**
     * Bit 1 marks a model change and bit 2 a full rebind. The value -1 sets every bit until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public DescansoBindingLandImpl(View view) {
        // With no includes, the slots come from sViewsWithIds or layout tags.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private DescansoBindingLandImpl(View view, Object[] bindings) {
        // toolbarInclude is null when slot 2 has no view.
        super(null, view, (GifImageView) bindings[8], (MaterialDivider) bindings[7], bindings[2] != null ? SearchViewBinding.bindRoot((View) bindings[2]) : null);

        // This repeats the field initializer; invalidateAll later replaces it with 2.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is absent from sViewsWithIds, so this view is located by its layout tag.
        this.mContainer = (RelativeLayout) bindings[1];
        // The tag was needed only so mapBindings could find the view, so it is cleared once the
        // view is held in a field.
        this.mContainer.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(view);
        // The id 1 comes back to onClick as sourceId, and onClick does not read it.
        this.mCallback = new ClickListener(this, 1);
        // This is the last step, so the listener and container exist before any rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set during the pass remain for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 2 comes only from invalidateAll. The model is read at click time, so setModel needs
        // no reattach.
        if ((dirtyFlags & 2L) != 0) {
            this.mContainer.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including bit 1 alone, even though
            // executeBindings does nothing for bit 1.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending bit 1. Nothing is lost, since
            // executeBindings has no work for bit 1.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final void setModel(DescansoViewModel holder) {
        // Set before the dirty bit, so a rebind sees the new model.
        this.mModel = holder;

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // notifyChange alerts observers of this binding, and requestRebind then schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // A single read covers both the null check and the call. Without a model, clicks are
        // dropped.
        DescansoViewModel holder = this.mModel;

        if (holder != null) {
            // Throws if view is null, so clickEvent never receives null.
            Intrinsics.checkNotNullParameter(view, "view");
            holder.clickEvent.setValue(view);
        }
    }
}
