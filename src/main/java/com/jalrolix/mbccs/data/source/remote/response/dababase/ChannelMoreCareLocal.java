package com.jalrolix.mbccs.data.source.remote.response.dababase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Adds a care count to the shared channel record. Gson fills it from the JSON key countCare.
 */
public class ChannelMoreCareLocal extends ChannelMngModelLocal implements Serializable {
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
        // Unlike the parent's text, this omits channelCode and adds countCare.
        return "ChannelMoreCareLocal{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", countCare=" + countCare +
                '}';
    }
}
