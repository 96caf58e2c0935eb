/*
 * Runnable that, when it runs, either restyles the main screen's header or clears the activity's
 * loaded flag, depending on the step given at construction. Steps 0 and 1 each set linearHeader's
 * background color, the icon drawable and detailText's text color. They look up the views through
 * BindingProvider.getBinding() and the resources through the application context. Any other step
 * only sets activity.loaded to false. DestinationUpdater posts instances to the main looper with a
 * 250 ms delay, so the restyle lands on the UI thread after that destination's own view changes.
 */
package app.handlers;

import app.binding.BindingProvider;
import app.database.AccessRequester;
import app.list.binding.ActivityMainBinding;

import android.graphics.drawable.Drawable;

import br.com.meldatra.MainActivity;

public final class DelayedUiUpdate implements Runnable {
    /**
     * Chooses the branch in run: 0 or 1 restyles the header, and any other value, for example 2,
     * only clears loaded.
     */
    public final int step;
    public final MainActivity activity;

    public DelayedUiUpdate(MainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.step) {
            case 0:
                AccessRequester accessRequester = MainActivity.helper;
                ActivityMainBinding binding = BindingProvider.getBinding();
                // Resources are resolved through the application context each time run executes,
                // so nothing is cached between runs.
                int color = activity.getApplicationContext().getColor(2131034941);
                binding.linearHeader.setBackgroundColor(color);
                ActivityMainBinding binding2 = BindingProvider.getBinding();
                Drawable drawable = activity.getApplicationContext().getDrawable(2131165407);
                binding2.icon.setImageDrawable(drawable);
                ActivityMainBinding binding3 = BindingProvider.getBinding();
                int color2 = activity.getApplicationContext().getColor(2131034144);
                binding3.detailText.setTextColor(color2);
                return;
            case 1:
                AccessRequester accessRequester2 = MainActivity.helper;
                ActivityMainBinding binding4 = BindingProvider.getBinding();
                int color3 = activity.getApplicationContext().getColor(2131034941);
                binding4.linearHeader.setBackgroundColor(color3);
                ActivityMainBinding binding5 = BindingProvider.getBinding();
                Drawable drawable2 = activity.getApplicationContext().getDrawable(2131165407);
                binding5.icon.setImageDrawable(drawable2);
                ActivityMainBinding binding6 = BindingProvider.getBinding();
                int color4 = activity.getApplicationContext().getColor(2131034144);
                binding6.detailText.setTextColor(color4);
                return;
            default:
                // No views are touched on this path.
                activity.loaded = false;
                return;
        }
    }
}
