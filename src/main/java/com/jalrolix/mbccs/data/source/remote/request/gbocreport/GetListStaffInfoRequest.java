/*
 * Carries a name, staff code, phone value and staff id for a staff list lookup, and Gson
 * annotations fix the JSON key of each field.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetListStaffInfoRequest extends BaseRequest {

    @Expose
    @SerializedName("name")
    private String name = "";

    @SerializedName("staffId")
    private long staffId;

    @Expose
    @SerializedName("staffCode")
    private String staffCode = "";

    /**
     * The JSON key is "tel" whatever the Java field is called, so renaming the field leaves the
     * request body unchanged.
     */
    @Expose
    @SerializedName("tel")
    private String simToolKit = "";

    public String getName() {
        return name;
    }

    public String getSimToolKit() {
        return simToolKit;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSimToolKit(String simToolKit) {
        this.simToolKit = simToolKit;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }
}
