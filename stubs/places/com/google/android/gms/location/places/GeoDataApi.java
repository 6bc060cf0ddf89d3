// Stand-in for Places' GeoDataApi: answers autocomplete and place lookups from the places it holds; the Places library is not served here.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GeoDataApi {
    private final List<Place> places = new ArrayList<>();

    GeoDataApi() {
    }

    /** Not in the Places API: adds a place that autocomplete, lookups and the place picker can return. */
    public synchronized void addPlace(String placeId, String name, LatLng latLng) {
        places.add(new Place(placeId, name, latLng));
    }

    /** Not in the Places API: the places held, in the order added. */
    public synchronized List<Place> getPlaces() {
        return new ArrayList<>(places);
    }

    /**
     * Predicts the held places whose name occurs in the query (ignoring case) or that contain the
     * whole query, earliest in the query first: "Dili, Timor leste" gives Dili before Timor leste.
     * The bounds and the filter, when given, are not applied.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        final String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place place : getPlaces()) {
            String name = place.getName().toString().trim().toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !name.isEmpty() && (q.contains(name) || name.contains(q))) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return position(q, a) - position(q, b);
            }
        });
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : found) {
            predictions.add(new AutocompletePrediction(place));
        }
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(predictions));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            Place place = findById(id);
            if (place != null) {
                found.add(place);
            }
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(found));
    }

    synchronized Place findById(String placeId) {
        for (Place place : places) {
            if (place.getId().equals(placeId)) {
                return place;
            }
        }
        return null;
    }

    private static int position(String query, Place place) {
        int at = query.indexOf(place.getName().toString().trim().toLowerCase(Locale.ROOT));
        return at < 0 ? Integer.MAX_VALUE / 2 : at;
    }
}
