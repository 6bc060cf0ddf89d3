package com.jalrolix.mbccs.data.source.remote;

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
 * Each operation wraps its own request type in DataRequest and returns Observable of the matching
 * response type, so each request type pairs with exactly one response type.
 */
public interface ISellVasRemoteDataSource {

    Observable<GetReasonResponse> getReasons(DataRequest<GetReasonRequest> request);

    Observable<GetVasInfoResponse> getVasInfo(DataRequest<GetVasInfoRequest> request);

    Observable<RegisterVasResponse> registerVas(DataRequest<RegisterVasRequest> request);

    /**
     * Takes a GetVasForIsdnRequest, a different payload from the one getVasInfo takes.
     */
    Observable<GetVasForIsdnResponse> getVasForIsdn(DataRequest<GetVasForIsdnRequest> request);
}
