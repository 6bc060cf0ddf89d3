/*
 * Wraps the Google Play services fused location API behind AppLocationProvider and fans results
 * out to registered AppLocationListener objects. requestLocation connects the GoogleApiClient on
 * first use, and onConnected then delivers the last known location or, if there is none, starts
 * periodic updates that arrive through onLocationChanged. Those updates continue until stop
 * removes them and disconnects. Connection failures are forwarded to every listener.
 */
package com.jalrolix.mbccs.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implement all necessary api which will work with Google Api
 */
public class GoogleLocationProvider implements
        ConnectionCallbacks,
        OnConnectionFailedListener,
        LocationListener,
        AppLocationProvider {
    /**
     * Shared instance filled by getInstance on its first call; the public constructor can still
     * create separate ones.
     */
    private static GoogleLocationProvider instance;
    /**
     * Listeners to notify; addListener keeps it free of duplicates.
     */
    private final List<AppLocationListener> listeners;
    private Context context;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;

    public GoogleLocationProvider(Context context) {
        this.context = context;
        this.listeners = new ArrayList<>();
        buildApiClient();
    }

    /**
     * Uses the application context so the singleton does not hold the caller's Activity; later
     * calls ignore their context argument and return the first instance.
     */
    public static AppLocationProvider getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleLocationProvider(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Registers this object for connection success and failure, so onConnected and
     * onConnectionFailed drive the flow once connect is called.
     */
    private void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void requestLocation() {
        if (apiClient.isConnected()) {
            try {
                // Either fine or coarse permission is enough; with neither, nothing is requested
                // and no listener hears back.
                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                    if (location == null) {
                        // No cached fix yet, so ask for high-accuracy updates every 10 seconds
                        // (10000 ms), only after moving at least 20 metres; each one reaches
                        // listeners via onLocationChanged.
                        locationRequest = new LocationRequest().setInterval(10000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setSmallestDisplacement(20);
                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                    } else {
                        for (AppLocationListener listener : listeners) {
                            listener.onAppLocationChanged(location);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                apiClient.connect();
            }
        } else {
            // Deferred: connect leads to onConnected, which runs the same permission and
            // last-location steps, so the caller's first request is answered from there.
            apiClient.connect();
        }

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Called by the fused API for each update started in requestLocation or onConnected; forwards
     * the fix unchanged.
     */
    @Override
    public void onLocationChanged(Location location) {
        for (AppLocationListener listener : listeners) {
            listener.onAppLocationChanged(location);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            if (location == null) {
                locationRequest = new LocationRequest().setInterval(10000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setSmallestDisplacement(20);
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
            } else {
                for (AppLocationListener listener : listeners) {
                    listener.onAppLocationChanged(location);
                }
            }
        }
    }

    @Override
    public void addListener(AppLocationListener listener) {
        // Both add and remove lock on the list; the contains check makes repeated adds of the same
        // listener a no-op.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeListener(AppLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public boolean isLocationEnabled() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Location counts as enabled if either the GPS or the network provider is on; any
            // exception from the system service is treated as disabled.
            boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

            return gpsEnabled || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void stop() {
        try {
            // Only a connected client has updates to remove; after disconnect, the next
            // requestLocation reconnects through onConnected.
            if (apiClient != null && apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                apiClient.disconnect();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        for (AppLocationListener listener : listeners) {
            listener.onAppLocationConnectFailed(connectionResult);
        }
    }
}
