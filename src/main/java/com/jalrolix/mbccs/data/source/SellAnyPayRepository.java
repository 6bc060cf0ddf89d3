/*
 * Backs the AnyPay selling screens. One method builds the customer-type choices on the device. Six
 * methods reach the server: four lookups (authorisation, channels by owner type, owner codes, the
 * TTKD list) and the two sales, to a channel or to a customer. The remote methods forward the
 * wrapped request and return the source's Observable for the caller to subscribe to. Only
 * getCustTypes does its work on the calling thread.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.remote.ISellAnyPayRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.SellAnyPayRemoteDataSource;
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
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Repository for selling AnyPay. The customer types are fixed on the device ("0" individual, "1"
 * corporate, in that order); every other call goes to the remote source and is returned unchanged.
 */
public class SellAnyPayRepository implements ISellAnyPayRemoteDataSource {

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static volatile SellAnyPayRepository instance;

    private ISellAnyPayRemoteDataSource remoteDataSource;

    /**
     * Public, so a repository can also be built around another SellAnyPayRemoteDataSource instead
     * of the shared one.
     */
    public SellAnyPayRepository(SellAnyPayRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Builds the repository from the remote source's singleton on first use; later calls return
     * the stored object.
     */
    public static SellAnyPayRepository getInstance() {
        if (instance == null) {
            instance = new SellAnyPayRepository(SellAnyPayRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Builds a new two-entry list on every call, so callers may change it without affecting later
     * calls. A list position equals its numeric key: index 1 holds key "1" with the company label.
     * The labels are read from string resources through the application context each time, so they
     * match whatever language those resources resolve to at that moment.
     */
    public List<KeyValue> getCustTypes() {
        List<KeyValue> types = new ArrayList<>();
        types.add(new KeyValue("0", MBCCSApplication.getAppContext().getString(R.string.bus_type_individual)));
        types.add(new KeyValue("1", MBCCSApplication.getAppContext().getString(R.string.company)));
        return types;
    }

    @Override
    public Observable<GetAnypayAuthorizeResponse> getAnypayAuthorize(DataRequest<GetAnypayAuthorizeRequest> request) {
        return remoteDataSource.getAnypayAuthorize(request);
    }

    /**
     * The sales and warehouse remote source declares a method with this name and the same request
     * and response types. This repository still goes only to its own AnyPay source.
     */
    @Override
    public Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request) {
        return remoteDataSource.getListChannelByOwnerTypeId(request);
    }

    /**
     * UserRepository exposes a call with the same request and response types through the user
     * remote source.
     */
    @Override
    public Observable<GetListOwneCodeReponse> getListOwnerCode(DataRequest<GetListOwnerCodeRequest> request) {
        return remoteDataSource.getListOwnerCode(request);
    }

    @Override
    public Observable<GetListTTKDResponse> getListTTKD(DataRequest<GetListTTKDRequest> request) {
        return remoteDataSource.getListTTKD(request);
    }

    /**
     * Channel and customer sales take separate request types. Nothing from getCustTypes is added
     * here; the caller must put the chosen key into the request itself.
     */
    @Override
    public Observable<SellAnypayToChannelResponse> sellAnypayToChannel(DataRequest<SellAnypayToChannelRequest> request) {
        return remoteDataSource.sellAnypayToChannel(request);
    }

    @Override
    public Observable<SellAnypayToCustomerResponse> sellAnypayToCustomer(DataRequest<SellAnypayToCustomerRequest> request) {
        return remoteDataSource.sellAnypayToCustomer(request);
    }
}
