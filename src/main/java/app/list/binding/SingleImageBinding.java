package app.list.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Abstract holder for a layout with a single ImageView, which the subclass passes in.
 */
public abstract class SingleImageBinding extends T.f_2 {
    public static final int DEFAULT_FLAGS;
    public final ImageView image;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SingleImageBinding(T.b_2 bindingComponent, View view, ImageView previewImage) {
        super(bindingComponent, view, 0);
        this.image = previewImage;
    }

}
