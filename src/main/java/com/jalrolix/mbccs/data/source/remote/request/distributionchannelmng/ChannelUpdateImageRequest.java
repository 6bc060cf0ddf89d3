/*
 * Carries one channel id on top of BaseRequest. The overridden language accessors simply call
 * super.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class ChannelUpdateImageRequest extends BaseRequest {
    /**
     * Stored as parentChannelId but exchanged with the server under the JSON key channelId.
     */
    @SerializedName("channelId")
    @Expose
    private  long parentChannelId;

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
