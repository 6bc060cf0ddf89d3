/*
 * Holds one shop as Gson maps it, with an optional nested parent shop, and lets it move as
 * Serializable or Parcelable or be copied with clone. Parcelling writes the whole object, parent
 * chain included, as one JSON string through a plain new Gson() and CREATOR reads it back the same
 * way. clone is shallow, so the copy shares its parentShop object with the source.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A shop (business centre / warehouse owner) with its parent shop and map position.
 */
public class Shop implements Parcelable, Serializable, Cloneable {
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    @Expose
    @SerializedName("shopCode")
    private String shopCode;
    @Expose
    @SerializedName("shopName")
    private String shopName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("tel")
    private String tel;
    /**
     * Coordinates are kept as strings; parse them before using them as numbers, and expect null
     * when the shop has no position.
     */
    @Expose
    @SerializedName("lats")
    private String lats;
    @Expose
    @SerializedName("longs")
    private String longs;
    @Expose
    @SerializedName("parentShopId")
    private Long parentShopId;
    /**
     * Nothing keeps parentShop and parentShopId in agreement, and a parent may hold its own
     * parent, so the JSON and the parcel can nest several levels.
     */
    @Expose
    @SerializedName("parentShop")
    private Shop parentShop;

    @Override
    public Shop clone() {
        try {
            return (Shop) super.clone();
        } catch (CloneNotSupportedException e) {
            // Shop implements Cloneable, so Object.clone does not throw here; this branch cannot
            // run.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // A null part prints as the text null, e.g. code "S01" with no name gives "S01 - null".
        return shopCode + " - " + shopName;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getLats() {
        return lats;
    }

    public void setLats(String lats) {
        this.lats = lats;
    }

    public String getLongs() {
        return longs;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public Long getParentShopId() {
        return parentShopId;
    }

    public void setParentShopId(Long parentShopId) {
        this.parentShopId = parentShopId;
    }

    public Shop getParentShop() {
        return parentShop;
    }

    public void setParentShop(Shop parentShop) {
        this.parentShop = parentShop;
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

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            // Rebuilds the shop and any parent chain from the one JSON string writeToParcel wrote.
            return new Gson().fromJson(in.readString(), Shop.class);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
}
