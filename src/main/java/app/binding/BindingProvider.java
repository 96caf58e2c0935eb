/*
 * A static accessor that reads MainActivity.binding afresh on each call, so code without an
 * activity reference can reach the main screen's views.
 */
package app.binding;

import app.list.binding.ActivityMainBinding;

import br.com.meldatra.MainActivity;

/**
 * The main activity's binding (header, bottom bar, panels, clock), set when MainActivity inflates
 * it.
 */
public final class BindingProvider {
    public static ActivityMainBinding getBinding() {
        return MainActivity.binding;
    }
}
