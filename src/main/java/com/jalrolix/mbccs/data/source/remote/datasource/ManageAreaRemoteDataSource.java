/*
 * Serves area management: area info, lists of BTSes, events and shops by area code, and the BTS
 * GPS update, all through the service object from RequestHelper.getRequest(). Each method forwards
 * its DataRequest unchanged and applies the same pair of operators, a flatMap with
 * RxTransformers.toDataOrError and a compose with ioToMainThread, so every result passes through
 * the same two transformations. The methods share no state besides the singleton, so they can be
 * called in any order.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IManageAreaRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListEventsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateBtsGpsRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListEventsByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopsByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateBtsGpsResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class ManageAreaRemoteDataSource implements IManageAreaRemoteDataSource {
    public static volatile ManageAreaRemoteDataSource instance;

    /**
     * Builds the instance lazily when the public static field is null and returns the same object
     * afterwards.
     */
    public static ManageAreaRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ManageAreaRemoteDataSource();
        }
        return instance;
    }

    /**
     * The flatMap lets toDataOrError turn each raw response into a new Observable that replaces it
     * in the stream. The compose then applies ioToMainThread to the whole chain rather than to
     * single items.
     */
    @Override
    public Observable<GetAreaInfoResponse> getAreaInfo(DataRequest<GetAreaInfoRequest> rq) {
        return RequestHelper.getRequest()
                .getAreaInfo(rq)
                .flatMap(RxTransformers.<GetAreaInfoResponse>toDataOrError())
                .compose(RxTransformers.<GetAreaInfoResponse>ioToMainThread());
    }

    /**
     * The Btses, Events and Shops lookups are identical apart from the service method and the
     * types, so any change to the chain's shape must be copied to all three.
     */
    @Override
    public Observable<GetListBtsesByAreaCodeResponse> getListBtsesByAreaCode(
            DataRequest<GetListBtsesByAreaCodeRequest> rq) {
        return RequestHelper.getRequest()
                .getListBtsesByAreaCode(rq)
                .flatMap(RxTransformers.<GetListBtsesByAreaCodeResponse>toDataOrError())
                .compose(RxTransformers.<GetListBtsesByAreaCodeResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListEventsByAreaCodeResponse> getListEventsByAreaCode(
            DataRequest<GetListEventsByAreaCodeRequest> rq) {
        return RequestHelper.getRequest()
                .getListEventsByAreaCode(rq)
                .flatMap(RxTransformers.<GetListEventsByAreaCodeResponse>toDataOrError())
                .compose(RxTransformers.<GetListEventsByAreaCodeResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListShopsByAreaCodeResponse> getListShopsByAreaCode(
            DataRequest<GetListShopsByAreaCodeRequest> rq) {
        return RequestHelper.getRequest()
                .getListShopsByAreaCode(rq)
                .flatMap(RxTransformers.<GetListShopsByAreaCodeResponse>toDataOrError())
                .compose(RxTransformers.<GetListShopsByAreaCodeResponse>ioToMainThread());
    }

    @Override
    public Observable<UpdateBtsGpsResponse> updateBtsGps(DataRequest<UpdateBtsGpsRequest> rq) {
        return RequestHelper.getRequest()
                .updateBtsGps(rq)
                .flatMap(RxTransformers.<UpdateBtsGpsResponse>toDataOrError())
                .compose(RxTransformers.<UpdateBtsGpsResponse>ioToMainThread());
    }
}
