package com.jalrolix.mbccs.screen.map;

/**
 * View model of the map screen layout (fragment_map): its toolbar's back icon calls onReady, which
 * the screen showing the map decides (nothing by default).
 */
public class MapPresenter {

    public void onReady() {
    }
}
