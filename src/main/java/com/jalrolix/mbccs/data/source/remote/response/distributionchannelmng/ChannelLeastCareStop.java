/*
 * Holds one entry with address, name, staffId, telephone and care count, mapped from same-named
 * JSON keys.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;

public class ChannelLeastCareStop {
    @SerializedName("address")
    public String address;
    /**
     * Boxed Long, so a missing or null countCare stays null; callers must check before unboxing to
     * avoid a NullPointerException.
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

    public void setCountCare(Long countCare) {
        this.countCare = countCare;
    }
}
