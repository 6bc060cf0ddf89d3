/*
 * Adds a count to the shared channel record. Gson reads it from the countCare key, the same key
 * the care-based variants use.
 */
package com.jalrolix.mbccs.data.source.remote.response.dababase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelLeastSaleLocal extends ChannelMngModelLocal implements Serializable {

    @Expose
    @SerializedName("countCare")
    public Long countCare;

    public Long getCountCare() {
        return countCare;
    }

    public void setCountCare(Long countCare) {
        this.countCare = countCare;
    }

    @Override
    public String toString() {
        // Leaves out channelCode, which the parent's toString includes, and appends countCare.
        return "ChannelLeastSaleLocal{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", countCare=" + countCare +
                '}';
    }
}
