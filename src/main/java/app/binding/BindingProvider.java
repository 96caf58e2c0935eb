package app.binding;

import app.list.binding.DividerRowBinding;

import br.com.meldatra.MainActivity;

/**
 * The main activity's binding (header, bottom bar, panels, clock), set when MainActivity inflates
 * it.
 */
public final class BindingProvider {
    public static DividerRowBinding getBinding() {
        return MainActivity.binding;
    }
}
