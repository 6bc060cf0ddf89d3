/*
 * Holds one shop entry with address, name, shopId, telephone and care count, mapped from
 * same-named JSON keys; it extends DataResponse, inheriting its fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelMostCareStop extends DataResponse {
    @SerializedName("address")
    public String address;
    @SerializedName("countCare")
    public Long countCare;
    @SerializedName("name")
    public String name;
    /**
     * Identified by shopId rather than staffId; as a Long it is null when the key is missing.
     */
    @SerializedName("shopId")
    public Long shopId;
    @SerializedName("tel")
    public String tel;

    public String getAddress() {
        return address;
    }

    public Long getCountCare() {
        return countCare;
    }

    public String getName() {
        return name;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getTel() {
        return tel;
    }

}
