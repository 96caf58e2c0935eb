/*
 * Stand-in for the maker's location library (com.ifractal.android.liblocationsmanager), which no
 * registry serves. Written from the app's calls only, over Android's LocationManager. It is the
 * application class (AndroidManifest.xml names it), so instance is set before any activity starts.
 */
package com.ifractal.android.liblocationsmanager;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LifecycleApp extends Application {
    public static LifecycleApp instance;
    public static LocationManager locationManager;

    private static Location lastLocation;
    private final LocationListener listener = location -> lastLocation = location;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A new process has no fix yet (the field is static and would outlive an application).
        lastLocation = null;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    /** Asks the GPS and network providers for updates; the newest fix becomes the last location. */
    public void startLocationUpdates() {
        if (!permitted()) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 10000L, 0f, listener, Looper.getMainLooper());
            }
        }
    }

    /** The newest fix reported, else the providers' last known one (GPS first); null if none. */
    public static Location getLastLocation() {
        if (lastLocation != null || !instance.permitted()) {
            return lastLocation;
        }
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isPassiveProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
    }

    private boolean permitted() {
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
