/*
 * Parses a list of monthly care history records, as CareMonthModel items under
 * lstChannelHistoryCare, plus a total count of results.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.model.CareMonthModel;

import java.util.List;

public class ChannelHistoryCareMonthResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelHistoryCare")
    private List<CareMonthModel> lstChannelHistoryCare;
    @Expose
    @SerializedName("totalRetultReturn")
    private int totalResult;

    /**
     * Returns the parsed list itself; null when the key is missing.
     */
    public List<CareMonthModel> getLstChannelHistoryCare() {
        return lstChannelHistoryCare;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setLstChannelHistoryCare(List<CareMonthModel> lstChannelHistoryCare) {
        this.lstChannelHistoryCare = lstChannelHistoryCare;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    @Override
    public String toString() {
        return "ChannelHistoryCareMonthResponse{" +
                "lstChannelHistoryCare=" + lstChannelHistoryCare +
                ", totalResult=" + totalResult +
                '}';
    }
}
