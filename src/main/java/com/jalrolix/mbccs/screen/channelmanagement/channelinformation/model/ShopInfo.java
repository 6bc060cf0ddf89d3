/*
 * Serializable holder for one shop's contact details, map position and activity counts, filled by
 * Gson from JSON whose keys match each @SerializedName. Every field also carries @Expose, so a
 * Gson built to require that annotation still reads all of them. There are only getters, so values
 * come from deserialization, and Serializable lets the object travel in a Bundle or Intent.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopInfo implements Serializable {

    /**
     * The location screen treats -1 here as no shop and falls back to the staff coordinates.
     */
    @Expose
    @SerializedName("shopId")
    private long shopId;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("urlImageAvatar")
    private String urlImageAvatar;
    /**
     * A float keeps about seven significant digits, so a coordinate such as 105.8412345 keeps only
     * about five decimal places.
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
    @Expose
    @SerializedName("cmtnd")
    private String cmtnd;

    public long getShopId() {
        return shopId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getId() {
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

    /**
     * Lists every field, with the string values wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "ShopInfo{" +
                "shopId=" + shopId +
                ", contactName='" + contactName + '\'' +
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
