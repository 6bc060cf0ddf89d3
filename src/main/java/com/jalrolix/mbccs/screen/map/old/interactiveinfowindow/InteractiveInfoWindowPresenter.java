package com.jalrolix.mbccs.screen.map.old.interactiveinfowindow;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.jalrolix.mbccs.screen.map.old.interactiveinfowindow.customview.TouchInterceptFrameLayout;

/**
 * Holds what MapInfoWindowFragment hands over for its info windows: the child fragment manager,
 * the touch-intercepting container laid over the map, and the map once it is ready. One per
 * fragment view; onDestroy lets them go.
 */
public class InteractiveInfoWindowPresenter {

    private FragmentManager fragmentManager;
    private TouchInterceptFrameLayout container;
    private GoogleMap map;

    public InteractiveInfoWindowPresenter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void initialize(TouchInterceptFrameLayout container, Bundle savedInstanceState) {
        this.container = container;
    }

    public void setMap(GoogleMap map) {
        this.map = map;
    }

    /** No info window is open across a re-creation, so there is nothing to save. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        container = null;
        map = null;
        fragmentManager = null;
    }
}
