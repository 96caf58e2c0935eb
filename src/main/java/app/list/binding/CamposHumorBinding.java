/*
 * Holds one mood button's views and bound values. actionButton and rippleBackground are fixed at
 * construction. clickHandler, description, backgroundDrawable and humorOption are public fields
 * written by the setters. CamposHumorBindingImpl's setters store each value, mark a dirty bit and
 * request a rebind. BindingAdapters calls setBackgroundDrawable and setDescription with values
 * looked up from resource ids.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.model.HumorOption;
import app.viewmodel.OnClickHandler;
import br.com.meldatra.model.repository.RippleBackground;

/**
 * Base for a mood option button. The setters are abstract so the subclass can record which value
 * changed.
 */
public abstract class CamposHumorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Its selectedMood receives the humor option when the button is clicked.
     */
    @Nullable
    public OnClickHandler clickHandler;

    @Nullable
    public String description;

    @Nullable
    public Drawable backgroundDrawable;

    @Nullable
    public HumorOption humorOption;

    @NonNull
    public final RippleBackground rippleBackground;

    /**
     * dataBindingComponent may be null; CamposHumorBindingImpl always passes null.
     */
    public CamposHumorBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root,
                        @NonNull AppCompatButton actionButton, @NonNull RippleBackground rippleBackground) {
        // The 0 means no observable fields are tracked, so updates arrive only through the
        // setters.
        super(dataBindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rippleBackground = rippleBackground;
    }

    public abstract void setBackgroundDrawable(@Nullable Drawable drawable);

    public abstract void setClickHandler(@Nullable OnClickHandler clickHandler);

    public abstract void setDescription(@Nullable String description);

    public abstract void setHumorOption(@Nullable HumorOption humorOption);
}
