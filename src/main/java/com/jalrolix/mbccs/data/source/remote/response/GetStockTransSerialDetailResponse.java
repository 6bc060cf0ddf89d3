/*
 * Payload of getStockTransDetailSerial: the SerialBO entries Gson reads from "lstSerial", on top
 * of the DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SerialBO;

import java.util.List;

public class GetStockTransSerialDetailResponse extends DataResponse {
    /**
     * Null rather than an empty list when the JSON has no "lstSerial" key.
     */
    @Expose
    @SerializedName("lstSerial")
    private List<SerialBO> serialBOList;

    public List<SerialBO> getSerialBOList() {
        return serialBOList;
    }

    public void setSerialBOList(List<SerialBO> serialBOList) {
        this.serialBOList = serialBOList;
    }
}
