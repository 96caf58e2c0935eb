/*
 * Abstract data-binding base for a row layout whose only held view is its RelativeLayout
 * container, fixed by the constructor; subclasses supply the binding passes.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for a row that exposes only its root container, which must be non-null.
 */
public abstract class CardViewCentroCustoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    public CardViewCentroCustoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull RelativeLayout container) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(dataBindingComponent, root, 0);
        this.container = container;
    }
}
