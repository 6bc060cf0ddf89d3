/*
 * Holds one shop entry of a most-sales listing, filled by Gson from the JSON keys named in each
 * @SerializedName and read back through getters; only shopCode can be changed afterwards.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelMostSaleShop extends DataResponse {

    @SerializedName("staffId")
    public Long staffId;

    @SerializedName("name")
    public String name;

    @SerializedName("tel")
    public String tel;

    @SerializedName("address")
    public String address;

    /**
     * A Long rather than long, so a reply without countSale leaves null here.
     */
    @SerializedName("countSale")
    public Long countSale;

    public String getAddress() {
        return address;
    }

    public Long getCountSale() {
        return countSale;
    }

    public String getName() {
        return name;
    }

    public Long getStaffId() {
        return staffId;
    }

    public String getTel() {
        return tel;
    }

    @Expose
    @SerializedName("shopCode")
    private String shopCode = "";

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
