/*
 * Holds one invoice range that Gson fills from the listed JSON keys. Each field has one getter and
 * one setter, and nothing checks how the fields relate to each other. Because it is Serializable,
 * a whole range can be passed on as a single object.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A range of invoice numbers assigned to a shop or staff member, and whether it is imported yet.
 */
public class InvoiceList implements Serializable {
    /**
     * Boxed, so the id is null when the answer has no such key.
     */
    @Expose
    @SerializedName("invoiceListId")
    private Long invoiceListId;
    @Expose
    @SerializedName("billOwnerName")
    private String billOwnerName;
    /**
     * fromInvoice and toInvoice are primitive longs, so a missing key reads as 0; nothing here
     * checks that fromInvoice is not above toInvoice.
     */
    @Expose
    @SerializedName("fromInvoice")
    private long fromInvoice;
    @Expose
    @SerializedName("toInvoice")
    private long toInvoice;
    /**
     * The assign date is kept as the text the answer carries and is not parsed here.
     */
    @Expose
    @SerializedName("dateAssign")
    private String dateAssign;
    /**
     * A primitive long, so it reads as 0 when the answer has no "status".
     */
    @Expose
    @SerializedName("status")
    private long status;
    /**
     * A primitive boolean, so it is false when the key is absent.
     */
    @Expose
    @SerializedName("invoiceImport")
    private boolean invoiceImport;

    public Long getInvoiceListId() {
        return invoiceListId;
    }

    public void setInvoiceListId(Long invoiceListId) {
        this.invoiceListId = invoiceListId;
    }

    public String getBillOwnerName() {
        return billOwnerName;
    }

    public void setBillOwnerName(String billOwnerName) {
        this.billOwnerName = billOwnerName;
    }

    public long getFromInvoice() {
        return fromInvoice;
    }

    public void setFromInvoice(long fromInvoice) {
        this.fromInvoice = fromInvoice;
    }

    public long getToInvoice() {
        return toInvoice;
    }

    public void setToInvoice(long toInvoice) {
        this.toInvoice = toInvoice;
    }

    public String getDateAssign() {
        return dateAssign;
    }

    public void setDateAssign(String dateAssign) {
        this.dateAssign = dateAssign;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public boolean isInvoiceImport() {
        return invoiceImport;
    }

    public void setInvoiceImport(boolean invoiceImport) {
        this.invoiceImport = invoiceImport;
    }
}
