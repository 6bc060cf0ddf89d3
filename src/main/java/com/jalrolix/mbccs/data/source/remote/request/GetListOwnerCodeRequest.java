/*
 * Names the shop by id. The id is held as a String, so it goes out quoted, as in "shopId":"12",
 * not as a number.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the staff members of a shop.
 */
public class GetListOwnerCodeRequest extends BaseRequest {
    @Expose
    @SerializedName("shopId")
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
