/*
 * Forwards the complete-information request to a remote source through one shared object that
 * getInstance creates on first use and returns from then on.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.remote.ICompletationInformationDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.CompleteInformationDataSource;
import com.jalrolix.mbccs.data.source.remote.request.CompleteInformationRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.CompleteInformationResponse;

import rx.Observable;

/**
 * The numbers assigned for completing subscriber information; a pass-through to the remote source.
 */
public class CompleteInformationRepository implements ICompletationInformationDataSource {
    /**
     * Stays null until getInstance runs, and objects made through the constructor are not stored
     * here.
     */
    private static volatile CompleteInformationRepository instance;
    private ICompletationInformationDataSource remoteDataSource;

    /**
     * Unlike most sibling repositories, this constructor accepts the interface type, so any
     * ICompletationInformationDataSource can be supplied, for example a test double.
     */
    public CompleteInformationRepository(ICompletationInformationDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public static CompleteInformationRepository getInstance() {
        if (instance == null) {
            instance = new CompleteInformationRepository(CompleteInformationDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<CompleteInformationResponse> completeInformation(DataRequest<CompleteInformationRequest> request) {
        return remoteDataSource.completeInformation(request);
    }
}
