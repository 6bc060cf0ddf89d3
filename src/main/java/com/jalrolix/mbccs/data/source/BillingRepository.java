/*
 * Routes the invoice screens' four server calls through one shared object: a parameter lookup, a
 * search over sale transactions, the detail of one transaction and the creation of the invoice.
 * Each method hands its DataRequest to the remote source and returns that Observable as is. The
 * repository adds no caching or checks of its own.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.IBillingDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.BillingRemoteDataSource;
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
 * Repository of the invoice screens: sale transactions to invoice and the invoice itself. Every call
 * goes to the remote source.
 */
public class BillingRepository implements IBillingDataSource {

    private static volatile BillingRepository instance;

    /**
     * Final and typed by the interface, so the constructor takes any IBillingDataSource, while
     * getInstance wires in the remote singleton.
     */
    private final IBillingDataSource remoteDataSource;

    public BillingRepository(IBillingDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Creates the repository on the first call and returns the same object afterwards.
     */
    public static BillingRepository getInstance() {
        if (instance == null) {
            instance = new BillingRepository(BillingRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<GetListApParamsResponse> getApParam(DataRequest<GetListApParamsRequest> request) {
        return remoteDataSource.getApParam(request);
    }

    @Override
    public Observable<GetSaleTransDetailResponse> getSaleTransDetail(DataRequest<GetSaleTransDetailRequest> request) {
        // Its request and response are the sale-transaction detail types, distinct from those of
        // the search call.
        return remoteDataSource.getSaleTransDetail(request);
    }

    @Override
    public Observable<EmptyObject> createInvoiceBill(DataRequest<GetCreateInvoiceBillRequest> request) {
        // EmptyObject result: success or failure is all the subscriber gets back.
        return remoteDataSource.createInvoiceBill(request);
    }

    @Override
    public Observable<GetListSearchTransResponse> getListSearchTrans(DataRequest<GetListSearchTransRequest> request) {
        return remoteDataSource.getListSearchTrans(request);
    }
}
