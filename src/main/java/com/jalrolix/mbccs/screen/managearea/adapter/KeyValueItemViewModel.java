/*
 * Holds one KeyValue for a detail row's data binding, exposed to the row layout through
 * getKeyValue.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KeyValue;

public class KeyValueItemViewModel {
    private Context context;
    private KeyValue keyValue;

    public KeyValueItemViewModel(Context context, KeyValue keyValue) {
        this.context = context;
        this.keyValue = keyValue;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }
}
