package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the BTS stations of an area and the areas inside it (WS_getListBTSByAreaCode).
 */
public class GetListBtsesByAreaCodeRequest extends BaseRequest {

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
