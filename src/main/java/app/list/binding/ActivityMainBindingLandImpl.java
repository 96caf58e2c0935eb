/*
 * A variant of the main activity binding whose constructor renames and annotates its arguments,
 * then passes them to ActivityMainBinding in base order. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reports the flag, and executeBindings clears it, so the cycle never
 * touches a view. The static block fills idMap at class load.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;

import br.com.meldatra.R;

/**
 * Activity binding with no bound variables. The header and footer groups, the three inner layouts, the
 * icon and all text views are optional; only root, divider and container are required.
 */
public final class ActivityMainBindingLandImpl extends ActivityMainBinding {
    /**
     * The static block at the end of the class fills this map. Java runs static initializers in
     * textual order, so the map exists before the puts.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all executeBindings does; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit any method here ever sets.
            this.dirtyFlags = 0x2;
        }
        // The rebind is requested outside the lock, so the monitor is not held while scheduling.
        requestRebind();
    }

    /**
     * recyclerOne and recyclerTwo become the base class's headerViews and footerViews. valueRec,
     * detailRec and footerRec become layoutOne, layoutTwo and layoutThree.
     */
    public ActivityMainBindingLandImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull MaterialDivider divider,
                              @Nullable RowHeaderViews recyclerOne, @Nullable RowHeaderViews recyclerTwo,
                              @Nullable LinearLayout valueRec, @Nullable LinearLayout detailRec, @Nullable LinearLayout footerRec,
                              @Nullable ImageView icon,
                              @NonNull RelativeLayout container,
                              @Nullable TextView titleText, @Nullable TextView subtitleText, @Nullable TextView valueText,
                              @Nullable TextView detailText, @Nullable TextView footerText,
            LinearLayout linearHeader, LinearLayout linearStatus, MaterialDivider dividerLinearStatus) {
        // linearHeader, linearStatus and dividerLinearStatus have no annotation and pass through
        // unchanged.
        super(dataBindingComponent, root, divider, recyclerOne, recyclerTwo, valueRec, detailRec, footerRec, icon, container, titleText, subtitleText, valueText, detailText, footerText,
                linearHeader, linearStatus, dividerLinearStatus);
    }

    static {

        // These are the same ids and indexes as in ActivityMainBindingImpl, Sw320dpImpl and
        // Sw480dpImpl, so a layout id change must be made in all four.
        idMap.put(R.id.valueRec, 2);
        idMap.put(R.id.icone, 3);
        idMap.put(R.id.recyclerView, 4);
        idMap.put(R.id.rec, 5);
        idMap.put(R.id.headerCard, 6);
        idMap.put(R.id.headerViews, 7);
        idMap.put(R.id.headerTitle, 8);
        idMap.put(R.id.headerFormat, 9);
        idMap.put(R.id.titleRec, 10);
        idMap.put(R.id.titulo, 11);
        idMap.put(R.id.navHostFragment, 12);
        idMap.put(R.id.action, 13);
        idMap.put(R.id.videoView, 14);
        idMap.put(R.id.footerRec, 15);
        idMap.put(R.id.pieRec, 16);
        idMap.put(R.id.footerViews, 17);
        idMap.put(R.id.footerTitle, 18);
        idMap.put(R.id.footerFormat, 19);
    }
}
