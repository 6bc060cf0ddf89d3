/*
 * Fetches channels by location and channel details, and sends channel info updates, through the
 * service object from RequestHelper.getRequest(). Each method forwards its request unchanged and
 * returns the service Observable after a flatMap through RxTransformers.toDataOrError and a
 * compose with ioToMainThread. The explicit type arguments keep the declared response type.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IManageChannelRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelByLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelByLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateChannelInfoResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class ManageChannelRemoteDataSource implements IManageChannelRemoteDataSource {

    /**
     * Public shared instance that getInstance sets on first use; code that assigns it directly
     * changes what later getInstance calls return.
     */
    public static volatile ManageChannelRemoteDataSource instance;

    /**
     * Creates the object only when the field is null, so the first call allocates it and later
     * calls reuse it.
     */
    public static ManageChannelRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ManageChannelRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<GetChannelByLocationResponse> getChannelByLocation(
            DataRequest<GetChannelByLocationRequest> rq) {
        return RequestHelper.getRequest()
                .getChannelByLocation(rq)
                .flatMap(RxTransformers.<GetChannelByLocationResponse>toDataOrError())
                .compose(RxTransformers.<GetChannelByLocationResponse>ioToMainThread());
    }

    @Override
    public Observable<GetChannelDetailResponse> getChannelDetail(
            DataRequest<GetChannelDetailRequest> rq) {
        return RequestHelper.getRequest()
                .getChannelDetail(rq)
                .flatMap(RxTransformers.<GetChannelDetailResponse>toDataOrError())
                .compose(RxTransformers.<GetChannelDetailResponse>ioToMainThread());
    }

    /**
     * updateChannelInfo uses the same chain as the two lookups, so this layer does nothing extra
     * for an update.
     */
    @Override
    public Observable<UpdateChannelInfoResponse> updateChannelInfo(
            DataRequest<UpdateChannelInfoRequest> rq) {
        return RequestHelper.getRequest()
                .updateChannelInfo(rq)
                .flatMap(RxTransformers.<UpdateChannelInfoResponse>toDataOrError())
                .compose(RxTransformers.<UpdateChannelInfoResponse>ioToMainThread());
    }
}
