/*
 * Holds one shop row of an image-update list, mapped by Gson from shopId, name, shopCode, address
 * and tel; fields are public and only shopCode has a setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUpdateImageShop extends DataResponse {
    @SerializedName("shopId")
    public Long shopId;

    @SerializedName("name")
    public String name;

    /**
     * Defaults to an empty string, so a missing shopCode key gives "" while the other fields stay
     * null.
     */
    @Expose
    @SerializedName("shopCode")
    public String shopCode = "";

    @SerializedName("address")
    public String address;

    @SerializedName("tel")
    public String tel;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getTel() {return tel;}

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
