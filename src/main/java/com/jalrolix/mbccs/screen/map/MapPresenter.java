package com.jalrolix.mbccs.screen.map;

/**
 * View model of the map screen layout (fragment_map): its toolbar's back icon calls onReady. No
 * screen of the tree inflates that layout, so nothing is waiting on it.
 */
public class MapPresenter {

    public void onReady() {
    }
}
