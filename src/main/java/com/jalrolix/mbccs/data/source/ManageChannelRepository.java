/*
 * Serves the distribution channel screens with three calls: finding channels by location, loading
 * one channel's detail and updating its information. Each call forwards a DataRequest to the
 * remote source. getInstance creates the single shared object on first use from both sources'
 * singletons and returns it afterwards. No results are cached, so after updateChannelInfo a fresh
 * getChannelDetail call is needed to read the changed data.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IManageChannelLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.ManageChannelLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IManageChannelRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.ManageChannelRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelByLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelByLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateChannelInfoResponse;

import rx.Observable;

/**
 * Repository of the distribution channel screens. Every call goes to the remote source unchanged.
 */
public class ManageChannelRepository implements IManageChannelLocalDataSource, IManageChannelRemoteDataSource {

    /**
     * Null until getInstance first runs.
     */
    private static volatile ManageChannelRepository instance;

    private IManageChannelLocalDataSource localDataSource;
    private IManageChannelRemoteDataSource remoteDataSource;

    /**
     * The parameters are the concrete source classes, and the fields keep only their interface
     * view.
     */
    public ManageChannelRepository(ManageChannelLocalDataSource localDataSource, ManageChannelRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static ManageChannelRepository getInstance() {
        if (instance == null) {
            instance = new ManageChannelRepository(ManageChannelLocalDataSource.getInstance(), ManageChannelRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Any location values travel inside the request, since the repository keeps no position or
     * selection of its own.
     */
    @Override
    public Observable<GetChannelByLocationResponse> getChannelByLocation(DataRequest<GetChannelByLocationRequest> rq) {
        return remoteDataSource.getChannelByLocation(rq);
    }

    @Override
    public Observable<GetChannelDetailResponse> getChannelDetail(DataRequest<GetChannelDetailRequest> rq) {
        return remoteDataSource.getChannelDetail(rq);
    }

    @Override
    public Observable<UpdateChannelInfoResponse> updateChannelInfo(DataRequest<UpdateChannelInfoRequest> rq) {
        return remoteDataSource.updateChannelInfo(rq);
    }
}
