/*
 * Both calls take their own request type wrapped in DataRequest and return an rx Observable of a
 * matching response, so the list and the detail are fetched independently.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse;

import rx.Observable;

/**
 * Hot news for retail channels: the list and one item's content.
 */
public interface IHotNewsCSKPPRemoteDataSource {

    Observable<GetHotNewsCSKPPResponse> getHotNews(DataRequest<GetHotNewsCSKPPRequest> request);

    /**
     * Fetches one item using a request type of its own.
     */
    Observable<GetHotNewsInfoCSKPPResponse> getHotNewsInfo(DataRequest<GetHotNewsInfoCSKPPRequest> request);
}
