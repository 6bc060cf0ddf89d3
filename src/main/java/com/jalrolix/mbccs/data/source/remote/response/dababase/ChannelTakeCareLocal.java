/*
 * Adds no fields to the shared channel record, but gives this channel list a distinct type with
 * its own toString label.
 */
package com.jalrolix.mbccs.data.source.remote.response.dababase;

import java.io.Serializable;

public class ChannelTakeCareLocal extends ChannelMngModelLocal implements Serializable {

    @Override
    public String toString() {
        // Leaves out channelCode, unlike the parent's text.
        return "ChannelTakeCareLocal{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                '}';
    }
}
