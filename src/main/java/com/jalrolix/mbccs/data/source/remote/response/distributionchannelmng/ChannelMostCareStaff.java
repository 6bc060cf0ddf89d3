/*
 * Holds one staff entry with address, name, staffId, telephone and care count; it extends
 * DataResponse, so it also takes whatever fields that base class declares.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelMostCareStaff extends DataResponse {
    @SerializedName("address")
    public String address;
    /**
     * Boxed Long, so a missing countCare is null rather than 0.
     */
    @SerializedName("countCare")
    public Long countCare;
    @SerializedName("name")
    public String name;
    @SerializedName("staffId")
    public Long staffId;
    @SerializedName("tel")
    public String tel;

    public String getAddress() {
        return address;
    }

    public Long getCountCare() {
        return countCare;
    }

    public String getName() {
        return name;
    }

    public Long getStaffId() {
        return staffId;
    }

    public String getTel() {
        return tel;
    }
}
