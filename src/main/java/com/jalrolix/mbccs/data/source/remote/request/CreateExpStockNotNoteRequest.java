/*
 * Builds the body of a direct export. It has the same staff, owner, reason and discount fields as
 * CreateExpCmdRequest, declared again here rather than inherited, plus a list of StockSerial
 * entries instead of model-and-count lines. Because the fields are duplicated, a change to the
 * common fields of one class does not reach the other. All fields are boxed numbers or references,
 * so unset values stay null.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockSerial;

import java.util.List;

/**
 * Exports goods directly (no command, no note) from one owner to another, with their serials.
 */
public class CreateExpStockNotNoteRequest extends BaseRequest {
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("fromOwnerId")
    private Long fromOwnerId;
    @Expose
    @SerializedName("fromOwnerType")
    private Long fromOwnerType;
    @Expose
    @SerializedName("toOwnerId")
    private Long toOwnerId;
    @Expose
    @SerializedName("toOwnerType")
    private Long toOwnerType;
    @Expose
    @SerializedName("reasonId")
    private Long reasonId;
    /**
     * A Long id sent as given; this class does no calculation with it.
     */
    @Expose
    @SerializedName("discountPolicy")
    private Long discountPolicy;
    /**
     * Sent under the key lstStockSerial. The StockSerial objects are kept by reference, so edits
     * made to them after setStockSerials show up in the request.
     */
    @Expose
    @SerializedName("lstStockSerial")
    private List<StockSerial> stockSerials;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getFromOwnerId() {
        return fromOwnerId;
    }

    public void setFromOwnerId(Long fromOwnerId) {
        this.fromOwnerId = fromOwnerId;
    }

    public Long getFromOwnerType() {
        return fromOwnerType;
    }

    public void setFromOwnerType(Long fromOwnerType) {
        this.fromOwnerType = fromOwnerType;
    }

    public Long getToOwnerId() {
        return toOwnerId;
    }

    public void setToOwnerId(Long toOwnerId) {
        this.toOwnerId = toOwnerId;
    }

    public Long getToOwnerType() {
        return toOwnerType;
    }

    public void setToOwnerType(Long toOwnerType) {
        this.toOwnerType = toOwnerType;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public Long getDiscountPolicy() {
        return discountPolicy;
    }

    public void setDiscountPolicy(Long discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    public List<StockSerial> getStockSerials() {
        return stockSerials;
    }

    public void setStockSerials(List<StockSerial> stockSerials) {
        this.stockSerials = stockSerials;
    }
}
