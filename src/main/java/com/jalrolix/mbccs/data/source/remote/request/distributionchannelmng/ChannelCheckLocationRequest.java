/*
 * Adds nothing to ChannelMngRequest except a toString that lists the inherited entity id, entity
 * type, longitude and latitude.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

public class ChannelCheckLocationRequest extends ChannelMngRequest{

    @Override
    public String toString() {
        return "ChannelCheckLocationRequest{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
