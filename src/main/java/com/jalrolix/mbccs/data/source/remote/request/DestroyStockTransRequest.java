/*
 * Identifies the transaction and the acting staff member by id. Both are boxed Longs, so an unset
 * one stays null rather than zero.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cancels a stock transaction, with the note the user typed.
 */
public class DestroyStockTransRequest extends BaseRequest {
    @Expose
    @SerializedName("stockTransId")
    private Long stockTransId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    /**
     * Held as typed: an empty note is sent as an empty string, while a null one stays null.
     */
    @Expose
    @SerializedName("note")
    private String note;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
