package com.jalrolix.mbccs.location;

import android.location.Location;

import com.google.android.gms.common.ConnectionResult;

/**
 * This interface will notify listeners about location events
 */

public interface AppLocationListener {
    /**
     * GoogleLocationProvider calls this with either the last known fix or a later update.
     */
    void onAppLocationChanged(Location location);

    /**
     * Called when the location client fails to connect.
     */
    void onAppLocationConnectFailed(ConnectionResult connectionResult);
}
