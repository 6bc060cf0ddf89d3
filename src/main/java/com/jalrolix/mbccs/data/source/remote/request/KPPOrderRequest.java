/*
 * Builds an order body from a channel staff id, a staff id and a list of StockModel entries, each
 * written under its @SerializedName key. The Java field listStockModel is sent as lstStockModel.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockModel;

import java.util.List;

public class KPPOrderRequest extends BaseRequest {

    /**
     * This is a primitive long, so an id that was never set is sent as 0 rather than left out.
     */
    @Expose
    @SerializedName("channelStaffId")
    private long channelStaffId;

    @Expose
    @SerializedName("lstStockModel")
    private List<StockModel> listStockModel;

    @Expose
    @SerializedName("staffId")
    private long staffId;

    public long getChannelStaffId() {
        return channelStaffId;
    }

    public List<StockModel> getListStockModel() {
        return listStockModel;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setChannelStaffId(long channelStaffId) {
        this.channelStaffId = channelStaffId;
    }

    /**
     * Keeps the caller's list by reference, so changes made to it before serialization show up in
     * the request.
     */
    public void setListStockModel(List<StockModel> listStockModel) {
        this.listStockModel = listStockModel;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }
}
