package com.jalrolix.mbccs.location;

/**
 * This interface will provide app location
 */

public interface AppLocationProvider {
    /**
     * The result arrives through AppLocationListener callbacks, not as a return value.
     */
    void requestLocation();

    /**
     * Registering the same listener twice has no effect in GoogleLocationProvider.
     */
    void addListener(AppLocationListener listener);

    void removeListener(AppLocationListener listener);

    boolean isLocationEnabled();

    void stop();
}
