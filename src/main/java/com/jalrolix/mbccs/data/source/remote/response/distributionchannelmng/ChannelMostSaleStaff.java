/*
 * Holds one staff entry of a most-sales listing, mapped by Gson from the JSON keys in each
 * @SerializedName and read back through getters; only staffCode has a setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelMostSaleStaff extends DataResponse {

    @SerializedName("staffId")
    public Long staffId;

    @SerializedName("name")
    public String name;

    @SerializedName("tel")
    public String tel;

    @SerializedName("address")
    public String address;

    /**
     * A Long rather than long, so a reply without countSale leaves null and callers must check
     * before unboxing.
     */
    @SerializedName("countSale")
    public Long countSale;

    /**
     * Empty by default, so a missing staffCode key yields an empty string instead of null.
     */
    @SerializedName("staffCode")
    private String staffCode = "";

    public String getAddress() {
        return address;
    }

    public Long getCountSale() {
        return countSale;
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
