// Stand-in for Google Maps' MapsInitializer: nothing to load for the plain map, so it reports success; the support-era Maps library is not served here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0). */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
