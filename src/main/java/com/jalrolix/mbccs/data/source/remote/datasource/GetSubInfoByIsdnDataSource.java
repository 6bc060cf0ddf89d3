/*
 * Wraps two service calls, getSubInfoByIsdn and assignCompleteInformation, in the same Observable
 * chain used by the other remote data sources: a flatMap through RxTransformers.toDataOrError,
 * then a compose with ioToMainThread. Both take a DataRequest of AssignCompleteRequest, so one
 * request object type serves the lookup and the assignment.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IGetSubInfoByIsdnRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.AssignCompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class GetSubInfoByIsdnDataSource implements IGetSubInfoByIsdnRemoteDataSource {

    public static volatile GetSubInfoByIsdnDataSource instance;

    /**
     * Builds the instance only when the public static field is null, and later calls return the
     * held object.
     */
    public static GetSubInfoByIsdnDataSource getInstance() {
        if (instance == null) {
            instance = new GetSubInfoByIsdnDataSource();
        }
        return instance;
    }

    /**
     * The parameter type is written with its full package name, but it is the same
     * AssignCompleteRequest imported above, so both methods accept identical request objects.
     */
    @Override
    public Observable<GetSubInfoByIsdnResponse> getSubInfoByIsdn(
            DataRequest<com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest> rq) {
        return RequestHelper.getRequest()
                .getSubInfoByIsdn(rq)
                .flatMap(RxTransformers.<GetSubInfoByIsdnResponse>toDataOrError())
                .compose(RxTransformers.<GetSubInfoByIsdnResponse>ioToMainThread());
    }

    @Override
    public Observable<AssignCompleteInformationResponse> assignCompleteInformation(
            DataRequest<AssignCompleteRequest> rq) {
        return RequestHelper.getRequest()
                .assignCompleteInformation(rq)
                .flatMap(RxTransformers.<AssignCompleteInformationResponse>toDataOrError())
                .compose(RxTransformers.<AssignCompleteInformationResponse>ioToMainThread());
    }
}
