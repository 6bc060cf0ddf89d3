/*
 * Base body for channel-management calls: entity type, entity id, longitude and latitude, layered
 * on BaseRequest. The coordinates are strings. The fields are package-private, so subclasses in
 * this package read them directly in their toString methods.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class ChannelMngRequest extends BaseRequest {

    @SerializedName("entityType")
    @Expose
    Integer entityType;

    @SerializedName("entityId")
    @Expose
    Long entityId;

    @SerializedName("longitude")
    @Expose
    String longitude;

    @SerializedName("latitude")
    @Expose
    String latitude;


    /**
     * Unboxes the Long, so calling this before setEntityId throws NullPointerException.
     */
    public long getEntityId() {
        return entityId;
    }

    /**
     * Unboxes the Integer and widens it to long, so setEntityType(3) makes this return 3L. Before
     * any set, the call throws NullPointerException.
     */
    public long getEntityType() {
        return entityType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setEntityId(long id) {
        this.entityId = id;
    }

    public void setEntityType(int type) {
        this.entityType = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
