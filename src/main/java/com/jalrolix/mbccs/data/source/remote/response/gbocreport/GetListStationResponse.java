/*
 * Payload of getListStation: StationPos entries from "lstStation", from the same screen-package
 * model family as the staff list.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;
import java.util.List;

/**
 * Stations (BTS) in the searched area, with their positions.
 */
public class GetListStationResponse extends DataResponse {
    /**
     * Named results but mapped from "lstStation"; Gson leaves it null if the key is absent.
     */
    @Expose
    @SerializedName("lstStation")
    private List<StationPos> results;

    public List<StationPos> getResults() {
        return results;
    }

    public void setResults(List<StationPos> results) {
        this.results = results;
    }
}
