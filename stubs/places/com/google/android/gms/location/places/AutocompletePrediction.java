// Stand-in for Places' AutocompletePrediction: one place suggested for a query; the Places library is not served here.
package com.google.android.gms.location.places;

public class AutocompletePrediction {
    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }
}
