/*
 * Carries one channel order as Gson maps it and lets it move between Android components as
 * Serializable or Parcelable. Parcelling does not write fields one by one: writeToParcel turns the
 * whole object into one JSON string and CREATOR reads that string back through Gson, so the two
 * must stay paired. A plain new Gson() ignores @Expose, so every non-transient field goes into the
 * parcel. getFormatOrderDate derives display text from orderDate without changing it.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.util.DateUtils;

import java.io.Serializable;

/**
 * An order a retail channel placed: who, when, amount and status (1 new, 2 done, 3 cancelled).
 */
public class SaleOrders implements Parcelable, Serializable {
    @Expose
    @SerializedName("saleOrdersId")
    private Long saleOrdersId;
    @Expose
    @SerializedName("channelId")
    private Long channelId;
    @Expose
    @SerializedName("channelCode")
    private String channelCode;
    @Expose
    @SerializedName("channelName")
    private String channelName;
    @Expose
    @SerializedName("isdnChannel")
    private String isdnChannel;
    @Expose
    @SerializedName("orderDate")
    private String orderDate;
    /**
     * Boxed Double, so an order sent without an amount reads null, not 0; unbox only after a null
     * check.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    /**
     * Held as text, so status checks compare strings such as "2", not numbers.
     */
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;

    /** The order date as dd/MM/yyyy. */
    public String getFormatOrderDate() {
        // Parsing and formatting are left to DateUtils.reformatDate; the stored orderDate keeps
        // the server's form.
        return DateUtils.reformatDate(orderDate, "dd/MM/yyyy");
    }

    public Long getSaleOrdersId() {
        return saleOrdersId;
    }

    public void setSaleOrdersId(Long saleOrdersId) {
        this.saleOrdersId = saleOrdersId;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIsdnChannel() {
        return isdnChannel;
    }

    public void setIsdnChannel(String isdnChannel) {
        this.isdnChannel = isdnChannel;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so the flags are 0.
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SaleOrders> CREATOR = new Creator<SaleOrders>() {
        @Override
        public SaleOrders createFromParcel(Parcel in) {
            // Expects the single JSON string writeToParcel wrote, and rebuilds the object through
            // Gson from it.
            return new Gson().fromJson(in.readString(), SaleOrders.class);
        }

        @Override
        public SaleOrders[] newArray(int size) {
            return new SaleOrders[size];
        }
    };
}
