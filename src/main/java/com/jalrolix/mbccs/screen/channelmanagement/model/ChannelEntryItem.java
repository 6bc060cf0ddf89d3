/*
 * Holds one channel owner account read from JSON by Gson. The ids and the entity type are
 * primitive longs, so an absent key reads as 0 and cannot be told apart from a real 0; the code
 * and name read as null instead. Being Serializable, it can be passed in a Bundle or Intent.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A channel's owner account (lstChannelAccountAgent): the owner's id, code and name, the channel
 * it serves, its entity type and unit.
 */
public class ChannelEntryItem implements Serializable {
    @Expose
    @SerializedName("ownerId")
    private long ownerId;

    @Expose
    @SerializedName("ownerCode")
    private String ownerCode;

    @Expose
    @SerializedName("ownerName")
    private String ownerName;

    @Expose
    @SerializedName("channelId")
    private long channelId;

    @Expose
    @SerializedName("entityType")
    private long entityType;

    @Expose
    @SerializedName("unitId")
    private long unitId;

    public long getOwnerId() {
        return ownerId;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getEntityType() {
        return entityType;
    }

    public long getUnitId() {
        return unitId;
    }
}
