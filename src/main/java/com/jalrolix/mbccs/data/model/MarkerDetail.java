/*
 * Pairs a Google Maps Marker with an id, a ManageAreaActivity.ManageAreaType and a title. Unlike
 * the other models it has no Gson or persistence annotations, so it is neither filled from JSON
 * nor stored.
 */
package com.jalrolix.mbccs.data.model;

import com.google.android.gms.maps.model.Marker;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;

public class MarkerDetail {
    /**
     * Boxed Long, so it is null until setId is called.
     */
    private Long id;
    private ManageAreaActivity.ManageAreaType markerType;
    private Marker marker;
    private String title;

    public Long getId() {
        return id;
    }

    public ManageAreaActivity.ManageAreaType getMarkerType() {
        return markerType;
    }

    public Marker getMarker() {
        return marker;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarkerType(ManageAreaActivity.ManageAreaType markerType) {
        this.markerType = markerType;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
