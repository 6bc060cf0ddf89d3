/*
 * Exposes one remote call as an RxJava Observable through a lazily created shared instance. The
 * call takes the service observable from RequestHelper, flatMaps each reply through
 * RxTransformers.toDataOrError() to get the typed response, then composes the ioToMainThread
 * transformer.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IApDomainRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class ApDomainRemoteDataSource implements IApDomainRemoteDataSource {
    public static volatile ApDomainRemoteDataSource instance;

    /**
     * Builds the instance on the first call that finds the field null and returns the stored one
     * afterward.
     */
    public static ApDomainRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ApDomainRemoteDataSource();
        }
        return instance;

    }

    @Override
    public Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> requests) {
        return RequestHelper.getRequest()
                .getApDomainByType(requests)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }
}
