/*
 * Holds one staff row of a location-update list; it does not extend DataResponse, so it carries
 * only its own five mapped fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelUpdateLocationStaff {

    @SerializedName("staffId")
    public Long staffId;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

    @SerializedName("tel")
    public String tel;

    /**
     * Starts empty, so a missing staffCode key leaves "" instead of null.
     */
    @Expose
    @SerializedName("staffCode")
    public String staffCode = "";

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public Long getStaffId() {
        return staffId;
    }

    public String getTel() {
        return tel;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
