/*
 * Combines three callback roles in one class, each reading target as a different type. The
 * permission-result callback needs a MainActivity, the success listener a Function1, and the
 * failure listener a Facial. A target of the wrong type throws ClassCastException when that
 * callback fires.
 */
package app.tasks2;

import androidx.activity.result.ActivityResultCallback;

import app.database.AccessRequester;
import app.database.EventDatabase;
import app.model.SystemSettings;

import br.com.meldatra.MainActivity;
import br.com.meldatra.view.Facial;

import com.ifractal.android.liblocationsmanager.LifecycleApp;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class LocationCallbacks implements ActivityResultCallback<Map<String, Boolean>>, OnSuccessListener, OnFailureListener {

    public final int kind;

    public final Object target;

    public LocationCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Decides from the GPS setting and location provider state, not from the grant map it
     * receives.
     */
    @Override
    public void onActivityResult(Map<String, Boolean> obj) {
        AccessRequester accessRequester = MainActivity.helper;
        EventDatabase eventDatabase = EventDatabase.instance;
        SystemSettings settings = eventDatabase != null ? eventDatabase.getSettings() : null;
        // Ask the user to enable location only when GPS is required and no provider is active
        if (settings == null || settings.gpsRequired != 1 || LifecycleApp.locationManager.isProviderEnabled("gps") || LifecycleApp.locationManager.isProviderEnabled("network") || LifecycleApp.isPassiveProviderEnabled()) {
            // Example: with gpsRequired 1 and only the network provider on, updates start. With
            // gpsRequired 1 and gps, network and passive all off, the confirm dialog shows
            // instead. Null settings always start updates.
            LifecycleApp.instance.startLocationUpdates();
        } else {
            ((MainActivity) this.target).showConfirmDialog();
        }
    }

    // Passes a location task's result on to the target callback.
    @Override
    public void onSuccess(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    /**
     * The cast and getClass only check that target is a non-null Facial. Nothing else happens on
     * failure.
     */
    @Override
    public void onFailure(Exception exc) {
        ((Facial) this.target).getClass();
    }
}
