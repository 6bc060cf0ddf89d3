/*
 * Holds one channel record that Gson reads from server JSON and that is passed around as a
 * Parcelable or Serializable. Parceling does not copy fields one by one: writeToParcel writes the
 * whole object as one JSON string, and CREATOR parses that string back. Any field Gson can read
 * therefore survives the trip. A channel built locally from an id and name can be displayed, but
 * it has no code.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A retail channel (partner point of sale): ids, code, name, contact, owning shop and staff, and
 * the price / discount policies its sales use.
 */
public class ChannelInfo implements Parcelable, Serializable {
    /**
     * This id is a primitive, so a JSON answer without channelId leaves it at 0. That cannot be
     * told apart from a real id of 0.
     */
    @Expose
    @SerializedName("channelId")
    private long channelId;
    @Expose
    @SerializedName("channelCode")
    private String channelCode;
    @Expose
    @SerializedName("channelName")
    private String channelName;
    /**
     * The boxed fields channelType, shopId and staffId stay null when their keys are absent.
     * Unboxing one of them into a long throws NullPointerException, so check for null first.
     */
    @Expose
    @SerializedName("channelType")
    private Long channelType;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("managementName")
    private String managementName;
    @Expose
    @SerializedName("pricePolicy")
    private String pricePolicy;
    @Expose
    @SerializedName("discountPolicy")
    private String discountPolicy;

    public ChannelInfo() {
    }

    public ChannelInfo(long channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Joins code and name with a space, dash and space. For example, code CH01 and name Shop A
     * give "CH01 - Shop A". The two-argument constructor leaves the code null, so that text begins
     * with "null".
     */
    @Override
    public String toString() {
        return channelCode + " - " + channelName;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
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

    public Long getChannelType() {
        return channelType;
    }

    public void setChannelType(Long channelType) {
        this.channelType = channelType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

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

    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public String getPricePolicy() {
        return pricePolicy;
    }

    public void setPricePolicy(String pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public String getDiscountPolicy() {
        return discountPolicy;
    }

    public void setDiscountPolicy(String discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh default Gson serializes every non-transient field whether or not it carries
        // @Expose. It also skips null fields, so those come back null after the trip.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel must read exactly the one
     * string that writeToParcel wrote.
     */
    public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
        @Override
        public ChannelInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ChannelInfo.class);
        }

        @Override
        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };
}
