/*
 * Declares six AnyPay calls, each with its own request type in DataRequest and an rx Observable of
 * a dedicated response. Four read lists or authorisation data. Two perform the sale, one to a
 * channel and one to a customer, and they use separate request types.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAnypayAuthorizeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTTKDRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToCustomerRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetAnypayAuthorizeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTTKDResponse;
import com.jalrolix.mbccs.data.source.remote.response.SellAnypayToChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.SellAnypayToCustomerResponse;

import rx.Observable;

/**
 * Server side of the AnyPay sale: the shops, managers and channels to sell to, and the sale.
 */
public interface ISellAnyPayRemoteDataSource {

    Observable<GetAnypayAuthorizeResponse> getAnypayAuthorize(DataRequest<GetAnypayAuthorizeRequest> request);

    /**
     * Uses the same request and response types as getListChannelByOwnerTypeId in
     * IBanHangKhoTaiChinhRemoteDataSource, so one request object fits either source.
     */
    Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request);

    /**
     * Returns GetListOwneCodeReponse, spelled as it stands.
     */
    Observable<GetListOwneCodeReponse> getListOwnerCode(DataRequest<GetListOwnerCodeRequest> request);

    Observable<GetListTTKDResponse> getListTTKD(DataRequest<GetListTTKDRequest> request);

    Observable<SellAnypayToChannelResponse> sellAnypayToChannel(DataRequest<SellAnypayToChannelRequest> request);

    /**
     * Selling to a customer uses a different request type from selling to a channel, so neither
     * call can be sent the other's body.
     */
    Observable<SellAnypayToCustomerResponse> sellAnypayToCustomer(DataRequest<SellAnypayToCustomerRequest> request);
}
