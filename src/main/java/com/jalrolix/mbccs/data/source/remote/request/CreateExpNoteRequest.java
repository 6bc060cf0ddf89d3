/*
 * Carries the note, reason, staff and stock transaction values of one export note request. Each
 * field is marked @Expose and given an explicit JSON key equal to its own name, so the keys stay
 * fixed even when Gson uses a naming policy or writes only exposed fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateExpNoteRequest extends BaseRequest {
    @Expose
    @SerializedName("note")
    private String note;
    /**
     * An unset id stays null and, under Gson's defaults, is dropped from the JSON rather than sent
     * as 0.
     */
    @Expose
    @SerializedName("reasonId")
    private Long reasonId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("stockTransId")
    private Long stockTransId;

    public String getNote() {
        return this.note;
    }

    public Long getReasonId() {
        return this.reasonId;
    }

    public Long getStaffId() {
        return this.staffId;
    }

    public Long getStockTransId() {
        return this.stockTransId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setStockTransId(Long stockTransId) {
        this.stockTransId = stockTransId;
    }
}
