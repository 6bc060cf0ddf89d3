/*
 * Carries the hot news items listed under the lstHotNews key, held in listHotNews; the list is
 * null rather than empty when the key is absent, so callers check it before use.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;

import java.util.List;

public class GetHotNewsCSKPPResponse extends DataResponse {
    @Expose
    @SerializedName("lstHotNews")
    private List<HotNewsCSKPPItem> listHotNews;

    public List<HotNewsCSKPPItem> getListHotNews() {
        return listHotNews;
    }

    public void setListHotNews(List<HotNewsCSKPPItem> listHotNews) {
        this.listHotNews = listHotNews;
    }
}
