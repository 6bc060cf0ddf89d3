/*
 * Wraps four billing service calls as RxJava Observables behind a lazily created shared instance:
 * parameter lists, sale transaction detail, invoice bill creation and transaction search. Each
 * method passes its DataRequest unchanged to the service object from RequestHelper.getRequest().
 * It then flatMaps each reply through RxTransformers.toDataOrError() to reach the typed result,
 * and composes the ioToMainThread transformer last, so the transformer wraps the unwrapping step
 * as well. Callers get results by subscribing to the returned Observable.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.IBillingDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCreateInvoiceBillRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListApParamsRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSearchTransRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSaleTransDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetListApParamsResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSearchTransResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSaleTransDetailResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class BillingRemoteDataSource implements IBillingDataSource {

    public volatile static BillingRemoteDataSource instance;

    /**
     * Creates the instance only when the field is null; later calls return the stored object.
     */
    public static BillingRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new BillingRemoteDataSource();
        }
        return instance;
    }

    /**
     * The service object is fetched from RequestHelper on every call rather than kept in a field
     * of this instance.
     */
    @Override
    public Observable<GetListApParamsResponse> getApParam(DataRequest<GetListApParamsRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .getApParam(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<GetSaleTransDetailResponse> getSaleTransDetail(DataRequest<GetSaleTransDetailRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .getSaleTransDetail(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Typed to EmptyObject, unlike the three other calls here, which each return a dedicated
     * response class.
     */
    @Override
    public Observable<EmptyObject> createInvoiceBill(DataRequest<GetCreateInvoiceBillRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .createInvoiceBill(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    /**
     * The steps run in a fixed order: service call, unwrap, then transformer. Moving compose
     * before flatMap would leave the toDataOrError step outside what the transformer covers.
     */
    @Override
    public Observable<GetListSearchTransResponse> getListSearchTrans(DataRequest<GetListSearchTransRequest> requestDataRequest) {
        return RequestHelper.getRequest()
                .getListSearchTrans(requestDataRequest)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }
}
