/*
 * Serves the value-added-service sale screens. Two lookups (the services of a number, the service
 * details) and a reason list come before the registration call. The repository holds a local and a
 * remote source. Each method forwards the wrapped request to the remote one and returns its
 * Observable unsubscribed, so the caller chooses when to subscribe and how to handle errors.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.ISellVasLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.SellVasLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.ISellVasRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.SellVasRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetVasForIsdnRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetVasInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterVasRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetVasForIsdnResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetVasInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterVasResponse;

import rx.Observable;

/**
 * Repository for selling value-added services: the services of a number, reasons and the
 * registration itself. Every call goes to the remote source and is returned unchanged.
 */
public class SellVasRepository implements ISellVasLocalDataSource, ISellVasRemoteDataSource {

    /**
     * Filled in by the first getInstance call and returned as is afterwards.
     */
    private static volatile SellVasRepository instance;

    private ISellVasLocalDataSource localDataSource;
    private ISellVasRemoteDataSource remoteDataSource;

    /**
     * Stores the concrete sources under their interface types; getInstance is the usual way in,
     * but this constructor is public.
     */
    public SellVasRepository(SellVasLocalDataSource localDataSource, SellVasRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Builds the repository from both sources' singletons the first time; every later call returns
     * the same object.
     */
    public static SellVasRepository getInstance() {
        if (instance == null) {
            instance = new SellVasRepository(SellVasLocalDataSource.getInstance(), SellVasRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Same request and response types as getReason on the sales and warehouse source. The two are
     * separate calls on separate sources.
     */
    @Override
    public Observable<GetReasonResponse> getReasons(DataRequest<GetReasonRequest> request) {
        return remoteDataSource.getReasons(request);
    }

    @Override
    public Observable<GetVasInfoResponse> getVasInfo(DataRequest<GetVasInfoRequest> request) {
        return remoteDataSource.getVasInfo(request);
    }

    @Override
    public Observable<RegisterVasResponse> registerVas(DataRequest<RegisterVasRequest> request) {
        return remoteDataSource.registerVas(request);
    }

    /**
     * The request carries the number whose services are wanted; its answer feeds the choice made
     * before registerVas.
     */
    @Override
    public Observable<GetVasForIsdnResponse> getVasForIsdn(DataRequest<GetVasForIsdnRequest> request) {
        return remoteDataSource.getVasForIsdn(request);
    }
}
