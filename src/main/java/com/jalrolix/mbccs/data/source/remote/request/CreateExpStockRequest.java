/*
 * Carries the export of one stock transaction to the server: the transaction id, the acting staff
 * member and the picked serials. Gson writes each field under the key in its annotation, and the
 * common request fields come from BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockSerial;

import java.util.List;

/**
 * Exports the goods of a note, with the serials picked for each line.
 */
public class CreateExpStockRequest extends BaseRequest {
    @Expose
    @SerializedName("stockTransId")
    private Long stockTransId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    /**
     * Sent under the key lstStockSerial, not the field name. The setter keeps the caller's list
     * itself, so later changes to that list still show when the body is serialized.
     */
    @Expose
    @SerializedName("lstStockSerial")
    private List<StockSerial> stockSerials;

    public Long getStockTransId() {
        return stockTransId;
    }

    public void setStockTransId(Long stockTransId) {
        this.stockTransId = stockTransId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public List<StockSerial> getStockSerials() {
        return stockSerials;
    }

    public void setStockSerials(List<StockSerial> stockSerials) {
        this.stockSerials = stockSerials;
    }
}
