/*
 * Payload of getStationDataVTG: a StationInfo list read from "lstStationData", beside the
 * inherited DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationInfo;
import java.util.List;

/**
 * A station's data; the screen shows the first entry.
 */
public class GetStationDataVTGResponse extends DataResponse {
    /**
     * Named results, mapped from "lstStationData"; it can be null or an empty array, so guard it
     * before taking the first entry.
     */
    @Expose
    @SerializedName("lstStationData")
    private List<StationInfo> results;

    public List<StationInfo> getResults() {
        return results;
    }

    public void setResults(List<StationInfo> results) {
        this.results = results;
    }
}
