/*
 * Holds a staff member's record as Gson maps it and lets it move between Android components as
 * Serializable or Parcelable. Parcelling writes the whole object as one JSON string with a plain
 * new Gson(), which ignores @Expose, and CREATOR rebuilds it from that string, so every
 * non-transient field, staffOwnerCode at the bottom included, survives the round trip. toString
 * joins code and name for display.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff member: ids, code, name, contact, shop, title and the discount policy their sales use.
 */
public class StaffInfo implements Parcelable, Serializable {
    /**
     * Ids are boxed Longs, so a record without one reads null.
     */
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    @Expose
    @SerializedName("staffName")
    private String staffName;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("staffAddress")
    private String staffAddress;
    @Expose
    @SerializedName("staffJobTitle")
    private String staffJobTitle;
    /**
     * The shop is kept only as its id and code; no Shop object is linked here.
     */
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("shopCode")
    private String shopCode;
    @Expose
    @SerializedName("province")
    private String province;
    /**
     * Held as plain text; this class does not interpret the policy.
     */
    @Expose
    @SerializedName("discountPolicy")
    private String discountPolicy;
    /**
     * Boxed, so a missing key reads null rather than 0; unbox with care.
     */
    @Expose
    @SerializedName("channelTypeId")
    private Long channelTypeId;
    /**
     * A String here, while StaffSM holds staffOwnerId as a long, so moving the value between them
     * needs parsing.
     */
    @Expose
    @SerializedName("staffOwnerId")
    private String staffOwnerId;

    @Override
    public String toString() {
        // A null part prints as null, e.g. "NV01 - null" when the name is missing.
        return staffCode + " - " + staffName;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStaffAddress() {
        return staffAddress;
    }

    public void setStaffAddress(String staffAddress) {
        this.staffAddress = staffAddress;
    }

    public String getStaffJobTitle() {
        return staffJobTitle;
    }

    public void setStaffJobTitle(String staffJobTitle) {
        this.staffJobTitle = staffJobTitle;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDiscountPolicy() {
        return discountPolicy;
    }

    public void setDiscountPolicy(String discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public String getStaffOwnerId() {
        return staffOwnerId;
    }

    public void setStaffOwnerId(String staffOwnerId) {
        this.staffOwnerId = staffOwnerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StaffInfo> CREATOR = new Creator<StaffInfo>() {
        @Override
        public StaffInfo createFromParcel(Parcel in) {
            // Expects the single JSON string writeToParcel wrote.
            return new Gson().fromJson(in.readString(), StaffInfo.class);
        }

        @Override
        public StaffInfo[] newArray(int size) {
            return new StaffInfo[size];
        }
    };

    /**
     * Declared after CREATOR but mapped like the others; with a getter and no setter, only Gson
     * and the parcel round trip fill it.
     */
    @Expose
    @SerializedName("staffOwnerCode")
    private String staffOwnerCode;

    /** Code of the staff member who owns this (retail-channel) account. */
    public String getStaffOwnerCode() {
        return staffOwnerCode;
    }
}
