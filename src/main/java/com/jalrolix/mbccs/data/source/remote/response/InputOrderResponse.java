/*
 * Payload of getListInvoice: InvoiceList entries Gson reads from "lstInvoiceList", beside the
 * inherited DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.InvoiceList;

import java.util.List;

public class InputOrderResponse extends DataResponse {
    /**
     * Null, not an empty list, when "lstInvoiceList" is absent from the answer.
     */
    @Expose
    @SerializedName("lstInvoiceList")
    private List<InvoiceList> invoiceLists;

    public List<InvoiceList> getInvoiceLists() {
        return invoiceLists;
    }

    public void setInvoiceLists(List<InvoiceList> invoiceLists) {
        this.invoiceLists = invoiceLists;
    }
}
