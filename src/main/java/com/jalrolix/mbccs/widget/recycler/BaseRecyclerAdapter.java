package com.jalrolix.mbccs.widget.recycler;

import android.content.Context;

import java.util.List;

/**
 * Data-binding list adapter of the recycler package; see the adapter package's adapter.
 */
public abstract class BaseRecyclerAdapter<T> extends com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        super(context, items);
    }
}
