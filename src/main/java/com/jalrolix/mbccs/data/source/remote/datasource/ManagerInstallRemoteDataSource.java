/*
 * Offers the manager-install address calls as RxJava Observables. Each method passes its request
 * unchanged to the matching method on the object returned by RequestHelper.getRequest(). Each
 * emitted response then goes through flatMap with the function from
 * RxTransformers.toDataOrError(), and compose applies the transformer from
 * RxTransformers.ioToMainThread() to the finished chain. Callers get the object through
 * getInstance(), and the static instance field is the only state.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IManagerInstallAddressDataSource;
import com.jalrolix.mbccs.data.source.remote.request.AddressRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListDsLamByTeamIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTeamRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReceiverChangeAddressRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetListDsLamByTeamIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTeamResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReceiverChangeAddressResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class ManagerInstallRemoteDataSource implements IManagerInstallAddressDataSource {

    /**
     * Holds the shared instance. Volatile makes a write on one thread visible to reads on others.
     * Because the field is public, a value assigned from elsewhere is what getInstance() returns
     * afterwards.
     */
    public static volatile ManagerInstallRemoteDataSource instance;

    /**
     * Builds the object on the first call that finds the field null and returns the stored
     * reference on every later call.
     */
    public static ManagerInstallRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ManagerInstallRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<GetListDsLamByTeamIdResponse> getListDsLamByTeamId(DataRequest<GetListDsLamByTeamIdRequest> request) {
        return RequestHelper.getRequest()
                .getListDsLamByTeamId(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<GetListTeamResponse> getListTeam(DataRequest<GetListTeamRequest> request) {
        return RequestHelper.getRequest()
                .getListTeam(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    /**
     * This call takes an AddressRequest wrapper rather than a DataRequest, so callers must build
     * that type; it is still passed on unchanged.
     */
    @Override
    public Observable<GetReceiverChangeAddressResponse> receiverChangeAddress(AddressRequest<GetReceiverChangeAddressRequest> request) {
        return RequestHelper.getRequest()
                .receiverChangeAddress(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

}
