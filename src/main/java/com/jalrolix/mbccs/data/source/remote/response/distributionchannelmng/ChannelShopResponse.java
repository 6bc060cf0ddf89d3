/*
 * Maps one shop record with identifiers, contact details and two counters, read from the JSON keys
 * given in each @SerializedName; every field is public and also has a getter and a setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelShopResponse extends DataResponse {

    @SerializedName("shopId")
    public Long shopId;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

    /**
     * Unlike the boxed Long counters in ChannelMostSaleShop and ChannelMostSaleStaff, countSale
     * and countCare are primitive ints, so a missing key reads as 0 and a null never reaches a
     * caller.
     */
    @SerializedName("countSale")
    public int countSale;

    @SerializedName("countCare")
    public int countCare;

    @SerializedName("phone")
    public String phone;

    public String getAddress() {
        return address;
    }

    public int getCountCare() {
        return countCare;
    }

    public int getCountSale() {
        return countSale;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountCare(int countCare) {
        this.countCare = countCare;
    }

    public void setCountSale(int countSale) {
        this.countSale = countSale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

}
