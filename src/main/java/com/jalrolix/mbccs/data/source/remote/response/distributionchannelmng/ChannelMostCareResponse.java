/*
 * Parses the lstChannelMostCare list into ChannelMoreCareLocal items from the dababase package,
 * with a public field, getter, setter and toString.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;

import java.util.List;

public class ChannelMostCareResponse extends DataResponse {
    @SerializedName("lstChannelMostCare")
    public List<ChannelMoreCareLocal> lstChannelMostCare;

    public List<ChannelMoreCareLocal> getLstChannelMostCare() {
        return lstChannelMostCare;
    }

    public void setLstChannelMostCare(List<ChannelMoreCareLocal> lstChannelMostCare) {
        this.lstChannelMostCare = lstChannelMostCare;
    }

    @Override
    public String toString() {
        return "ChannelMostCareResponse{" +
                "lstChannelMostCare=" + lstChannelMostCare +
                '}';
    }
}
