/*
 * Request for a product list filtered by staffCode, subType and telServiceId.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;

public class GetListProductRequest extends BaseRequest {
    @Expose
    private String staffCode;
    private String subType;
    private int telServiceId;

    public String getStaffCode() {
        return staffCode;
    }

    public String getSubType() {
        return subType;
    }

    public int getTelServiceId() {
        return telServiceId;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTelServiceId(int telServiceId) {
        this.telServiceId = telServiceId;
    }
}
