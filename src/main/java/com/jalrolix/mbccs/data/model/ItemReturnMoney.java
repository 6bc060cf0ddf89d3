/*
 * Holds one money-return entry: an invoice with its amount, status, status text, shop and a list
 * of detail lines. Gson fills it through its @Expose fields, using the field names as JSON keys.
 * It implements Parcelable through describeContents and writeToParcel.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ItemReturnMoney implements Parcelable {

    @Expose
    private String invoiceNo;
    /**
     * A missing JSON amount leaves this null, not 0.
     */
    @Expose
    private Double amount;
    @Expose
    private String status;
    @Expose
    private String statusText;
    @Expose
    private String shop;
    @Expose
    private List<ItemReturnMoneyDetail> itemReturnMoneyDetails;

    public Double getAmount() {
        return amount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public List<ItemReturnMoneyDetail> getItemReturnMoneyDetails() {
        return itemReturnMoneyDetails;
    }

    public String getShop() {
        return shop;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setItemReturnMoneyDetails(List<ItemReturnMoneyDetail> itemReturnMoneyDetails) {
        this.itemReturnMoneyDetails = itemReturnMoneyDetails;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the invoice number, amount, status, status text and shop in that order; any reader
     * has to read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceNo);
        // writeDouble takes a primitive, so amount is unboxed here and must be non-null when this
        // runs.
        dest.writeDouble(this.amount);
        dest.writeString(this.status);
        dest.writeString(this.statusText);
        dest.writeString(this.shop);
    }
}
