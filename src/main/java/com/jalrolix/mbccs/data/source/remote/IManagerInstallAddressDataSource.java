/*
 * Declares two lookups, the team list and the DSLAM list per team, which go out wrapped in
 * DataRequest, and an address change that goes out in AddressRequest. All three return an rx
 * Observable of their own response type.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Server calls of the installation-address change: teams, their DSLAM stations, and the change.
 */
public interface IManagerInstallAddressDataSource {

    Observable<GetListDsLamByTeamIdResponse> getListDsLamByTeamId(DataRequest<GetListDsLamByTeamIdRequest> request);

    Observable<GetListTeamResponse> getListTeam(DataRequest<GetListTeamRequest> request);

    /**
     * The only call here whose body is wrapped in AddressRequest instead of DataRequest, so
     * callers must build that envelope for it.
     */
    Observable<GetReceiverChangeAddressResponse> receiverChangeAddress(AddressRequest<GetReceiverChangeAddressRequest> request);
}
