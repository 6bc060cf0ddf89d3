/*
 * View model for one stock serial row: a selected flag the layout can observe, starting at false,
 * and the serial whose SerialBO list feeds a nested SerialAdapter.
 */
package com.jalrolix.mbccs.screen.goodsconfirm.adapter;

import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockSerial;

public class StockSerialViewModel {
    public ObservableField<Boolean> selected = new ObservableField<>();
    private StockSerial serial;
    private SerialAdapter serialAdapter;
    public StockSerialViewModel() {
        this.selected.set(false);
    }

    public StockSerial getSerial() {
        return serial;
    }

    public void setSerial(StockSerial serial) {
        this.serial = serial;
    }

    public SerialAdapter getSerialAdapter() {
        // Builds a new SerialAdapter on every call, and setSerial must have run first.
        this.serialAdapter = new SerialAdapter(this.serial.getSerialBOs());
        return this.serialAdapter;
    }

    public void toggleSelected() {
        if (!selected.get()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
}
