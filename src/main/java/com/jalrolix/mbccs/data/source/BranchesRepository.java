/*
 * Gives the distribution-point screens one shared entry for creating a channel, listing BTS
 * stations and channel types, and fetching channel details. It does this by forwarding each
 * request to a remote source. getInstance builds the single shared object on first use from the
 * two sources' own getInstance results and hands back the same object on later calls. Each of the
 * four overrides takes a DataRequest wrapper and returns the remote source's Observable, so what
 * is emitted and when is decided by that source.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IBranchesLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.BranchesLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IBranchesRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.BranchesRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.CreateDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.CreateDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;

import rx.Observable;

/**
 * Repository for distribution points (branches): channel types, BTS stations and channel lookup
 * by identity number. Every call goes to the remote source and is returned unchanged.
 */
public class BranchesRepository implements IBranchesLocalDataSource, IBranchesRemoteDataSource {

    /**
     * Holds the shared repository once getInstance has run. It is null until the first call, and
     * an object built with the public constructor is never stored here.
     */
    private static volatile BranchesRepository instance;

    private IBranchesLocalDataSource localDataSource;
    private IBranchesRemoteDataSource remoteDataSource;

    /**
     * The parameters are the concrete classes while the fields are interface-typed, so callers of
     * this constructor must pass those classes or subclasses of them.
     */
    public BranchesRepository(BranchesLocalDataSource localDataSource, BranchesRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static BranchesRepository getInstance() {
        if (instance == null) {
            instance = new BranchesRepository(BranchesLocalDataSource.getInstance(), BranchesRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<CreateDistributedChannelResponse> createDistributedChannel(DataRequest<CreateDistributedChannelRequest> request) {
        return remoteDataSource.createDistributedChannel(request);
    }

    @Override
    public Observable<GetListBtsesResponse> getListBtses(DataRequest<GetListBtsesRequest> request) {
        return remoteDataSource.getListBtses(request);
    }

    @Override
    public Observable<GetDistributedChannelResponse> getDistributedChannelInfo(DataRequest<GetDistributedChannelRequest> request) {
        return remoteDataSource.getDistributedChannelInfo(request);
    }

    @Override
    public Observable<GetListChannelTypeResponse> getListChannelType(DataRequest<GetListChannelTypeRequest> request) {
        return remoteDataSource.getListChannelType(request);
    }
}
