/*
 * Wraps one hot-news item so that a row layout can bind to it through getItem.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;

public class HotNewsCSKPPItemViewModel {

    private HotNewsCSKPPItem item;

    private Context context;

    public HotNewsCSKPPItemViewModel(Context context, HotNewsCSKPPItem item) {
        this.item = item;
        this.context = context;
    }

    public HotNewsCSKPPItem getItem() {
        return this.item;
    }

}
