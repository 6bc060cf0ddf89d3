/*
 * Holds one staff row for the report filter: the id and name mapped by Gson, plus a local selected
 * flag that the check-box spinner reads and writes.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff (account agent) in the report filter; selected marks the ones checked in the spinner.
 */
public class StaffItem implements Serializable {
    @Expose
    @SerializedName("staffId")
    private long staffId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Has no Gson annotations, unlike the two fields above; it starts as false and is changed only
     * through setSelected.
     */
    private boolean selected;

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the name, which is the text a default ArrayAdapter row shows for this item.
     */
    @Override
    public String toString() {
        return name;
    }
}
