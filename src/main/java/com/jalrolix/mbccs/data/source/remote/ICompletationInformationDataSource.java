package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.CompleteInformationRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.CompleteInformationResponse;

import rx.Observable;

/**
 * The numbers assigned to the staff member for completing their subscribers' information.
 */
public interface ICompletationInformationDataSource {
    Observable<CompleteInformationResponse> completeInformation(DataRequest<CompleteInformationRequest> request);
}
