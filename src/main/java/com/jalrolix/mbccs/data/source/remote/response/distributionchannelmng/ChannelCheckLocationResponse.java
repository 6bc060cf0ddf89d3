/*
 * Carries the server's answer to a channel location check as one boolean, read from the JSON key
 * isChannelLocation and reached through the isExistLocation and setExistLocation pair.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelCheckLocationResponse extends DataResponse{
    @Expose
    @SerializedName("isChannelLocation")
    private boolean isChannelLocation;//true la trung

    /**
     * Gson binds the field, not these accessors, so their names don't change the JSON key; a
     * missing key leaves false.
     */
    public boolean isExistLocation() {
        return isChannelLocation;
    }

    public void setExistLocation(boolean existLocation) {
        this.isChannelLocation = existLocation;
    }

    @Override
    public String toString() {
        return "ChannelCheckLocationResponse{" +
                "isChannelLocation=" + isChannelLocation +
                '}';
    }
}
