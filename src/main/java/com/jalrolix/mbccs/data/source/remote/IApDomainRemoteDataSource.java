package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;

import d.b_2;

public interface IApDomainRemoteDataSource {

    /**
     * The GetApDomainByTypeRequest payload goes in wrapped in a DataRequest, and the result is a
     * b_2 typed by GetApDomainByTypeResponse.
     */
    b_2<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request);

}
