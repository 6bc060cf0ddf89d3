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

import d.b_2;

/**
 * Two lookups and one update for channels. Each forwards its request unchanged to the service
 * method of the same name.
 */
public class ManageChannelRemoteDataSource implements IManageChannelRemoteDataSource {

    public static volatile ManageChannelRemoteDataSource instance;

    /**
     * Creates the object on the first call while the field is null, then keeps returning it.
     * Reassigning the public field changes what later calls get.
     */
    public static ManageChannelRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ManageChannelRemoteDataSource();
        }
        return instance;
    }

    /**
     * Every method applies toDataOrError before ioToMainThread. Keeping that order alike across
     * methods keeps callers seeing one behaviour.
     */
    @Override
    public b_2<GetChannelByLocationResponse> getChannelByLocation(
            DataRequest<GetChannelByLocationRequest> rq) {
        return RequestHelper.getRequest()
                .getChannelByLocation(rq)
                .a(RxTransformers.<GetChannelByLocationResponse>toDataOrError())
                .a(RxTransformers.<GetChannelByLocationResponse>ioToMainThread());
    }

    @Override
    public b_2<GetChannelDetailResponse> getChannelDetail(
            DataRequest<GetChannelDetailRequest> rq) {
        return RequestHelper.getRequest()
                .getChannelDetail(rq)
                .a(RxTransformers.<GetChannelDetailResponse>toDataOrError())
                .a(RxTransformers.<GetChannelDetailResponse>ioToMainThread());
    }

    /**
     * This update uses the same wrapping as the lookups above, with UpdateChannelInfoResponse as
     * its result type.
     */
    @Override
    public b_2<UpdateChannelInfoResponse> updateChannelInfo(
            DataRequest<UpdateChannelInfoRequest> rq) {
        return RequestHelper.getRequest()
                .updateChannelInfo(rq)
                .a(RxTransformers.<UpdateChannelInfoResponse>toDataOrError())
                .a(RxTransformers.<UpdateChannelInfoResponse>ioToMainThread());
    }
}
