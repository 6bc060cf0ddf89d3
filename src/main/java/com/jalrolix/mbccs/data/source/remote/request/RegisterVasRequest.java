/*
 * Request body holding one number and a list of RegisterVasInfo entries, each of which Gson
 * serializes as a nested object in the lstVasCode array.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.RegisterVasInfo;

import java.util.List;

/**
 * Registers and cancels services on one number in a single call.
 */
public class RegisterVasRequest extends BaseRequest {
    @Expose
    @SerializedName("isdn")
    private String isdn;
    /**
     * The setter keeps the caller's list rather than a copy, so edits made before sending reach
     * the JSON.
     */
    @Expose
    @SerializedName("lstVasCode")
    private List<RegisterVasInfo> lstVasCode;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public List<RegisterVasInfo> getLstVasCode() {
        return lstVasCode;
    }

    public void setLstVasCode(List<RegisterVasInfo> lstVasCode) {
        this.lstVasCode = lstVasCode;
    }
}
