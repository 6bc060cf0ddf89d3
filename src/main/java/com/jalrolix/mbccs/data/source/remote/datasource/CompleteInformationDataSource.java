/*
 * Passes a complete-information request to the service object from RequestHelper.getRequest() and
 * returns the resulting Observable after a flatMap through RxTransformers.toDataOrError and a
 * compose with ioToMainThread.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ICompletationInformationDataSource;
import com.jalrolix.mbccs.data.source.remote.request.CompleteInformationRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.CompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class CompleteInformationDataSource implements ICompletationInformationDataSource {

    public static volatile CompleteInformationDataSource instance;

    /**
     * Creates the single instance lazily when the public field is null and returns that same
     * object on every later call.
     */
    public static CompleteInformationDataSource getInstance() {
        if (instance == null) {
            instance = new CompleteInformationDataSource();
        }
        return instance;
    }
    /**
     * The request object is forwarded untouched, and no checks happen at this layer.
     */
    @Override
    public Observable<CompleteInformationResponse> completeInformation(
            DataRequest<CompleteInformationRequest> rq) {
        return RequestHelper.getRequest()
                .completeInformation(rq)
                .flatMap(RxTransformers.<CompleteInformationResponse>toDataOrError())
                .compose(RxTransformers.<CompleteInformationResponse>ioToMainThread());
    }
}
