package com.jalrolix.mbccs.screen.map.listener;

import com.jalrolix.mbccs.data.model.Bts;

/**
 * Told which BTS the user picked on the map.
 */
public interface BtsSelectListener {
    void onBtsSelected(Bts bts);
}
