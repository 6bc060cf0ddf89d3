/*
 * Wraps one KeyValue for the auto-complete row layout; the binding reads only getKeyValue, and the
 * stored context is not read.
 */
package com.jalrolix.mbccs.screen.common.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KeyValue;

public class KeyValueViewModel {
    private Context context;
    private KeyValue keyValue;

    public KeyValueViewModel(Context context, KeyValue keyValue) {
        this.keyValue = keyValue;
        this.context = context;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }

}
