/*
 * Binds the rest screen layout to a DescansoViewModel so that a tap on the container becomes a
 * clickEvent value. Construction runs mapBindings into 9 slots, hands the typed views to
 * DescansoBinding and ends with invalidateAll. All pending work is one long, mDirtyFlags, read and
 * written under the instance lock. setModel ORs in 1 and invalidateAll assigns 2. executeBindings,
 * scheduled by requestRebind, swaps the flags to 0 and attaches mCallback when bit 2 is present.
 * onClick later pulls the current mModel and passes it the clicked view.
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
 * Sw320dp rest screen layout. It shares slots and ids with the other rest screen bindings and binds only
 * the container click.
 */
public final class DescansoBindingSw320dpImpl extends DescansoBinding implements ViewClickCallback {

    /**
     * Neither slot 0 nor slot 1 is listed. The constructor reads both as RelativeLayouts found by
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slots index the 9-entry array from mapBindings and must stay below 9.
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
     * Built once and attached again on each pass where bit 2 is set.
     */
    public final ClickListener mCallback;
    public final RelativeLayout mContainer;
    /**
     * Bit 1 means the model changed and bit 2 means rebind everything. The value -1 keeps all bits
     * set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public DescansoBindingSw320dpImpl(View view) {
        // No includes are passed; the slots come from sViewsWithIds or layout tags.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private DescansoBindingSw320dpImpl(View view, Object[] bindings) {
        // Slot 2 yields a toolbar binding only when present, otherwise null.
        super(null, view, (GifImageView) bindings[8], (MaterialDivider) bindings[7], bindings[2] != null ? SearchViewBinding.bindRoot((View) bindings[2]) : null);

        // invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is not listed in sViewsWithIds, so this view is found through its layout tag.
        this.mContainer = (RelativeLayout) bindings[1];
        // mapBindings needed the tag only for lookup, so it is removed once mContainer holds the
        // view.
        this.mContainer.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(view);
        // sourceId 1 is handed back to onClick, which ignores it.
        this.mCallback = new ClickListener(this, 1);
        // This is last, so mCallback and mContainer are set before a rebind can use them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are swapped to 0 under the lock. Later changes stay pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 2. A model change needs no new listener, since onClick reads
        // mModel when clicked.
        if ((dirtyFlags & 2L) != 0) {
            this.mContainer.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means pending, even when only bit 1 is set and executeBindings will
            // do nothing with it.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bit 1. This is harmless, because bit 1 triggers no work
            // in executeBindings.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final void setModel(DescansoViewModel holder) {
        // Stored first, so the rebind triggered below sees it.
        this.mModel = holder;

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Observers of the binding are notified first, then executeBindings is scheduled.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Read once, so the null check and the use match. A null model ignores the click.
        DescansoViewModel holder = this.mModel;

        if (holder != null) {
            // Throws when view is null, so clickEvent is never given null.
            Intrinsics.checkNotNullParameter(view, "view");
            holder.clickEvent.setValue(view);
        }
    }
}
