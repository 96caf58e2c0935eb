/*
 * Abstract binding for a list panel that keeps the action button, a header search binding, the
 * container, an optional list and an optional footer search binding, all fixed by the constructor.
 * The only variable is handler. Concrete subclasses store it in setHandler, mark themselves dirty
 * and request a rebind, and their click code reads it later.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.viewmodel.CentroCustoViewModel;

/**
 * Base for a list panel with an action button and a search header. listView and footer may be
 * null, and handler stays null until setHandler is called.
 */
public abstract class CentroCustoBinding extends ViewDataBinding {
    /**
     * Always 0; nothing here changes it.
     */
    public static final int defaultFlags;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final SearchViewBinding header;

    @Nullable
    public CentroCustoViewModel handler;

    @NonNull
    public final LinearLayout container;

    @Nullable
    public final ListView listView;

    @Nullable
    public final CustomSearchViewBinding footer;

    static {
        defaultFlags = 0;
    }

    public CentroCustoBinding(DataBindingComponent dataBindingComponent, View root,
                            AppCompatButton actionButton, SearchViewBinding header, LinearLayout container,
                            ListView listView, CustomSearchViewBinding footer) {
        // The 1 reserves one local observable field slot in ViewDataBinding.
        super(dataBindingComponent, root, 1);
        this.actionButton = actionButton;
        this.header = header;
        this.container = container;
        this.listView = listView;
        this.footer = footer;
    }

    /**
     * Subclasses store the value, set their handler bit, notify observers and request a rebind;
     * null is allowed and makes clicks do nothing.
     */
    public abstract void setHandler(@Nullable CentroCustoViewModel handler);
}
