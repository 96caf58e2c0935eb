/*
 * Abstract base for a dialog card that holds two buttons, an icon and a caption as final fields,
 * with no variables and no observed fields.
 */
package app.list.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card's buttons, icon and caption. The constructor only stores them without checks.
 */
public abstract class CustomDialogConfirmarHumorBinding extends ViewDataBinding {

    /**
     * Primary and secondary come from the first and second button arguments, in that order.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView iconView;
    public final TextView captionView;

    /**
     * The argument order must match the call in CustomDialogConfirmarHumorBindingImpl.
     */
    public CustomDialogConfirmarHumorBinding(DataBindingComponent d, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, TextView textView) {
        // 0 local fields, since nothing is observed.
        super(d, view, 0);

        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.iconView = imageView;
        this.captionView = textView;
    }
}
