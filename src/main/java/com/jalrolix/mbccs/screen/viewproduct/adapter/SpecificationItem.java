/*
 * Wraps one KeyValueIcon entry as the view model a specification row binds to, exposing it through
 * getItem.
 */
package com.jalrolix.mbccs.screen.viewproduct.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KeyValueIcon;

public class SpecificationItem {
    private Context context;
    private KeyValueIcon item;

    public SpecificationItem(Context context, KeyValueIcon item) {
        this.item = item;
        this.context = context;
    }

    public KeyValueIcon getItem() {
        return item;
    }
}
