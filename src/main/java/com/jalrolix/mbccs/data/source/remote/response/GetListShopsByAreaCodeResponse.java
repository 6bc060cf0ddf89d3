/*
 * Parses the lstShop key into Shop entries the same way GetListShopResponse does, differing only
 * in its getter name getLstShop; the list is null when the key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Shop;

import java.util.List;

/**
 * The business centres (shops) of an area.
 */
public class GetListShopsByAreaCodeResponse extends DataResponse {

    @Expose
    @SerializedName("lstShop")
    private List<Shop> lstShop;

    public List<Shop> getLstShop() {
        return lstShop;
    }

    public void setLstShop(List<Shop> lstShop) {
        this.lstShop = lstShop;
    }
}
