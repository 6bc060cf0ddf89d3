/*
 * Adds a count to the shared channel record. Gson reads it from the countCare key, the same key
 * the care-based variants use.
 */
package com.jalrolix.mbccs.data.source.remote.response.dababase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelMostSaleLocal extends ChannelMngModelLocal implements Serializable {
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
        // Leaves out channelCode from the parent's text and appends countCare.
        return "ChannelMostSaleLocal{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", countCare=" + countCare +
                '}';
    }
}
