/*
 * Pairs a subscriber number with a VAS type string. Both fields are @Expose without
 * @SerializedName, so under Gson's default naming their JSON keys are the Java field names.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;

public class GetVasForIsdnRequest extends BaseRequest {
    @Expose
    private String isdn;
    @Expose
    private String vasType;

    public String getIsdn() {
        return isdn;
    }

    public String getVasType() {
        return vasType;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setVasType(String vasType) {
        this.vasType = vasType;
    }
}
