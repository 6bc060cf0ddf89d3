/*
 * Carries one sale transaction as Gson maps it, with numeric amounts next to text forms for
 * display, and lets it move between components as Serializable or Parcelable. Parcelling writes
 * the whole object as one JSON string through a plain new Gson(), which ignores @Expose, and
 * CREATOR rebuilds it from that string, so writeToParcel and CREATOR must change together. No
 * method computes anything; every value is what the server sent or a setter stored.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sale transaction: code, date, customer, amounts (before tax, tax, discount, VAT, total) and
 * the same amounts as display text.
 */
public class SaleTrans implements Parcelable, Serializable {
    @Expose
    @SerializedName("saleTransId")
    private Long saleTransId;
    @Expose
    @SerializedName("saleTransCode")
    private String saleTransCode;
    @Expose
    @SerializedName("saleTransDate")
    private String saleTransDate;
    @Expose
    @SerializedName("custName")
    private String custName;
    /**
     * Amounts are boxed Doubles, so a key missing from the JSON reads null, not 0, and unboxing
     * needs a null check first.
     */
    @Expose
    @SerializedName("amountNotTax")
    private Double amountNotTax;
    @Expose
    @SerializedName("amountTax")
    private Double amountTax;
    @Expose
    @SerializedName("tax")
    private Double tax;
    @Expose
    @SerializedName("discount")
    private Double discount;
    /**
     * The JSON key is the upper-case "VAT", the same as the field, and the getter and setter keep
     * that spelling.
     */
    @Expose
    @SerializedName("VAT")
    private Double VAT;
    /**
     * Unlike the other amounts, the total is held only as text, so any arithmetic on it needs
     * parsing first.
     */
    @Expose
    @SerializedName("totalMoney")
    private String totalMoney;
    /**
     * Text forms of amountNotTax, tax and discount; nothing here keeps them in step, so changing a
     * number through its setter leaves its text form as it was.
     */
    @Expose
    @SerializedName("strAmountNotTax")
    private String strAmountNotTax;
    @Expose
    @SerializedName("strTax")
    private String strTax;
    @Expose
    @SerializedName("strDiscount")
    private String strDiscount;

    /** The kind of sale (see SaleTransType), read directly by the invoice screens. */
    @Expose
    @SerializedName("saleTransType")
    public int saleTransType;

    public Long getSaleTransId() {
        return saleTransId;
    }

    public void setSaleTransId(Long saleTransId) {
        this.saleTransId = saleTransId;
    }

    public String getSaleTransCode() {
        return saleTransCode;
    }

    public void setSaleTransCode(String saleTransCode) {
        this.saleTransCode = saleTransCode;
    }

    public String getSaleTransDate() {
        return saleTransDate;
    }

    public void setSaleTransDate(String saleTransDate) {
        this.saleTransDate = saleTransDate;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Double getAmountNotTax() {
        return amountNotTax;
    }

    public void setAmountNotTax(Double amountNotTax) {
        this.amountNotTax = amountNotTax;
    }

    public Double getAmountTax() {
        return amountTax;
    }

    public void setAmountTax(Double amountTax) {
        this.amountTax = amountTax;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getVAT() {
        return VAT;
    }

    public void setVAT(Double VAT) {
        this.VAT = VAT;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getStrAmountNotTax() {
        return strAmountNotTax;
    }

    public void setStrAmountNotTax(String strAmountNotTax) {
        this.strAmountNotTax = strAmountNotTax;
    }

    public String getStrTax() {
        return strTax;
    }

    public void setStrTax(String strTax) {
        this.strTax = strTax;
    }

    public String getStrDiscount() {
        return strDiscount;
    }

    public void setStrDiscount(String strDiscount) {
        this.strDiscount = strDiscount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SaleTrans> CREATOR = new Creator<SaleTrans>() {
        @Override
        public SaleTrans createFromParcel(Parcel in) {
            // Reads back the one JSON string writeToParcel wrote; the saleTransType field travels
            // with it too.
            return new Gson().fromJson(in.readString(), SaleTrans.class);
        }

        @Override
        public SaleTrans[] newArray(int size) {
            return new SaleTrans[size];
        }
    };
}
