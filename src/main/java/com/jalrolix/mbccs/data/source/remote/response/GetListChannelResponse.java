/*
 * Holds the channel-type list as untyped objects, so Gson turns JSON objects into maps and numbers
 * into doubles; it has no status fields because it does not extend DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListChannelResponse {

    @Expose
    @SerializedName("lstChannelType")
    private List<Object> lstChannelType;

    public List<Object> getLstChannelType() {
        return lstChannelType;
    }

    public void setLstChannelType(List<Object> lstChannelType) {
        this.lstChannelType = lstChannelType;
    }
}
