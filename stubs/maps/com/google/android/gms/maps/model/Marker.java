// Stand-in for Google Maps' Marker: a marker kept by the map with its position, title, tag and info-window state; the support-era Maps library is not served here.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final LatLng position;
    private final Runnable onChange;
    private final Consumer<Marker> onRemove;
    private String title;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; onChange redraws the map, onRemove takes the marker off it. */
    public Marker(MarkerOptions options, Runnable onChange, Consumer<Marker> onRemove) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
