/*
 * Holds one shop row of a location-update list; it does not extend DataResponse, so its only
 * fields are shopId, address, name, tel and shopCode.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelUpdateLocationStop {

    @SerializedName("shopId")
    public Long shopId;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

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

    public String getTel() {
        return tel;
    }

    /**
     * Declared after the getters but still mapped by Gson; the empty-string default survives when
     * shopCode is absent.
     */
    @Expose
    @SerializedName("shopCode")
    public String shopCode = "";

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
