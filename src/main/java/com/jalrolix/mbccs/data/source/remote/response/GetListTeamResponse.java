/*
 * Carries teams as Shop entries from the listShop key, which uses list where the other shop
 * answers use lstShop, so those classes cannot parse this answer.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Shop;

import java.util.List;

/**
 * Installation teams (shops) that serve an address.
 */
public class GetListTeamResponse extends DataResponse {
    @Expose
    @SerializedName("listShop")
    private List<Shop> listShop;

    public List<Shop> getListShop() {
        return listShop;
    }

    public void setListShop(List<Shop> listShop) {
        this.listShop = listShop;
    }
}
