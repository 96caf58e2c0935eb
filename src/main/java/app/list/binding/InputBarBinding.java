package app.list.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import T.b_2;
import app.binding.BaseDataBinding;

/**
 * Holds the input bar's views. The constructor stores them without checks.
 */
public abstract class InputBarBinding extends BaseDataBinding  {

    public final EditText inputEdit;
    public final LinearLayout barLayout;
    public final ImageView actionIcon;

    /**
     * The argument order must match InputBarBindingImpl's call.
     */
    public InputBarBinding(b_2 d, View view, EditText editText, LinearLayout linearLayout, ImageView imageView) {
        super(d, view, 0);

        this.inputEdit = editText;
        this.barLayout = linearLayout;
        this.actionIcon = imageView;
    }
}
