/*
 * The plain variant of the main activity binding. It passes every argument through to
 * ActivityMainBinding in the base order and keeps one dirty flag word. idMap pairs layout ids with
 * slot indexes, the same kind of table CamposHumorBindingImpl passes to mapBindings. The table is
 * filled once at class load, and views are set from outside through the public fields.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import br.com.meldatra.R;

/**
 * Activity binding with no bound variables: executeBindings clears the flags and updates no views. The constructor
 * carries no nullability annotations, so any of the optional views may be null.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Every read and write here happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Indexes start at 2, and this map is identical to those of the other row bindings. Keep
        // them in step when layout ids change.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This clear happens under the lock, so hasPendingBindings returns false from now
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with 2, which is enough to make hasPendingBindings report true.
            this.dirtyFlags = 2;
        }
        // The rebind is requested after the lock is released. The executeBindings call it
        // schedules only clears the flag again.
        requestRebind();
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View root, MaterialDivider divider,
            RowHeaderViews headerViews, RowHeaderViews footerViews, LinearLayout layoutOne,
            LinearLayout layoutTwo, LinearLayout layoutThree, ImageView icon,
            RelativeLayout container, TextView titleText, TextView subtitleText,
            TextView valueText, TextView detailText, TextView footerText,
            LinearLayout linearHeader, LinearLayout linearStatus, MaterialDivider dividerLinearStatus) {
        // Every argument passes straight through, with no null checks or annotations added.
        super(dataBindingComponent, root, divider,
                headerViews, footerViews, layoutOne, layoutTwo, layoutThree, icon,
                container, titleText, subtitleText, valueText, detailText, footerText,
                linearHeader, linearStatus, dividerLinearStatus);
    }
}
