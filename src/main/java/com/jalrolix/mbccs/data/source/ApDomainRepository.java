/*
 * Gives callers one shared object for fetching domain lists by type, implementing both the local
 * and the remote source interfaces. getApDomainByType forwards the request straight to the remote
 * source and hands back its Observable untouched, so results and errors reach the subscriber
 * exactly as the remote source emits them.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IApDomainLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.ApDomainLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IApDomainRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.ApDomainRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;

import rx.Observable;

/**
 * Repository for server domain lists (id kinds, payment methods, amounts...). Nothing is kept on
 * the device: every call goes to the remote source and is returned unchanged.
 */
public class ApDomainRepository implements IApDomainLocalDataSource, IApDomainRemoteDataSource {

    /**
     * Created by getInstance on its first call and reused afterwards.
     */
    private static volatile ApDomainRepository instance;

    /**
     * Held beside the remote source; getInstance fills it with the local source's own singleton.
     */
    private IApDomainLocalDataSource localDataSource;
    private IApDomainRemoteDataSource remoteDataSource;

    /**
     * Public, so a repository built around other source instances can exist besides the shared
     * one.
     */
    public ApDomainRepository(ApDomainLocalDataSource localDataSource, ApDomainRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static ApDomainRepository getInstance() {
        if (instance == null) {
            instance = new ApDomainRepository(ApDomainLocalDataSource.getInstance(), ApDomainRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request) {
        // Errors from the remote call reach the subscriber through this same Observable, since
        // nothing is chained onto it here.
        return remoteDataSource.getApDomainByType(request);
    }
}
