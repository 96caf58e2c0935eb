/*
 * Abstract base for a search bar that holds its edit text, layout and icon as final fields, with
 * no variables or observed fields.
 */
package app.list.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the input bar's views. The constructor stores them without checks.
 */
public abstract class CustomSearchViewBinding extends ViewDataBinding  {

    /**
     * Assigned in the argument order editText, linearLayout, imageView.
     */
    public final EditText inputEdit;
    public final LinearLayout barLayout;
    public final ImageView actionIcon;

    /**
     * The argument order must match CustomSearchViewBindingImpl's call.
     */
    public CustomSearchViewBinding(DataBindingComponent d, View view, EditText editText, LinearLayout linearLayout, ImageView imageView) {
        // 0 local fields, since nothing is observed.
        super(d, view, 0);

        this.inputEdit = editText;
        this.barLayout = linearLayout;
        this.actionIcon = imageView;
    }
}
