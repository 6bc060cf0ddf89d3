/*
 * Wraps one ChangeSimItem, together with a Context, as the data-binding view model of a single
 * list row. The layout reads the item through getItem.
 */
package com.jalrolix.mbccs.screen.changesim.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.ChangeSimItem;

public class ChangeSimItemHolderData {

    private ChangeSimItem item;
    private Context context;

    public ChangeSimItemHolderData(Context context, ChangeSimItem item) {
        this.item = item;
        this.context = context;
    }

    public ChangeSimItem getItem() {
        return item;
    }

}
