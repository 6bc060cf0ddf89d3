/*
 * Gson request for the reasons of one reasonType within one systemCode, both sent as strings under
 * their own names.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReasonRequest extends BaseRequest {
    /**
     * A field left null is omitted from the JSON under Gson's default, rather than sent as null.
     */
    @SerializedName("reasonType")
    @Expose
    private String reasonType;
    @SerializedName("systemCode")
    @Expose
    private String systemCode;

    public String getReasonType() {
        return reasonType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }
}
