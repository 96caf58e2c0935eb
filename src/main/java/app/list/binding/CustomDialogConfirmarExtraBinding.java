/*
 * Abstract base for a dialog form that holds two buttons, an edit field and two text views as
 * final fields. It tracks no observable fields and has no variables.
 */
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

    /**
     * Set once by the constructor; the binding never replaces them.
     */
    public final AppCompatButton cancelButton;
    public final AppCompatEditText inputField;
    public final TextView messageView;
    public final AppCompatButton registerButton;
    public final TextView titleView;

    /**
     * The argument order must match the call in CustomDialogConfirmarExtraBindingImpl.
     */
    public CustomDialogConfirmarExtraBinding(DataBindingComponent d, View view, AppCompatButton cancelButton, AppCompatEditText inputField, TextView messageView, AppCompatButton registerButton, TextView titleView) {
        // 0 local fields, since nothing in this form is observed.
        super(d, view, 0);

        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.messageView = messageView;
        this.registerButton = registerButton;
        this.titleView = titleView;
    }
}
