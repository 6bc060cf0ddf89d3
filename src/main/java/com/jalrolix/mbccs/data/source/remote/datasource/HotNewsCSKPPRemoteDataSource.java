package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IHotNewsCSKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import d.b_2;

/**
 * Two read calls, list and detail. Each forwards its request unchanged and applies toDataOrError
 * before ioToMainThread.
 */
public class HotNewsCSKPPRemoteDataSource implements IHotNewsCSKPPRemoteDataSource {
    public static volatile HotNewsCSKPPRemoteDataSource instance;

    /**
     * Lazily created on the first call. Later calls return the stored object, or whatever has been
     * assigned to the public field.
     */
    public static HotNewsCSKPPRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new HotNewsCSKPPRemoteDataSource();
        }
        return instance;
    }

    @Override
    public b_2<GetHotNewsCSKPPResponse> getHotNews(DataRequest<GetHotNewsCSKPPRequest> rq) {
        return RequestHelper.getRequest()
            .getHotNews(rq).a(RxTransformers.<GetHotNewsCSKPPResponse>toDataOrError())
            .a(RxTransformers.<GetHotNewsCSKPPResponse>ioToMainThread());
    }

    /**
     * The info call has its own request and response classes, kept apart from the list call's
     * types.
     */
    @Override
    public b_2<GetHotNewsInfoCSKPPResponse> getHotNewsInfo(
        DataRequest<GetHotNewsInfoCSKPPRequest> rq) {
        return RequestHelper.getRequest()
            .getHotNewsInfo(rq).a(RxTransformers.<GetHotNewsInfoCSKPPResponse>toDataOrError())
            .a(RxTransformers.<GetHotNewsInfoCSKPPResponse>ioToMainThread());
    }
}
