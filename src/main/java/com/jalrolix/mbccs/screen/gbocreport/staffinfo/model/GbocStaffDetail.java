/*
 * Gson model that wraps the staff record: the JSON key "staffInfo" maps to a StaffInfo2, which the
 * staff info screen reads.
 */
package com.jalrolix.mbccs.screen.gbocreport.staffinfo.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;

public class GbocStaffDetail {
    @SerializedName("staffInfo")
    private StaffInfo2 staffInfo;

    public StaffInfo2 getStaffInfo() {
        return staffInfo;
    }

    public void setStaffInfo(StaffInfo2 staffInfo) {
        this.staffInfo = staffInfo;
    }
}
