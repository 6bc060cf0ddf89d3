package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import rx.Observable;


public interface IApDomainRemoteDataSource {

    /**
     * The GetApDomainByTypeRequest payload goes in wrapped in a DataRequest, and the result is a
     * Observable typed by GetApDomainByTypeResponse.
     */
    Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request);

}
