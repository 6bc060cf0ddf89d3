/*
 * Request body shared by the listing and the ticket actions: a list call fills the date, shop and
 * status filters, and an action fills lstInvoiceNo. Fields that are not set stay null, and Gson
 * leaves them out under its default settings. Each call therefore sends only what it filled, plus
 * the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Money-return tickets: the filters of a list (dates as yyyy-MM-dd, shop, status) or the invoice
 * numbers a create, approve or reject applies to.
 */
public class ReturnMoneyRequest extends BaseRequest {
    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    @Expose
    @SerializedName("toDate")
    private String toDate;
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The list is stored by reference, not copied. An empty list is still sent, as an empty JSON
     * array, while a null one is omitted.
     */
    @Expose
    @SerializedName("lstInvoiceNo")
    private List<String> lstInvoiceNo;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getLstInvoiceNo() {
        return lstInvoiceNo;
    }

    public void setLstInvoiceNo(List<String> lstInvoiceNo) {
        this.lstInvoiceNo = lstInvoiceNo;
    }
}
