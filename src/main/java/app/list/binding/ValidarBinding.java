/*
 * Base of the four Validar row bindings below: each variant hands its button and icon binding up
 * through this constructor and keeps its own flags and id map.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Abstract holder for one button and its leading icon, both passed in by the subclass. The icon
 * field holds whatever the caller gives, including null.
 */
public abstract class ValidarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final SearchViewBinding leadingIcon;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ValidarBinding(DataBindingComponent bindingComponent, View view, androidx.appcompat.widget.AppCompatButton appointmentButton, SearchViewBinding buttonIcon) {
        // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked for this binding.
        super(bindingComponent, view, 0);
        this.button = appointmentButton;
        this.leadingIcon = buttonIcon;
    }
}
