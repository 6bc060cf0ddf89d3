package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the markets and festivals of an area (WS_getListMarketAndFestival).
 */
public class GetListEventsByAreaCodeRequest extends BaseRequest {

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
