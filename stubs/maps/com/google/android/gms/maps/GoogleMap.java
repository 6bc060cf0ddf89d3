// Stand-in for Google Maps' GoogleMap: keeps the markers and camera the screens set and lists them as plain clickable rows; the support-era Maps library is not served here.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map centre on the marker and open its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    /**
     * These settings are only stored; no zoom controls, location button or toolbar are drawn,
     * unlike the Maps API.
     */
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            render();
        }
    };
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private LinearLayout view;

    GoogleMap() {
    }

    /** The fragment's view that lists the map's content, or null when the view is gone. */
    void attach(LinearLayout view) {
        this.view = view;
        render();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        render();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only records the flag: no location dot is shown and no permission is checked, whereas the
     * Maps API throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        render();
    }

    /**
     * Jumps without animating, unlike the Maps API.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves at once, then reports the animation finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        // durationMs is ignored and onFinish runs before this call returns, whereas the Maps API
        // calls it once the animation ends.
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw, m -> {
            markers.remove(m);
            render();
        });
        markers.add(marker);
        render();
        return marker;
    }

    /** Not in the Maps API: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void clear() {
        markers.clear();
        render();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    private void onMarkerRowClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        camera = new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing);
        if (marker.getTitle() != null) {
            marker.showInfoWindow();
        }
        render();
    }

    /**
     * Draws no map: a header and one clickable text row per marker stand in for tiles and pins,
     * and all of them are rebuilt on each change.
     */
    private void render() {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        TextView header = new TextView(view.getContext());
        header.setText("Map (type " + mapType + ") at " + camera.target.latitude + ", "
                + camera.target.longitude + ", zoom " + camera.zoom);
        view.addView(header);
        for (final Marker marker : markers) {
            TextView row = new TextView(view.getContext());
            LatLng p = marker.getPosition();
            row.setText("\u25CF " + (marker.getTitle() != null ? marker.getTitle() : "")
                    + " (" + (p != null ? p.latitude + ", " + p.longitude : "") + ")");
            row.setPadding(0, 8, 0, 8);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMarkerRowClick(marker);
                }
            });
            view.addView(row);
            if (marker.isInfoWindowShown()) {
                TextView info = new TextView(view.getContext());
                info.setText(marker.getTitle());
                info.setBackgroundColor(Color.WHITE);
                info.setPadding(24, 8, 24, 8);
                info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoWindowClickListener != null) {
                            infoWindowClickListener.onInfoWindowClick(marker);
                        }
                    }
                });
                view.addView(info);
            }
        }
    }
}
