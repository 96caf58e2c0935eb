/*
 * Callback that receives a Resposta, acts according to the mode fixed at construction, and always
 * returns Unit. Modes 0 and 1 send the activity back to its start screen. Mode 2 either stores the
 * system name and URL from a successful response, or clears MainActivity.syncing on failure. It
 * then calls AppHelper.validateTabletPunch with a new handler in mode 3. Any other mode, including
 * that 3, schedules an ActionRunnable on the main looper after 3000 ms, so modes 2 and 3 run as a
 * chain.
 */
package app.handlers;

import app.database.AccessRequester;
import app.database.AppPreferences;
import app.model.Resposta;
import app.tasks2.ActionRunnable;
import app.ui.AppHelper;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import br.com.meldatra.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationResponseHandler implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public ValidationResponseHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int mode = this.mode;
        MainActivity activity = this.activity;
        // The cast comes before the switch, so an argument that is not a Resposta throws even in
        // modes 0 and 1, which never read it.
        Resposta resposta = (Resposta) obj;
        switch (mode) {
            case 0:
                AccessRequester accessRequester = MainActivity.helper;
                activity.navigateToStart();
                return unitValue;
            case 1:
                AccessRequester accessRequester2 = MainActivity.helper;
                activity.navigateToStart();
                return unitValue;
            case 2:
                AccessRequester accessRequester3 = MainActivity.helper;
                if (resposta.success) {
                    // Stores the system name and its base URL from the response
                    String valueOf = String.valueOf(resposta.sistema);
                    SharedPreferences sharedPreferences = AppPreferences.generalSharedPrefs;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("sistema", valueOf);
                    edit.apply();
                    // A slash is appended before storing, so a url of x is saved as x/.
                    String concat = resposta.url + "/";
                    SharedPreferences sharedPreferences2 = AppPreferences.generalSharedPrefs;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("url_sistema", concat);
                    edit2.apply();
                } else {
                    MainActivity.syncing = false;
                }
                // Reached on both success and failure, so punch validation goes ahead even when no
                // system data was stored.
                AppHelper.validateTabletPunch(new ValidationResponseHandler(activity, 3));
                return unitValue;
            default:
                AccessRequester accessRequester4 = MainActivity.helper;
                // The same response object is handed on after the 3000 ms delay, together with the
                // activity.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(resposta, 8, activity), 3000L);
                return unitValue;
        }
    }
}
