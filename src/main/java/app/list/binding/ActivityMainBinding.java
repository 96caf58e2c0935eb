/*
 * Holds the view references of the main activity's layout variants in public final fields, filled
 * once by the constructor of whichever subclass inflated the layout. The subclasses differ only in
 * the nullability they declare for the same arguments, so one type serves every variant. Code
 * reaches the live instance through BindingProvider.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;

/**
 * Shared base for the main activity bindings. Only divider and container are non-null; every other
 * view may be absent, so callers must null-check them before use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Always 0; nothing in this class changes it.
     */
    public static final int defaultFlags;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final RelativeLayout container;

    @Nullable
    public final ImageView icon;

    /**
     * In the variant constructors these three receive valueRec, detailRec and footerRec, in that
     * order.
     */
    @Nullable
    public final LinearLayout layoutOne;
    @Nullable
    public final LinearLayout layoutThree;
    @Nullable
    public final LinearLayout layoutTwo;

    @Nullable
    public final TextView subtitleText;
    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView valueText;

    /**
     * The variant constructors pass their recyclerOne here.
     */
    @Nullable
    public final RowHeaderViews headerViews;

    /**
     * The variant constructors pass their recyclerTwo here.
     */
    @Nullable
    public final RowHeaderViews footerViews;

    @Nullable
    public final TextView detailText;
    @Nullable
    public final TextView footerText;

    @Nullable
    public final LinearLayout linearHeader;
    /**
     * linearHeader, linearStatus and dividerLinearStatus carry no annotation in any constructor,
     * so nothing states whether they may be null.
     */
    @Nullable
    public final LinearLayout linearStatus;
    @Nullable
    public final MaterialDivider dividerLinearStatus;

    static {
        // Because it is assigned in a static block rather than inline, defaultFlags is not a
        // compile-time constant, and every read goes through the field.
        defaultFlags = 0;
    }

    /**
     * Arguments are stored as given with no null checks, so the annotations on the fields depend
     * on what the caller passes.
     */
    public ActivityMainBinding(DataBindingComponent dataBindingComponent, View root,
                             MaterialDivider divider, RowHeaderViews headerViews, RowHeaderViews footerViews, LinearLayout layoutOne,
                             LinearLayout layoutTwo, LinearLayout layoutThree, ImageView icon,
                             RelativeLayout container, TextView titleText, TextView subtitleText,
                             TextView valueText, TextView detailText, TextView footerText,
                             LinearLayout linearHeader, LinearLayout linearStatus, MaterialDivider dividerLinearStatus) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(dataBindingComponent, root, 0);
        this.divider = divider;
        this.headerViews = headerViews;
        this.footerViews = footerViews;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.linearHeader = linearHeader;
        this.linearStatus = linearStatus;
        this.dividerLinearStatus = dividerLinearStatus;
    }
}
