package app.list.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for a row that exposes only its root container, which must be non-null.
 */
public abstract class SingleContainerRowBinding extends T.f_2 {
    @NonNull
    public final RelativeLayout container;

    public SingleContainerRowBinding(@Nullable T.b_2 dataBindingComponent, @NonNull View root, @NonNull RelativeLayout container) {
        super(dataBindingComponent, root, 0);
        this.container = container;
    }
}
