/*
 * start() is the single entry point for updates. It first drops any earlier registration, then
 * checks the callback, the permission and a usable provider in that order, and each failure
 * reports to the callback and returns. The activity must forward its permission results to
 * onPermissionsUpdated and its activity results to onActivityResult, which call start again after
 * a grant or a return from the location settings. Updates arrive on the main looper through one
 * listener and pass through deliver. The updating flag records whether that listener is
 * registered, so stop removes it only then.
 */
package com.jalrolix.mbccs.screen.channelmanagement.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

/**
 * Delivers the device's location from Android's location service to a LocationCallback: it asks
 * for the location permission when missing, asks to switch location on when no provider is enabled,
 * reports locations from mock providers as such unless they are allowed, and otherwise passes each
 * new location on (first the freshest one already known).
 */
public class LocationAssistant {
    private static final String TAG = "LocationAssistant";
    /**
     * Used as request codes when asking for settings or permissions, and compared in
     * onActivityResult and onPermissionsUpdated to recognise the answers.
     */
    public static final int REQUEST_CHECK_SETTINGS = 0;
    public static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Only affects the provider order: HIGH tries GPS first, PASSIVE uses only the passive
     * provider, and MEDIUM and LOW try the network first.
     */
    public enum LocationAccuracy {
        HIGH, MEDIUM, LOW, PASSIVE
    }

    public enum LocationError {
        /** No provider could be used. */
        SETTINGS,
        /** The location service failed to give a location. */
        RETRIEVAL
    }

    /** Receives the location, or what stands in its way. */
    public interface LocationCallback {
        void onNeedLocationPermission();

        void onExplainLocationPermission();

        void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
                                                     DialogInterface.OnClickListener fromDialog);

        void onNeedLocationSettingsChange();

        void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog);

        void onNewLocationAvailable(Location location);

        void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog);

        void onError(LocationError error, String message);

        /** Called with true just before a location is delivered. */
        void hideLoadingRequestLocation(boolean locationFound);
    }

    private final Context context;
    private final LocationAccuracy accuracy;
    /**
     * Minimum time in milliseconds between updates, passed to requestLocationUpdates.
     */
    private final long updateInterval;
    private final boolean allowMockLocations;
    /**
     * Null when the context is not an Activity, until start(activity, callback) supplies one.
     * Methods that need it then do nothing.
     */
    private Activity activity;
    private LocationCallback callback;
    private boolean verbose;
    /**
     * True only while locationListener is registered with the location service.
     */
    private boolean updating;

    /**
     * A single listener instance, so removeUpdates in stop can unregister it. Provider status
     * changes are ignored.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationAssistant(Context context, LocationCallback callback, LocationAccuracy accuracy,
                             long updateInterval, boolean allowMockLocations) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.callback = callback;
        this.accuracy = accuracy;
        this.updateInterval = updateInterval;
        this.allowMockLocations = allowMockLocations;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Starts location updates for this activity and callback. */
    public void start(Activity activity, LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
        start();
    }

    /** Asks for the current location; the callback stops the assistant once it has one. */
    public void requestLocation(Activity activity, LocationCallback callback) {
        start(activity, callback);
    }

    public void start() {
        // Removing the old registration first keeps at most one active registration across
        // repeated starts.
        stop();
        LocationCallback listener = callback;
        if (listener == null) {
            return;
        }
        // Either the fine or the coarse permission is enough to continue.
        if (!hasPermission()) {
            listener.onNeedLocationPermission();
            return;
        }
        LocationManager manager = locationManager();
        // A missing location service is treated like no enabled provider and reported as a
        // settings problem.
        String provider = manager == null ? null : provider(manager);
        if (provider == null) {
            listener.onNeedLocationSettingsChange();
            return;
        }
        try {
            requestUpdates(manager, provider);
            // Set only after registration succeeded. If requestUpdates throws, for example a
            // SecurityException, the catch clears it and reports RETRIEVAL.
            updating = true;
            log("updates from " + provider);
            // The freshest known location is delivered at once so the caller need not wait for a
            // first fix. It may come from another provider and may be old.
            Location known = lastKnown(manager);
            if (known != null) {
                deliver(known);
            }
        } catch (RuntimeException e) {
            updating = false;
            listener.onError(LocationError.RETRIEVAL, e.getMessage());
        }
    }

    public void stop() {
        // Harmless to call when nothing is registered.
        if (updating) {
            LocationManager manager = locationManager();
            if (manager != null) {
                manager.removeUpdates(locationListener);
            }
            updating = false;
        }
    }

    public void requestAndPossiblyExplainLocationPermission() {
        // The explanation goes to the callback only when Android asks for a rationale and a
        // callback exists; otherwise the permission is requested directly.
        if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) && callback != null) {
            callback.onExplainLocationPermission();
        } else {
            requestLocationPermission();
        }
    }

    public void requestLocationPermission() {
        if (activity != null) {
            // Asks for both fine and coarse location; the answer arrives in the activity's
            // permission result, which must be passed to onPermissionsUpdated.
            ActivityCompat.requestPermissions(activity, new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION_PERMISSION);
        }
    }

    /** To be passed the activity's permission results; a grant starts the updates. */
    public void onPermissionsUpdated(int requestCode, int[] grantResults) {
        // grantResults is not read: the permission is checked again instead.
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        if (hasPermission()) {
            start();
        } else if (callback != null && activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Denied while Android gives no rationale is treated as permanently declined. Both
            // listeners open this app's settings page. If a rationale is still due, nothing is
            // reported.
            callback.onLocationPermissionPermanentlyDeclined(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openAppSettings();
                }
            });
        }
    }

    /** Opens the system's location settings; onActivityResult tries again when the user is back. */
    public void changeLocationSettings() {
        if (activity != null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS);
        }
    }

    /** To be passed the activity's results; a return from the location settings starts again. */
    public void onActivityResult(int requestCode, int resultCode) {
        // Any return restarts, whatever the result code; if location is still off, start reports
        // the settings change again.
        if (requestCode == REQUEST_CHECK_SETTINGS && callback != null) {
            start();
        }
    }

    private void deliver(Location location) {
        LocationCallback listener = callback;
        if (listener == null || location == null) {
            return;
        }
        // Mock detection uses isFromMockProvider, which exists from API 18; on older versions
        // every location passes. A mock location is not delivered, and both listeners open the
        // developer settings.
        if (!allowMockLocations && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && location.isFromMockProvider()) {
            listener.onMockLocationsDetected(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDeveloperSettings();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openDeveloperSettings();
                }
            });
            return;
        }
        log("location " + location.getLatitude() + "," + location.getLongitude());
        // The loading is hidden before the location is handed over, on every delivery.
        listener.hideLoadingRequestLocation(true);
        listener.onNewLocationAvailable(location);
    }

    private boolean hasPermission() {
        // Coarse permission alone is enough for this check to pass.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The enabled provider that best fits the accuracy asked for, or null. */
    private String provider(LocationManager manager) {
        String[] order;
        switch (accuracy) {
            case HIGH:
                order = new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };
                break;
            case PASSIVE:
                order = new String[] { LocationManager.PASSIVE_PROVIDER };
                break;
            default:
                order = new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER };
                break;
        }
        for (String name : order) {
            // A provider must both exist and be enabled, and the first in order wins. With HIGH,
            // GPS off and network on, the network provider is returned.
            if (manager.getAllProviders().contains(name) && manager.isProviderEnabled(name)) {
                return name;
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates(LocationManager manager, String provider) {
        // A minimum distance of 0 means updates are limited by time only. Callbacks run on the
        // main looper.
        manager.requestLocationUpdates(provider, updateInterval, 0f, locationListener, Looper.getMainLooper());
    }

    /** The newest location any provider already knows, or null. */
    @SuppressLint("MissingPermission")
    private Location lastKnown(LocationManager manager) {
        Location best = null;
        // Only enabled providers are asked, and the newest fix by getTime wins: a GPS fix with
        // time 1000 loses to a network fix with time 2000.
        for (String name : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(name);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void openAppSettings() {
        if (activity != null) {
            // Opens the details page of this app's package, where the permission can be granted.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }

    private void openDeveloperSettings() {
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        }
    }

    private void log(String message) {
        // Logs only when setVerbose(true) was called.
        if (verbose) {
            Log.d(TAG, message);
        }
    }
}
