/*
 * Wraps one KeyValue for the simple list row layout; only the item is exposed to the binding, and
 * the context is stored but not read.
 */
package com.jalrolix.mbccs.screen.common.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KeyValue;

public class KeyValueItemViewModel {
    private Context context;
    private KeyValue keyValue;

    public KeyValueItemViewModel(Context context, KeyValue keyValue) {
        this.keyValue = keyValue;
        this.context = context;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }

}
