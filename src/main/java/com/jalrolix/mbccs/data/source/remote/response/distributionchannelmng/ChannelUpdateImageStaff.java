/*
 * Holds one staff row of an image-update list, mapped by Gson from staffId, name, staffCode,
 * address and tel; fields are public and only staffCode has a setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUpdateImageStaff extends DataResponse {
    @SerializedName("staffId")
    public Long staffId;

    @SerializedName("name")
    public String name;

    /**
     * Empty by default, so an absent staffCode key yields "" while the remaining fields stay null.
     */
    @Expose
    @SerializedName("staffCode")
    public String staffCode = "";

    @SerializedName("address")
    public String address;

    @SerializedName("tel")
    public String tel;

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

    public String getTel() {return tel;}

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
