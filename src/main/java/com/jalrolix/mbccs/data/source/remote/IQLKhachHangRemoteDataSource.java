/*
 * Declares twenty calls, each pairing one request type inside DataRequest with one response type,
 * so a screen can subscribe to any of them on its own. The calls fall into two groups. The first
 * is reference lookups: bank, bill cycle, domain, product, quota, stock, business, subscriber and
 * registration types. The second is subscriber operations such as checkIdNo, registerCustomerInfo,
 * connectSubscriber, updateAllSubInfo and the OTP pair getOTP and checOTP. The interface fixes no
 * order between the calls.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Customer and subscriber services (identity check, customer registration, subscriber connection,
 * OTP, product, bill cycle and domain lists). Each method posts its request as given and delivers
 * the unwrapped answer on the main thread.
 */
public interface IQLKhachHangRemoteDataSource {

    /**
     * The name checOTP is kept as it stands. Its request and response types are separate from
     * those of getOTP, so checking a code does not reuse the object that requested it.
     */
    Observable<CheckOTPResponse> checOTP(DataRequest<CheckOTPRequest> request);

    /**
     * Returns CheckIdNoResponse, a dedicated type, rather than the generic DataResponse that
     * IChangeSimRemoteDataSource uses for its checks.
     */
    Observable<CheckIdNoResponse> checkIdNo(DataRequest<CheckIdNoRequest> request);

    /**
     * registerCustomerInfo and connectSubscriber each have their own request and response types;
     * the interface does not tie one call's result to the other's input.
     */
    Observable<ConnectSubscriberResponse> connectSubscriber(DataRequest<ConnectSubscriberRequest> request);

    /**
     * getAllSubInfo and updateAllSubInfo use separate request and response types, so data read
     * here is not sent back to updateAllSubInfo in the same object.
     */
    Observable<GetAllSubInfoResponse> getAllSubInfo(DataRequest<GetAllSubInfoRequest> request);

    Observable<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request);

    Observable<GetBankInfoResponse> getBankInfo(DataRequest<GetBankInfoRequest> request);

    Observable<GetCurrBillCycleResponse> getCurrBillCycle(DataRequest<GetCurrBillCycleRequest> request);

    Observable<GetIsdnFromSerialPukResponse> getIsdnFromSerialPuk(DataRequest<GetIsdnFromSerialPukRequest> request);

    Observable<GetListBusTypeResponse> getListBusType(DataRequest<GetListBusTypeRequest> request);

    /**
     * Distinct from getListBusType: it has its own request and response types, so the two lists
     * are loaded by separate calls.
     */
    Observable<GetListBusTypeIdRequireResponse> getListBusTypeIdRequire(DataRequest<GetListBusTypeIdRequireRequest> request);

    /**
     * getListProduct and getQuotaByProductCode have unrelated request types, and nothing in this
     * interface passes the product list on to the quota call.
     */
    Observable<GetListProductResponse> getListProduct(DataRequest<GetListProductRequest> request);

    Observable<GetListRegTypeResponse> getListRegType(DataRequest<GetListRegTypeRequest> request);

    Observable<GetListStockTypeBySaleServiceCodeResponse> getListStockTypeBySaleServiceCode(DataRequest<GetListStockTypeBySaleServiceCodeRequest> request);

    Observable<GetListSubTypeResponse> getListSubType(DataRequest<GetListSubTypeRequest> request);

    Observable<GetOTPResponse> getOTP(DataRequest<GetOTPRequest> request);

    Observable<GetQuotaByProductCodeResponse> getQuotaByProductCode(DataRequest<GetQuotaByProductCodeRequest> request);

    /**
     * Shares GetRegisterSubRequest and GetRegisterSubResponse with getRegisterSub in
     * IChangeSimRemoteDataSource.
     */
    Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> request);

    /**
     * The name getRegiterSubInfo is kept as it stands. It uses GetRegisterSubInfoRequest and
     * GetRegisterSubInfoResponse, which are distinct from the pair used by getRegisterSub.
     */
    Observable<GetRegisterSubInfoResponse> getRegiterSubInfo(DataRequest<GetRegisterSubInfoRequest> request);

    Observable<RegisterCustomerInfoResponse> registerCustomerInfo(DataRequest<RegisterCustomerInfoRequest> request);

    Observable<UpdateAllSubInfoResponse> updateAllSubInfo(DataRequest<UpdateAllSubInfoRequest> request);
}
