/*
 * Carries shops from the lstShop key; GetListShopsByAreaCodeResponse and GetListTTKDResponse parse
 * the same key into the same Shop type.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Shop;

import java.util.List;

public class GetListShopResponse extends DataResponse {
    @Expose
    @SerializedName("lstShop")
    private List<Shop> shopList;

    public List<Shop> getShopList() {
        return shopList;
    }

    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }
}
