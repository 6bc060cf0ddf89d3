/*
 * Serializable holder for one staff member's identity, map position and activity counts, filled by
 * Gson from the JSON keys named in each @SerializedName. staffCode, address and cmtnd lack
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves them null, while a
 * default Gson reads them like the rest. There are no setters, so values are set only by
 * deserialization.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffInfo2 implements Serializable {

    @SerializedName("staffCode")
    private String staffCode;
    @SerializedName("address")
    private String address;
    /**
     * The location screen treats -1 as no staff record and then leaves its coordinates unset.
     */
    @Expose
    @SerializedName("staffId")
    private long staffId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    /**
     * Held as a String, unlike the long id in ShopInfo.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("urlImageAvatar")
    private String urlImageAvatar;
    /**
     * A float, as in ShopInfo, so only about seven significant digits of each coordinate survive.
     */
    @Expose
    @SerializedName("latitude")
    private float latitude;
    @Expose
    @SerializedName("longitude")
    private float longitude;
    @Expose
    @SerializedName("countCare")
    private int countCare;
    @Expose
    @SerializedName("countSale")
    private int countSale;
    @SerializedName("cmtnd")
    private String cmtnd;

    public String getAddress() {
        return address;
    }

    public long getStaffId() {
        return staffId;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public String getUrlImageAvatar() {
        return urlImageAvatar;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getCountCare() {
        return countCare;
    }

    public int getCountSale() {
        return countSale;
    }

    public String getCmtnd() {
        return cmtnd;
    }

    public String getStaffCode() {
        return staffCode;
    }

    /**
     * Prints under the label StaffInfo and leaves out staffCode and address.
     */
    @Override
    public String toString() {
        return "StaffInfo{" +
                "staffId=" + staffId +
                ", name='" + name + '\'' +
                ", birthday='" + birthday + '\'' +
                ", id=" + id +
                ", tel='" + tel + '\'' +
                ", urlImageAvatar='" + urlImageAvatar + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", countCare=" + countCare +
                ", countSale=" + countSale +
                ", cmtnd='" + cmtnd + '\'' +
                '}';
    }
}
