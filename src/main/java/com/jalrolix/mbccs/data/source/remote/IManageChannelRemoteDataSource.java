/*
 * All three calls take their own request type inside DataRequest and return an rx Observable of a
 * dedicated response, so no call depends on another's types.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelByLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelByLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateChannelInfoResponse;
import rx.Observable;

/**
 * Distribution channel calls: channels near a position, one channel's detail, and its update.
 */
public interface IManageChannelRemoteDataSource {

    Observable<GetChannelByLocationResponse> getChannelByLocation(DataRequest<GetChannelByLocationRequest> rq);

    Observable<GetChannelDetailResponse> getChannelDetail(DataRequest<GetChannelDetailRequest> rq);

    /**
     * The update has its own request and response types, so the detail object read by
     * getChannelDetail is not sent back as it is.
     */
    Observable<UpdateChannelInfoResponse> updateChannelInfo(DataRequest<UpdateChannelInfoRequest> rq);
}
