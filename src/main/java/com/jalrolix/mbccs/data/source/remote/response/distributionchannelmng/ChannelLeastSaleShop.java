/*
 * Holds one shop entry from the least sale lists: contact fields, staffId, a sale count and a shop
 * code.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelLeastSaleShop {
    @SerializedName("address")
    public String address;
    @SerializedName("countSale")
    public Long countSale;
    @SerializedName("name")
    public String name;
    @SerializedName("staffId")
    public Long staffId;
    @SerializedName("tel")
    public String tel;
    /**
     * Starts as an empty string, so unlike the other String fields an absent shopCode key leaves a
     * non-null value; Gson keeps the initial value because the class has a usable no-arg
     * constructor.
     */
    @Expose
    @SerializedName("shopCode")
    public String shopCode = "";

    public String getAddress() {
        return address;
    }

    public Long getCountSale() {
        return countSale;
    }

    public String getName() {
        return name;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Long getStaffId() {
        return staffId;
    }

    public String getTel() {
        return tel;
    }


    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
