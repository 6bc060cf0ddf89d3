/*
 * Gathers the customer and subscriber calls in one place: getting and checking an OTP, checking an
 * identity number, and lookups of products, quotas, bank, bill cycle, register, business and
 * subscriber types. It also carries the writes that register a customer, connect a subscriber and
 * update subscriber information. One shared object, built by getInstance on first use and reused
 * afterwards, forwards each DataRequest to the remote source. The repository holds no session or
 * progress state, so any sequence, such as getOTP before checOTP, is driven by the caller.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IQLKhachHangLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.QLKhachHangLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IQLKhachHangRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.QLKhachHangRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetBankInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCurrBillCycleRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetIsdnFromSerialPukRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeIdRequireRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListRegTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTypeBySaleServiceCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSubTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetQuotaByProductCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterCustomerInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.CheckIdNoResponse;
import com.jalrolix.mbccs.data.source.remote.response.CheckOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.ConnectSubscriberResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetBankInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetCurrBillCycleResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetIsdnFromSerialPukResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeIdRequireResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListRegTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockTypeBySaleServiceCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSubTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetQuotaByProductCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubResponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterCustomerInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateAllSubInfoResponse;

import rx.Observable;

/**
 * Repository for customer and subscriber services. Every call goes to the remote source and is
 * returned unchanged.
 */
public class QLKhachHangRepository implements IQLKhachHangLocalDataSource, IQLKhachHangRemoteDataSource {

    /**
     * Stays null until the first getInstance call, and objects made with the public constructor
     * are not stored here.
     */
    private static volatile QLKhachHangRepository instance;

    private IQLKhachHangLocalDataSource localDataSource;
    private IQLKhachHangRemoteDataSource remoteDataSource;

    /**
     * Takes the concrete local and remote classes and stores them behind their interface types.
     */
    public QLKhachHangRepository(QLKhachHangLocalDataSource localDataSource, QLKhachHangRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The null check builds the repository only once; later calls skip the construction and return
     * the stored object.
     */
    public static QLKhachHangRepository getInstance() {
        if (instance == null) {
            instance = new QLKhachHangRepository(QLKhachHangLocalDataSource.getInstance(), QLKhachHangRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<CheckOTPResponse> checOTP(DataRequest<CheckOTPRequest> request) {
        return remoteDataSource.checOTP(request);
    }

    /**
     * Each lookup sends its own request type, and nothing from an earlier response, such as a
     * checked identity number, is remembered or reused here.
     */
    @Override
    public Observable<CheckIdNoResponse> checkIdNo(DataRequest<CheckIdNoRequest> request) {
        return remoteDataSource.checkIdNo(request);
    }

    /**
     * connectSubscriber forwards as soon as it is called, and the repository does not verify that
     * an OTP or identity check has succeeded first.
     */
    @Override
    public Observable<ConnectSubscriberResponse> connectSubscriber(DataRequest<ConnectSubscriberRequest> request) {
        return remoteDataSource.connectSubscriber(request);
    }

    @Override
    public Observable<GetAllSubInfoResponse> getAllSubInfo(DataRequest<GetAllSubInfoRequest> request) {
        return remoteDataSource.getAllSubInfo(request);
    }

    @Override
    public Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request) {
        return remoteDataSource.getApDomainByType(request);
    }

    @Override
    public Observable<GetBankInfoResponse> getBankInfo(DataRequest<GetBankInfoRequest> request) {
        return remoteDataSource.getBankInfo(request);
    }

    @Override
    public Observable<GetCurrBillCycleResponse> getCurrBillCycle(DataRequest<GetCurrBillCycleRequest> request) {
        return remoteDataSource.getCurrBillCycle(request);
    }

    /**
     * Like every lookup here, this leaves interpretation of the response to the caller, since no
     * field of it is checked or unwrapped.
     */
    @Override
    public Observable<GetIsdnFromSerialPukResponse> getIsdnFromSerialPuk(DataRequest<GetIsdnFromSerialPukRequest> request) {
        return remoteDataSource.getIsdnFromSerialPuk(request);
    }

    /**
     * getListBusType and getListBusTypeIdRequire are separate calls with separate request types,
     * so a screen needing both must make two requests.
     */
    @Override
    public Observable<GetListBusTypeResponse> getListBusType(DataRequest<GetListBusTypeRequest> request) {
        return remoteDataSource.getListBusType(request);
    }

    @Override
    public Observable<GetListBusTypeIdRequireResponse> getListBusTypeIdRequire(DataRequest<GetListBusTypeIdRequireRequest> request) {
        return remoteDataSource.getListBusTypeIdRequire(request);
    }

    @Override
    public Observable<GetListProductResponse> getListProduct(DataRequest<GetListProductRequest> request) {
        return remoteDataSource.getListProduct(request);
    }

    @Override
    public Observable<GetListRegTypeResponse> getListRegType(DataRequest<GetListRegTypeRequest> request) {
        return remoteDataSource.getListRegType(request);
    }

    /**
     * Any sale service code must already be set in the request, because the repository fills
     * nothing in.
     */
    @Override
    public Observable<GetListStockTypeBySaleServiceCodeResponse> getListStockTypeBySaleServiceCode(DataRequest<GetListStockTypeBySaleServiceCodeRequest> request) {
        return remoteDataSource.getListStockTypeBySaleServiceCode(request);
    }

    @Override
    public Observable<GetListSubTypeResponse> getListSubType(DataRequest<GetListSubTypeRequest> request) {
        return remoteDataSource.getListSubType(request);
    }

    @Override
    public Observable<GetOTPResponse> getOTP(DataRequest<GetOTPRequest> request) {
        return remoteDataSource.getOTP(request);
    }

    @Override
    public Observable<GetQuotaByProductCodeResponse> getQuotaByProductCode(DataRequest<GetQuotaByProductCodeRequest> request) {
        return remoteDataSource.getQuotaByProductCode(request);
    }

    /**
     * Shares GetRegisterSubRequest and GetRegisterSubResponse with
     * ChangeSimRepository.getRegisterSub, but goes to this repository's own remote source.
     */
    @Override
    public Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> request) {
        return remoteDataSource.getRegisterSub(request);
    }

    /**
     * getRegiterSubInfo keeps the interface's spelling, which the override must match.
     */
    @Override
    public Observable<GetRegisterSubInfoResponse> getRegiterSubInfo(DataRequest<GetRegisterSubInfoRequest> request) {
        return remoteDataSource.getRegiterSubInfo(request);
    }

    /**
     * registerCustomerInfo, like updateAllSubInfo after it, is a write passed straight through, so
     * retrying after a failure is left to the caller because no retry is added here.
     */
    @Override
    public Observable<RegisterCustomerInfoResponse> registerCustomerInfo(DataRequest<RegisterCustomerInfoRequest> request) {
        return remoteDataSource.registerCustomerInfo(request);
    }

    /**
     * Sends the whole update request exactly as the caller built it, and nothing from
     * getAllSubInfo is merged in here.
     */
    @Override
    public Observable<UpdateAllSubInfoResponse> updateAllSubInfo(DataRequest<UpdateAllSubInfoRequest> request) {
        return remoteDataSource.updateAllSubInfo(request);
    }
}
