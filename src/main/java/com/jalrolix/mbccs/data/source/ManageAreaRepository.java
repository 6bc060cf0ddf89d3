/*
 * Backs the area-management screens with the area figures, the shops, BTS stations and events for
 * an area code, and one call that updates a BTS position. Each request, wrapped in a DataRequest,
 * is handed to the remote source held by one shared object. getInstance builds that object on
 * first use and returns it on every later call. The five calls share no state beyond the two
 * source references.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IManageAreaLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.ManageAreaLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IManageAreaRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.ManageAreaRemoteDataSource;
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

import rx.Observable;

/**
 * Repository of the area management screens: area figures, shops, BTS stations and events by area
 * code, and the BTS position update. Every call goes to the remote source unchanged.
 */
public class ManageAreaRepository implements IManageAreaLocalDataSource, IManageAreaRemoteDataSource {

    /**
     * Null until the first getInstance call, and the constructor alone never sets it.
     */
    private static volatile ManageAreaRepository instance;

    private IManageAreaLocalDataSource localDataSource;
    private IManageAreaRemoteDataSource remoteDataSource;

    /**
     * Accepts the concrete source classes and stores them in interface-typed fields.
     */
    public ManageAreaRepository(ManageAreaLocalDataSource localDataSource, ManageAreaRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static ManageAreaRepository getInstance() {
        if (instance == null) {
            instance = new ManageAreaRepository(ManageAreaLocalDataSource.getInstance(), ManageAreaRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<GetAreaInfoResponse> getAreaInfo(DataRequest<GetAreaInfoRequest> rq) {
        return remoteDataSource.getAreaInfo(rq);
    }

    /**
     * The repository keeps no current area, so each of the three list requests must itself carry
     * whatever identifies the area it asks about.
     */
    @Override
    public Observable<GetListBtsesByAreaCodeResponse> getListBtsesByAreaCode(DataRequest<GetListBtsesByAreaCodeRequest> rq) {
        return remoteDataSource.getListBtsesByAreaCode(rq);
    }

    @Override
    public Observable<GetListEventsByAreaCodeResponse> getListEventsByAreaCode(DataRequest<GetListEventsByAreaCodeRequest> rq) {
        return remoteDataSource.getListEventsByAreaCode(rq);
    }

    @Override
    public Observable<GetListShopsByAreaCodeResponse> getListShopsByAreaCode(DataRequest<GetListShopsByAreaCodeRequest> rq) {
        return remoteDataSource.getListShopsByAreaCode(rq);
    }

    /**
     * updateBtsGps is the one update call. The repository neither refreshes nor drops any BTS list
     * after it, so a screen must call getListBtsesByAreaCode again to get new data.
     */
    @Override
    public Observable<UpdateBtsGpsResponse> updateBtsGps(DataRequest<UpdateBtsGpsRequest> rq) {
        return remoteDataSource.updateBtsGps(rq);
    }
}
