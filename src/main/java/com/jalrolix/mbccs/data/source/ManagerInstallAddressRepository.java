/*
 * Supports the installation-address change by listing teams, the DsLam entries of a team, and the
 * receiver for the address change. Each request is passed on to the remote source through one
 * shared object that getInstance builds lazily and reuses.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.remote.IManagerInstallAddressDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.ManagerInstallRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.AddressRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListDsLamByTeamIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTeamRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReceiverChangeAddressRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetListDsLamByTeamIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTeamResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReceiverChangeAddressResponse;

import rx.Observable;

/**
 * Repository for the installation-address change. Every call goes to the remote source and is
 * returned unchanged.
 */
public class ManagerInstallAddressRepository implements IManagerInstallAddressDataSource {

    /**
     * Null before the first getInstance call, and afterwards the shared repository.
     */
    private static volatile ManagerInstallAddressRepository instance;

    private IManagerInstallAddressDataSource remoteDataSource;

    /**
     * Only a remote source is held, because this class implements a single data-source interface
     * and has no local counterpart.
     */
    public ManagerInstallAddressRepository(ManagerInstallRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public static ManagerInstallAddressRepository getInstance() {
        if (instance == null) {
            instance = new ManagerInstallAddressRepository(ManagerInstallRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<GetListDsLamByTeamIdResponse> getListDsLamByTeamId(DataRequest<GetListDsLamByTeamIdRequest> request) {
        return remoteDataSource.getListDsLamByTeamId(request);
    }

    @Override
    public Observable<GetListTeamResponse> getListTeam(DataRequest<GetListTeamRequest> request) {
        return remoteDataSource.getListTeam(request);
    }

    /**
     * Unlike the other two calls, this one takes an AddressRequest wrapper rather than a
     * DataRequest, so callers must build that wrapper type for it.
     */
    @Override
    public Observable<GetReceiverChangeAddressResponse> receiverChangeAddress(AddressRequest<GetReceiverChangeAddressRequest> request) {
        return remoteDataSource.receiverChangeAddress(request);
    }
}
