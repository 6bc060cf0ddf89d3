/*
 * Holds the filter for a list of stock transactions as boxed Longs and two date strings. Each is
 * sent under a JSON key equal to its field name, over BaseRequest's common fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filters stock transactions: sender and receiver (owner id and type: 1 shop, 2 staff),
 * transaction type (1 export, 2 import), status and creation date range.
 */
public class GetListExpCmdRequest extends BaseRequest {
    /**
     * Each side is an id plus a type. Shop 10 sending to staff member 55 is fromOwnerId 10,
     * fromOwnerType 1, toOwnerId 55 and toOwnerType 2, with stockTransType 1 for the export.
     */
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
    @SerializedName("stockTransType")
    private Long stockTransType;
    /**
     * Status codes have no meaning defined here; the value is passed to the server as set.
     */
    @Expose
    @SerializedName("stockTransStatus")
    private Long stockTransStatus;
    /**
     * Dates are plain strings with no format check here, and nothing enforces startDate not being
     * after endDate. A null date stays null.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;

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

    public Long getStockTransType() {
        return stockTransType;
    }

    public void setStockTransType(Long stockTransType) {
        this.stockTransType = stockTransType;
    }

    public Long getStockTransStatus() {
        return stockTransStatus;
    }

    public void setStockTransStatus(Long stockTransStatus) {
        this.stockTransStatus = stockTransStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
