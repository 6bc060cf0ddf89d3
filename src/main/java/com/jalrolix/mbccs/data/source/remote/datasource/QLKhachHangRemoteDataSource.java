/*
 * Exposes the customer-management remote calls as RxJava Observables: OTP, ID-number checks,
 * subscriber connection, registration, update and several lookup lists. Every method passes its
 * DataRequest unchanged to the same-named method on the object from RequestHelper.getRequest().
 * The emitted response goes through flatMap with the function from RxTransformers.toDataOrError(),
 * and the transformer from RxTransformers.ioToMainThread() is then composed onto the chain. No
 * method checks or changes its request, and none adds error handling. The only shared state is the
 * static instance handed out by getInstance().
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IQLKhachHangRemoteDataSource;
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
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class QLKhachHangRemoteDataSource implements IQLKhachHangRemoteDataSource {

    /**
     * Cached object shared by every caller of getInstance(). Volatile makes a write from one
     * thread visible to reads from others.
     */
    public static volatile QLKhachHangRemoteDataSource instance;

    /**
     * Creates the object only when the field is null, so the first call allocates it and later
     * calls return the same reference unless the public field is reassigned.
     */
    public static QLKhachHangRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new QLKhachHangRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<CheckOTPResponse> checOTP(DataRequest<CheckOTPRequest> request) {
        // flatMap lets the toDataOrError function replace each raw response with a new Observable
        // whose items or error flow downstream. compose comes last so its transformer wraps the
        // whole chain, the flatMap stage included.
        return RequestHelper.getRequest().checOTP(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * The interface fixes the element type as CheckIdNoResponse, so the service call and the
     * toDataOrError stage together must yield that type for this chain to compile.
     */
    @Override
    public Observable<CheckIdNoResponse> checkIdNo(DataRequest<CheckIdNoRequest> request) {
        return RequestHelper.getRequest().checkIdNo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * No onError handling is added here, so a failure from the service Observable or from the
     * toDataOrError stage reaches the subscriber's onError as it is.
     */
    @Override
    public Observable<ConnectSubscriberResponse> connectSubscriber(
        DataRequest<ConnectSubscriberRequest> request) {
        return RequestHelper.getRequest().connectSubscriber(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Same three-stage pipeline. Changing the order, for example composing before flatMap, would
     * leave the flatMap stage outside the transformer.
     */
    @Override
    public Observable<GetAllSubInfoResponse> getAllSubInfo(DataRequest<GetAllSubInfoRequest> request) {
        return RequestHelper.getRequest().getAllSubInfo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * The request is handed over without inspection, so a null or incomplete request reaches the
     * service method as given.
     */
    @Override
    public Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request) {
        return RequestHelper.getRequest().getApDomainByType(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Delegates to getBankInfo on the request service; nothing is cached, so each call builds a
     * fresh chain.
     */
    @Override
    public Observable<GetBankInfoResponse> getBankInfo(DataRequest<GetBankInfoRequest> request) {
        return RequestHelper.getRequest().getBankInfo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Each call goes straight to the service's getCurrBillCycle; this class does not keep the
     * returned bill-cycle data.
     */
    @Override
    public Observable<GetCurrBillCycleResponse> getCurrBillCycle(DataRequest<GetCurrBillCycleRequest> request) {
        return RequestHelper.getRequest().getCurrBillCycle(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * The serial and PUK values travel inside the request wrapper untouched; this method only
     * chains the service result.
     */
    @Override
    public Observable<GetIsdnFromSerialPukResponse> getIsdnFromSerialPuk(DataRequest<GetIsdnFromSerialPukRequest> request) {
        return RequestHelper.getRequest().getIsdnFromSerialPuk(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Plain delegation to getListBusType; the list comes back as one GetListBusTypeResponse item
     * per emitted service response.
     */
    @Override
    public Observable<GetListBusTypeResponse> getListBusType(DataRequest<GetListBusTypeRequest> request) {
        return RequestHelper.getRequest().getListBusType(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Delegates to getListBusTypeIdRequire with the same flatMap and compose steps as the other
     * list lookups.
     */
    @Override
    public Observable<GetListBusTypeIdRequireResponse> getListBusTypeIdRequire(DataRequest<GetListBusTypeIdRequireRequest> request) {
        return RequestHelper.getRequest().getListBusTypeIdRequire(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Product list lookup; the request is neither filtered nor paged here, so any paging lives in
     * the request object itself.
     */
    @Override
    public Observable<GetListProductResponse> getListProduct(DataRequest<GetListProductRequest> request) {
        return RequestHelper.getRequest().getListProduct(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Delegates to getListRegType; errors are left for the subscriber to handle.
     */
    @Override
    public Observable<GetListRegTypeResponse> getListRegType(DataRequest<GetListRegTypeRequest> request) {
        return RequestHelper.getRequest().getListRegType(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Long request type, same pipeline: the service call, then toDataOrError through flatMap, then
     * the composed transformer.
     */
    @Override
    public Observable<GetListStockTypeBySaleServiceCodeResponse> getListStockTypeBySaleServiceCode(
        DataRequest<GetListStockTypeBySaleServiceCodeRequest> request) {
        return RequestHelper.getRequest().getListStockTypeBySaleServiceCode(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Delegates to getListSubType; nothing from the response is stored in this object.
     */
    @Override
    public Observable<GetListSubTypeResponse> getListSubType(DataRequest<GetListSubTypeRequest> request) {
        return RequestHelper.getRequest().getListSubType(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Requests an OTP. Verifying it goes through checOTP, a separate call that callers make
     * themselves.
     */
    @Override
    public Observable<GetOTPResponse> getOTP(DataRequest<GetOTPRequest> request) {
        return RequestHelper.getRequest().getOTP(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Quota lookup by product code, passed straight to getQuotaByProductCode.
     */
    @Override
    public Observable<GetQuotaByProductCodeResponse> getQuotaByProductCode(DataRequest<GetQuotaByProductCodeRequest> request) {
        return RequestHelper.getRequest().getQuotaByProductCode(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Delegates to getRegisterSub; the register-sub info call below is a separate service method
     * with its own request type.
     */
    @Override
    public Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> request) {
        return RequestHelper.getRequest().getRegisterSub(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * The spelling getRegiterSubInfo is shared by this override and the service method, so both
     * must change together.
     */
    @Override
    public Observable<GetRegisterSubInfoResponse> getRegiterSubInfo(DataRequest<GetRegisterSubInfoRequest> request) {
        return RequestHelper.getRequest().getRegiterSubInfo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Sends customer registration data unchanged and adds no retry, so a failed submit is reported
     * once through onError.
     */
    @Override
    public Observable<RegisterCustomerInfoResponse> registerCustomerInfo(DataRequest<RegisterCustomerInfoRequest> request) {
        return RequestHelper.getRequest().registerCustomerInfo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Update call with the same pipeline; whether the update succeeded is read from the emitted
     * UpdateAllSubInfoResponse or from onError.
     */
    @Override
    public Observable<UpdateAllSubInfoResponse> updateAllSubInfo(DataRequest<UpdateAllSubInfoRequest> request) {
        return RequestHelper.getRequest().updateAllSubInfo(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
    }

}
