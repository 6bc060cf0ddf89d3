// Stand-in for Google Maps' OnMapReadyCallback: told when the map can be used; the support-era Maps library is not served here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
