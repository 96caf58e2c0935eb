package app.tasks2;

import app.callback.ActivityCallback;
import app.database.AccessRequester;
import app.database.EventDatabase;
import app.model.SystemSettings;

import br.com.meldatra.MainActivity;
import br.com.meldatra.view.Facial;

import com.ifractal.android.liblocationsmanager.LifecycleApp;

import dialogs.DismissListener;
import internal.Intrinsics;
import listeners.ResultListener;
import location.AppContextHolder;
import results.LocationListener;
import results.LocationResult;

/**
 * kind is stored, but no method switches on it. Each callback casts target to its own type, so
 * target must match the callback that will actually fire.
 */
public final class LocationCallbacks implements ResultListener, DismissListener, LocationListener {

    public final int kind;

    public final Object target;

    public LocationCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object obj) {
        LocationResult locationResult = (LocationResult) obj;
        AccessRequester accessRequester = MainActivity.helper;
        EventDatabase eventDatabase = EventDatabase.instance;
        // A missing database or missing settings counts as GPS not required, so location starts
        // without a prompt.
        SystemSettings settings = eventDatabase != null ? eventDatabase.getSettings() : null;
        // Ask the user to enable location only when GPS is required and no provider is active
        if (settings == null || settings.gpsRequired != 1 || AppContextHolder.locationManager.isProviderEnabled("gps") || AppContextHolder.locationManager.isProviderEnabled("network") || AppContextHolder.isLocationEnabled()) {
            LifecycleApp.instance.start();
        } else {
            ((MainActivity) this.target).showConfirmDialog();
        }
    }

    @Override
    public void onCancel() {
        ActivityCallback activityCallback = (ActivityCallback) this.target;
        Intrinsics.checkNotNullParameter(activityCallback, "this$0");
        // Cancelling the dialog still moves the activity on through onActivityReady.
        activityCallback.onActivityReady();
    }

    @Override
    public void onError(Exception exc) {
        ((Facial) this.target).getClass();
    }
}
