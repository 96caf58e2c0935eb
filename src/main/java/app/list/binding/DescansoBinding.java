/*
 * Abstract base for the rest screen bindings. It keeps a GIF view, a divider and an optional
 * toolbar binding as final fields, plus the mutable model that the click code reads.
 */
package app.list.binding;

import android.view.View;

import com.google.android.material.divider.MaterialDivider;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.DescansoViewModel;

/**
 * Shared base for the rest screen layouts. mModel is set only through each subclass's setModel.
 */
public abstract class DescansoBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final GifImageView gifView;
    public final MaterialDivider divider;
    /**
     * Null when the layout has no view in the slot the subclasses read for it.
     */
    public final SearchViewBinding toolbarInclude;
    /**
     * Null until setModel is called; the subclass ignores clicks while it is null.
     */
    public DescansoViewModel mModel;

    public DescansoBinding(DataBindingComponent d, View view, GifImageView gifImageView, MaterialDivider materialDivider, SearchViewBinding searchViewBinding) {
        // 0 local fields, since the model is only stored, not observed.
        super(d, view, 0);

        gifView = gifImageView;
        divider = materialDivider;
        toolbarInclude = searchViewBinding;
    }

    /**
     * Implementations store the holder, mark it dirty and request a rebind.
     */
    public abstract void setModel(DescansoViewModel holder);
}
