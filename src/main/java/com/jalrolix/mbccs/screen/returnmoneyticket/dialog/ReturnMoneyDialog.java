/*
 * Alert dialog that exposes a key-value adapter as an observable field and closes through close.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket.dialog;

import android.databinding.ObservableField;
import android.support.v7.app.AlertDialog;

import com.jalrolix.mbccs.screen.common.adapter.KeyValueAdapter;

public class ReturnMoneyDialog extends AlertDialog{
    public ObservableField<KeyValueAdapter> viewModel;

    protected ReturnMoneyDialog() {
        super(null);
    }

    public void close(){
       dismiss();
    }
}
