package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.AssignCompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;

import rx.Observable;

/**
 * A subscriber assigned for completing its information: its data by number, and marking it done.
 */
public interface IGetSubInfoByIsdnRemoteDataSource {
    Observable<AssignCompleteInformationResponse> assignCompleteInformation(DataRequest<AssignCompleteRequest> request);

    Observable<GetSubInfoByIsdnResponse> getSubInfoByIsdn(DataRequest<AssignCompleteRequest> request);
}
