/*
 * Wraps four service calls about distributed channels as RxJava Observables behind a lazily
 * created shared instance: creating a channel, reading channel info, listing channel types and
 * listing Btses. Every method hands its DataRequest to the service object returned by
 * RequestHelper.getRequest() and flatMaps each reply through RxTransformers.toDataOrError(), so
 * the stream emits the typed response class. Each method then composes ioToMainThread as the final
 * step. No state is shared between calls beyond the singleton field.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IBranchesRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.CreateDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.CreateDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class BranchesRemoteDataSource implements IBranchesRemoteDataSource {
    public static volatile BranchesRemoteDataSource instance;

    /**
     * Creates the instance on the first call that sees a null field and returns the stored one on
     * later calls.
     */
    public static BranchesRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new BranchesRemoteDataSource();
        }
        return instance;
    }

    /**
     * The request wrapper is forwarded as is; this class adds no fields or checks to it.
     */
    @Override
    public Observable<CreateDistributedChannelResponse> createDistributedChannel(DataRequest<CreateDistributedChannelRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .createDistributedChannel(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<GetListBtsesResponse> getListBtses(DataRequest<GetListBtsesRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .getListBtses(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }


    /**
     * Named req here, but handled exactly like the other methods' request arguments.
     */
    @Override
    public Observable<GetListChannelTypeResponse> getListChannelType(DataRequest<GetListChannelTypeRequest> req) {
        return RequestHelper.getRequest()
                .getListChannelType(req)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Keep compose after flatMap so the ioToMainThread transformer applies to the already
     * unwrapped GetDistributedChannelResponse stream.
     */
    @Override
    public Observable<GetDistributedChannelResponse> getDistributedChannelInfo(DataRequest<GetDistributedChannelRequest> req) {
        return RequestHelper.getRequest()
                .getDistributedChannelInfo(req)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }
}
