/*
 * Names one area by its code, the single field this adds to BaseRequest, sent under the JSON key
 * areaCode.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the figures of one area (WS_getAreaInfo).
 */
public class GetAreaInfoRequest extends BaseRequest {

    @Expose
    @SerializedName("areaCode")
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
