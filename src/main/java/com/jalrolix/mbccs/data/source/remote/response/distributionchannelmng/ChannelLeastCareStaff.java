/*
 * Plain holder for one staff entry: address, name, staff id, telephone and a care count, all as
 * public String or boxed Long fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;

public class ChannelLeastCareStaff{
    @SerializedName("address")
    public String address;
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
