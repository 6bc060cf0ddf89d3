/*
 * Request for provinces by provinceCode, with a shop id alongside.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListProvinceRequest extends BaseRequest {
    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;
    private long shopId;

    public String getProvinceCode() {
        return provinceCode;
    }

    public long getShopId() {
        return shopId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
