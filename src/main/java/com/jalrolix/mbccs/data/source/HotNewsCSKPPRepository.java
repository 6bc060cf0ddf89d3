/*
 * Fetches the hot news list and hot news info for retail channels. Each request is forwarded as a
 * DataRequest to the remote source through a shared object that getInstance builds lazily from the
 * local and remote singletons.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IHotNewsCSKPPLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.HotNewsCSKPPLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IHotNewsCSKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.HotNewsCSKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetHotNewsInfoCSKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsCSKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetHotNewsInfoCSKPPResponse;

import rx.Observable;

/**
 * Repository for the retail channels' hot news. Every call goes to the remote source.
 */
public class HotNewsCSKPPRepository implements IHotNewsCSKPPLocalDataSource, IHotNewsCSKPPRemoteDataSource {

    /**
     * Null until getInstance first runs, and then the object that every later getInstance call
     * returns.
     */
    private static volatile HotNewsCSKPPRepository instance;

    private IHotNewsCSKPPLocalDataSource localDataSource;
    private IHotNewsCSKPPRemoteDataSource remoteDataSource;

    /**
     * The concrete parameter classes are stored into interface-typed fields, and getInstance
     * passes the singletons of those classes.
     */
    public HotNewsCSKPPRepository(HotNewsCSKPPLocalDataSource localDataSource, HotNewsCSKPPRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static HotNewsCSKPPRepository getInstance() {
        if (instance == null) {
            instance = new HotNewsCSKPPRepository(HotNewsCSKPPLocalDataSource.getInstance(), HotNewsCSKPPRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Each call is handed to the remote source again, and nothing from an earlier response is kept
     * here, so repeated identical requests each reach the source.
     */
    @Override
    public Observable<GetHotNewsCSKPPResponse> getHotNews(DataRequest<GetHotNewsCSKPPRequest> request) {
        return remoteDataSource.getHotNews(request);
    }

    @Override
    public Observable<GetHotNewsInfoCSKPPResponse> getHotNewsInfo(DataRequest<GetHotNewsInfoCSKPPRequest> request) {
        return remoteDataSource.getHotNewsInfo(request);
    }
}
