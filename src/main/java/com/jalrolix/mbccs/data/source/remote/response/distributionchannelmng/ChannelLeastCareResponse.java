/*
 * Parses the lstChannelLeastCare list into ChannelLeastCareLocal items from the dababase package,
 * with a public field, getter, setter and toString.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;

import java.util.List;

public class ChannelLeastCareResponse extends DataResponse {
    @SerializedName("lstChannelLeastCare")
    public List<ChannelLeastCareLocal> lstChannelLeastCare;

    public List<ChannelLeastCareLocal> getLstChannelLeastCare() {
        return lstChannelLeastCare;
    }

    public void setLstChannelLeastCare(List<ChannelLeastCareLocal> lstChannelLeastCare) {
        this.lstChannelLeastCare = lstChannelLeastCare;
    }

    @Override
    public String toString() {
        return "ChannelLeastCareResponse{" +
                "lstChannelLeastCare=" + lstChannelLeastCare +
                '}';
    }
}
