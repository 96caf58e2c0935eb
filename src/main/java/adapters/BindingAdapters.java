/*
 * Looks up a drawable and a string by resource id, using the root view's Context and Resources,
 * and passes the results to the binding's setters. Each setter stores its value and requests a
 * rebind.
 */
package adapters;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.list.binding.CamposHumorBinding;

/**
 * Sets a mood button's icon and label from resource ids, as the humor bindings do on a full
 * rebind.
 */
public final class BindingAdapters {
    public static void setIconFromResource(View root, int drawableRes, CamposHumorBinding item) {
        // AppCompatResources resolves the drawable against the root's Context, so the context's
        // theme applies.
        item.setBackgroundDrawable(AppCompatResources.getDrawable(root.getContext(), drawableRes));
    }

    public static void setLabelFromResource(View root, int stringRes, CamposHumorBinding item) {
        item.setDescription(root.getResources().getString(stringRes));
    }
}
