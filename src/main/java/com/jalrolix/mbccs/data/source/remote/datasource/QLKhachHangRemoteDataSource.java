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

import d.b_2;

/**
 * Remote side of IQLKhachHangRemoteDataSource. Every method follows one pattern: pass the request,
 * unchanged and unchecked, to the method of the same name on RequestHelper.getRequest(), then
 * apply RxTransformers.toDataOrError() and RxTransformers.ioToMainThread() in that order. New
 * methods should keep both steps and their order so that results reach callers the same way from
 * every call here.
 */
public class QLKhachHangRemoteDataSource implements IQLKhachHangRemoteDataSource {

    public static volatile QLKhachHangRemoteDataSource instance;

    /**
     * Built on first use and reused after that. This returns whatever the public instance field
     * holds, so any outside assignment to it replaces the shared object.
     */
    public static QLKhachHangRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new QLKhachHangRemoteDataSource();
        }
        return instance;
    }

    @Override
    public b_2<CheckOTPResponse> checOTP(DataRequest<CheckOTPRequest> request) {
        return RequestHelper.getRequest().checOTP(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<CheckIdNoResponse> checkIdNo(DataRequest<CheckIdNoRequest> request) {
        return RequestHelper.getRequest().checkIdNo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<ConnectSubscriberResponse> connectSubscriber(
        DataRequest<ConnectSubscriberRequest> request) {
        return RequestHelper.getRequest().connectSubscriber(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetAllSubInfoResponse> getAllSubInfo(DataRequest<GetAllSubInfoRequest> request) {
        return RequestHelper.getRequest().getAllSubInfo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetApDomainByTypeResponse> getApDomainByType(DataRequest<GetApDomainByTypeRequest> request) {
        return RequestHelper.getRequest().getApDomainByType(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetBankInfoResponse> getBankInfo(DataRequest<GetBankInfoRequest> request) {
        return RequestHelper.getRequest().getBankInfo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetCurrBillCycleResponse> getCurrBillCycle(DataRequest<GetCurrBillCycleRequest> request) {
        return RequestHelper.getRequest().getCurrBillCycle(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetIsdnFromSerialPukResponse> getIsdnFromSerialPuk(DataRequest<GetIsdnFromSerialPukRequest> request) {
        return RequestHelper.getRequest().getIsdnFromSerialPuk(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListBusTypeResponse> getListBusType(DataRequest<GetListBusTypeRequest> request) {
        return RequestHelper.getRequest().getListBusType(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListBusTypeIdRequireResponse> getListBusTypeIdRequire(DataRequest<GetListBusTypeIdRequireRequest> request) {
        return RequestHelper.getRequest().getListBusTypeIdRequire(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListProductResponse> getListProduct(DataRequest<GetListProductRequest> request) {
        return RequestHelper.getRequest().getListProduct(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListRegTypeResponse> getListRegType(DataRequest<GetListRegTypeRequest> request) {
        return RequestHelper.getRequest().getListRegType(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListStockTypeBySaleServiceCodeResponse> getListStockTypeBySaleServiceCode(
        DataRequest<GetListStockTypeBySaleServiceCodeRequest> request) {
        return RequestHelper.getRequest().getListStockTypeBySaleServiceCode(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetListSubTypeResponse> getListSubType(DataRequest<GetListSubTypeRequest> request) {
        return RequestHelper.getRequest().getListSubType(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetOTPResponse> getOTP(DataRequest<GetOTPRequest> request) {
        return RequestHelper.getRequest().getOTP(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetQuotaByProductCodeResponse> getQuotaByProductCode(DataRequest<GetQuotaByProductCodeRequest> request) {
        return RequestHelper.getRequest().getQuotaByProductCode(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> request) {
        return RequestHelper.getRequest().getRegisterSub(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<GetRegisterSubInfoResponse> getRegiterSubInfo(DataRequest<GetRegisterSubInfoRequest> request) {
        return RequestHelper.getRequest().getRegiterSubInfo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<RegisterCustomerInfoResponse> registerCustomerInfo(DataRequest<RegisterCustomerInfoRequest> request) {
        return RequestHelper.getRequest().registerCustomerInfo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

    @Override
    public b_2<UpdateAllSubInfoResponse> updateAllSubInfo(DataRequest<UpdateAllSubInfoRequest> request) {
        return RequestHelper.getRequest().updateAllSubInfo(request)
            .a(RxTransformers.toDataOrError())
            .a(RxTransformers.ioToMainThread());
    }

}
