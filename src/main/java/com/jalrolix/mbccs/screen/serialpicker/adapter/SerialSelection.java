/*
 * Wraps one serial together with a selected flag so row layouts can bind both as a single item;
 * the flag defaults to false.
 */
package com.jalrolix.mbccs.screen.serialpicker.adapter;

import com.jalrolix.mbccs.data.model.SerialBO;

public class SerialSelection {

    private boolean selected;

    private SerialBO serial;

    public void setSerial(SerialBO serial) {
        this.serial = serial;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public SerialBO getSerial() {
        return serial;
    }

}
