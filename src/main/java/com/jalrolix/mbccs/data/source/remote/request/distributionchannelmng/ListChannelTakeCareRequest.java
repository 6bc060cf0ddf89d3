/*
 * Request body that asks for the channels taken care of under a parent channel. It adds that
 * channel's id, sent as "channelId", to the fields of ChannelMngRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListChannelTakeCareRequest extends ChannelMngRequest {

    /**
     * The Java name is parentChannelId, but the JSON key is "channelId". The value is 0 until set.
     */
    @Expose
    @SerializedName("channelId")
    private long parentChannelId;

    /**
     * Both language overrides only delegate to the superclass, so behaviour matches the inherited
     * accessors.
     */
    @Override
    public String getLanguage() {
        return super.getLanguage();
    }

    public long getParentChannelId() {
        return parentChannelId;
    }

    @Override
    public void setLanguage(String language) {
        super.setLanguage(language);
    }

    public void setParentChannelId(long parentChannelId) {
        this.parentChannelId = parentChannelId;
    }
}
