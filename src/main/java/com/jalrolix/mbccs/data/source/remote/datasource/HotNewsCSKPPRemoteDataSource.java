/*
 * Fetches hot-news lists and single hot-news details through the service from
 * RequestHelper.getRequest(). Each result comes back as an Observable after a flatMap with
 * RxTransformers.toDataOrError and a compose with ioToMainThread. The two methods are independent
 * and share no state besides the singleton instance.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IHotNewsCSKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class HotNewsCSKPPRemoteDataSource implements IHotNewsCSKPPRemoteDataSource {
    public static volatile HotNewsCSKPPRemoteDataSource instance;

    /**
     * Creates the instance on the first call when the field is null and returns the same object
     * afterwards.
     */
    public static HotNewsCSKPPRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new HotNewsCSKPPRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<GetHotNewsCSKPPResponse> getHotNews(DataRequest<GetHotNewsCSKPPRequest> rq) {
        return RequestHelper.getRequest()
            .getHotNews(rq).flatMap(RxTransformers.<GetHotNewsCSKPPResponse>toDataOrError())
            .compose(RxTransformers.<GetHotNewsCSKPPResponse>ioToMainThread());
    }

    /**
     * Differs from getHotNews only in its request and response types and in calling getHotNewsInfo
     * on the service.
     */
    @Override
    public Observable<GetHotNewsInfoCSKPPResponse> getHotNewsInfo(
        DataRequest<GetHotNewsInfoCSKPPRequest> rq) {
        return RequestHelper.getRequest()
            .getHotNewsInfo(rq).flatMap(RxTransformers.<GetHotNewsInfoCSKPPResponse>toDataOrError())
            .compose(RxTransformers.<GetHotNewsInfoCSKPPResponse>ioToMainThread());
    }
}
