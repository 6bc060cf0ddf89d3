package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the business centres (shops) of an area (WS_getListTTKDByAreaCode).
 */
public class GetListShopsByAreaCodeRequest extends BaseRequest {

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
