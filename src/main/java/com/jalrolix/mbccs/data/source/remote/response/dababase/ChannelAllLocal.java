/*
 * Extends the shared channel record with owner, unit and channel type ids. Gson reads ownerId from
 * the JSON key staffOwnerId and unitId from unitId. channelTypeId has no annotation, so Gson
 * matches it by field name. None of the three carry @Expose, and primitive longs default to 0 when
 * a key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.dababase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelAllLocal extends ChannelMngModelLocal implements Serializable {

    @SerializedName("staffOwnerId")
    private long ownerId;

    @SerializedName("unitId")
    private long unitId;

    public long channelTypeId;

    public long getChannelTypeId() {
        return channelTypeId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setChannelTypeId(long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }
}
