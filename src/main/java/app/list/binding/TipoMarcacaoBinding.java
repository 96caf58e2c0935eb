/*
 * Abstract base for the scan option form variants. It keeps final references to the dividers,
 * buttons, input field, container, title and two optional nested SearchViewBinding objects, and
 * tells ViewDataBinding it observes no local fields. Each subclass pulls these views from its
 * inflated layout, passes them to this constructor, then wires listeners in its own
 * executeBindings. presenter is the only member that changes after construction, and subclass
 * clicks are routed to it.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.divider.MaterialDivider;

import viewmodel.TipoMarcacaoViewModel;

/**
 * Base for the scan option forms. All views are fixed at construction. Only presenter changes
 * later, through setPresenter.
 */
public abstract class TipoMarcacaoBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialDivider dividerTop;
    public final MaterialDivider dividerMiddle;
    public final MaterialDivider dividerBottom;
    public final AppCompatButton primaryButton;
    /**
     * leftIcon and rightIcon are null when the layout has no view in their slot.
     */
    public final SearchViewBinding leftIcon;
    public final SearchViewBinding rightIcon;
    public final LinearLayout buttonsRow;
    public final AppCompatButton secondaryButton;
    public final RelativeLayout inputContainer;
    /**
     * Read by the subclasses both to decide whether submit is enabled and to supply the submitted
     * text.
     */
    public final AppCompatEditText inputField;
    public final TextView titleText;
    /**
     * May be null. Until it is set, clicks in the subclasses do nothing.
     */
    public TipoMarcacaoViewModel presenter;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each argument is stored as given. Subclasses cast entries from a slot array, so a view
     * absent from a layout arrives here as null.
     */
    public TipoMarcacaoBinding(DataBindingComponent bindingComponent, View view, MaterialDivider dividerTop, MaterialDivider dividerMiddle, MaterialDivider dividerBottom, AppCompatButton primaryButton, SearchViewBinding leftIcon, SearchViewBinding rightIcon, LinearLayout buttonsRow, AppCompatButton secondaryButton, RelativeLayout inputContainer, AppCompatEditText inputField, TextView titleText) {
        super(bindingComponent, view, 0);
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.primaryButton = primaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.buttonsRow = buttonsRow;
        this.secondaryButton = secondaryButton;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    /**
     * Implementations store the presenter and mark bit 0x2 as pending.
     */
    public abstract void setPresenter(TipoMarcacaoViewModel presenter);
}
