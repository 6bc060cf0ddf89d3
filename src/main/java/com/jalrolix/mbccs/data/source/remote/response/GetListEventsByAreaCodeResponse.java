/*
 * Returns the markets and festivals for an area, each as its own list, next to DataResponse's
 * status fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.jalrolix.mbccs.data.model.FestivalInfo;
import com.jalrolix.mbccs.data.model.MarketInfo;

import java.util.List;

public class GetListEventsByAreaCodeResponse extends DataResponse {

    /**
     * The keys are the field names "lstMarket" and "lstFestival"; an absent key leaves its list
     * null.
     */
    @Expose
    private List<MarketInfo> lstMarket;

    @Expose
    private List<FestivalInfo> lstFestival;

    public List<FestivalInfo> getLstFestival() {
        return lstFestival;
    }

    public List<MarketInfo> getLstMarket() {
        return lstMarket;
    }

    public void setLstFestival(List<FestivalInfo> lstFestival) {
        this.lstFestival = lstFestival;
    }

    public void setLstMarket(List<MarketInfo> lstMarket) {
        this.lstMarket = lstMarket;
    }
}
