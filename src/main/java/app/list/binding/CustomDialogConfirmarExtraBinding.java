package app.list.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the form's views. The constructor only stores them, so null arguments stay null.
 */
public abstract class CustomDialogConfirmarExtraBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatEditText inputField;
    public final TextView titleView;
    public final AppCompatButton cancelButton;
    public final TextView subtitleView;

    /**
     * The argument order must match the call in CustomDialogConfirmarExtraBindingImpl.
     */
    public CustomDialogConfirmarExtraBinding(DataBindingComponent d, View view, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText, TextView textView, AppCompatButton appCompatButton2, TextView textView2) {
        super(d, view, 0);

        this.submitButton = appCompatButton;
        this.inputField = appCompatEditText;
        this.titleView = textView;
        this.cancelButton = appCompatButton2;
        this.subtitleView = textView2;
    }
}
