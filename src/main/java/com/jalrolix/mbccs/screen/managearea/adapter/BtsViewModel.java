/*
 * Holds one Bts for a dropdown row's data binding, exposing it through getBts to the row layout.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.Bts;

public class BtsViewModel {
    private Context context;
    private Bts bts;

    public BtsViewModel(Context context, Bts bts) {
        this.bts = bts;
        this.context = context;
    }

    public Bts getBts() {
        return bts;
    }

}
