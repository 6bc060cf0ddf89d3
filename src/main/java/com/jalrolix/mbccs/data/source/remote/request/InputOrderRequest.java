/*
 * Request body naming a shop and a staff member and, when importing, a list of invoice ranges;
 * Gson serializes it together with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.InvoiceList;

import java.util.List;

/**
 * Invoice ranges of a shop and staff member: to list, or to import (the picked ranges).
 */
public class InputOrderRequest extends BaseRequest {
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    /**
     * The JSON key lstInvoiceList differs from the field name, so renaming the field keeps the
     * wire format. The setter stores the caller's list itself, so later changes to that list show
     * up in what is sent.
     */
    @Expose
    @SerializedName("lstInvoiceList")
    private List<InvoiceList> invoiceLists;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public List<InvoiceList> getInvoiceLists() {
        return invoiceLists;
    }

    public void setInvoiceLists(List<InvoiceList> invoiceLists) {
        this.invoiceLists = invoiceLists;
    }
}
