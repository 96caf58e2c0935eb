/*
 * A main activity binding variant whose constructor marks every view argument @NonNull except
 * linearHeader, linearStatus and dividerLinearStatus. The annotations only guide tooling at call
 * sites, and the base stores whatever it is given. The flag handling and idMap are the same as in
 * the other main bindings.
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

import com.google.android.material.divider.MaterialDivider;

import br.com.meldatra.R;

/**
 * Like ActivityMainBindingLandImpl, but every view argument is annotated non-null. Callers must supply all
 * header, footer, layout, icon and text views, even though the base fields allow null.
 */
public final class ActivityMainBindingSw320dpImpl extends ActivityMainBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Zero means nothing is pending. invalidateAll sets it to 2, and executeBindings sets it back
     * to 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so this discards other pending bits.
            this.dirtyFlags = 2;
        }
        // requestRebind runs only after the flag is set and the lock is released.
        requestRebind();
    }

    public ActivityMainBindingSw320dpImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull MaterialDivider divider,
                              @NonNull RowHeaderViews recyclerOne, @NonNull RowHeaderViews recyclerTwo,
                              @NonNull LinearLayout valueRec, @NonNull LinearLayout detailRec, @NonNull LinearLayout footerRec,
                              @NonNull ImageView icon,
                              @NonNull RelativeLayout container,
                              @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
                              @NonNull TextView detailText, @NonNull TextView footerText,
            LinearLayout linearHeader, LinearLayout linearStatus, MaterialDivider dividerLinearStatus) {
        // Argument order must match the base constructor: header group, footer group, the three
        // inner layouts, then icon, container and text views.
        super(dataBindingComponent, root, divider, recyclerOne, recyclerTwo, valueRec, detailRec, footerRec, icon, container, titleText, subtitleText, valueText, detailText, footerText,
                linearHeader, linearStatus, dividerLinearStatus);
    }

    static {
        // This is the same table as in the other main bindings; an id changed here must change in
        // all of them.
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
