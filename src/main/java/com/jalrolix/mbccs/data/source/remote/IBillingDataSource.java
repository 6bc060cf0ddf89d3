/*
 * Declares the calls behind the invoice flow. Each one takes its own typed body wrapped in
 * DataRequest and returns an rx Observable of that call's response, so callers can chain or
 * subscribe to it without seeing the transport.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCreateInvoiceBillRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListApParamsRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSearchTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSaleTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetListApParamsResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSearchTransResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSaleTransDetailResponse;

import rx.Observable;

/**
 * Server calls of the invoice (billing) screens.
 */
public interface IBillingDataSource {

    Observable<GetListApParamsResponse> getApParam(DataRequest<GetListApParamsRequest> request);

    Observable<GetSaleTransDetailResponse> getSaleTransDetail(DataRequest<GetSaleTransDetailRequest> request);

    /**
     * The result type is EmptyObject, so the caller learns only whether creating the bill
     * succeeded or failed and receives no result data.
     */
    Observable<EmptyObject> createInvoiceBill(DataRequest<GetCreateInvoiceBillRequest> request);

    Observable<GetListSearchTransResponse> getListSearchTrans(DataRequest<GetListSearchTransRequest> request);
}
