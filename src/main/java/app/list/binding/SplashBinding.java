/*
 * Abstract base that keeps the single ImageView handed in by a subclass as a final field.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Abstract holder for a layout with a single ImageView, which the subclass passes in.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView image;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SplashBinding(DataBindingComponent bindingComponent, View view, ImageView previewImage) {
        // 0 is the count of local observable fields, so the base tracks none for this binding.
        super(bindingComponent, view, 0);
        this.image = previewImage;
    }

}
