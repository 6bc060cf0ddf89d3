package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IChangeSimRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.ChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckCalledIsdnsRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckDebitChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChangeSimPriceRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetUpgradeSub4GRequest;
import com.jalrolix.mbccs.data.source.remote.request.ListReasonChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpgradeSim4GRequest;
import com.jalrolix.mbccs.data.source.remote.response.ChangeSimResponse;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChangeSimPriceResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListReasonChangeSimResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpgradeSim4GResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import d.b_2;

/**
 * Thin adapter from IChangeSimRemoteDataSource to the request service. Every method passes its
 * request through unchanged, then applies toDataOrError and ioToMainThread, in that order.
 */
public class ChangeSimRemoteDataSource implements IChangeSimRemoteDataSource {

    public static volatile ChangeSimRemoteDataSource instance;

    /**
     * Builds the object on the first call and returns the stored one after that. The field is
     * public, so later calls return whatever was assigned to it, and assigning null makes the next
     * call build a new object.
     */
    public static ChangeSimRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ChangeSimRemoteDataSource();
        }
        return instance;
    }

    @Override
    public b_2<ChangeSimResponse> changeSim(final DataRequest<ChangeSimRequest> rq) {
        // The service is fetched from RequestHelper on every call rather than kept in a field, so
        // whatever getRequest returns at that moment is used.
        return RequestHelper.getRequest()
                .changeSim(rq)
                .a(RxTransformers.<ChangeSimResponse>toDataOrError())
                .a(RxTransformers.<ChangeSimResponse>ioToMainThread());
    }

    /**
     * Delegates to the service method checkCalledIsdnChangeSim, whose name differs from this one.
     * The result has no class of its own, only the generic DataResponse.
     */
    @Override
    public b_2<DataResponse> checkCalledIsdn(DataRequest<CheckCalledIsdnsRequest> rq) {
        return RequestHelper.getRequest()
                .checkCalledIsdnChangeSim(rq)
                .a(RxTransformers.<DataResponse>toDataOrError())
                .a(RxTransformers.<DataResponse>ioToMainThread());
    }

    /**
     * Maps to the service method checkChangeSimDebit, which has a different word order. It also
     * yields the generic DataResponse.
     */
    @Override
    public b_2<DataResponse> checkDebit(DataRequest<CheckDebitChangeSimRequest> rq) {
        return RequestHelper.getRequest()
                .checkChangeSimDebit(rq)
                .a(RxTransformers.<DataResponse>toDataOrError())
                .a(RxTransformers.<DataResponse>ioToMainThread());
    }

    @Override
    public b_2<GetChangeSimPriceResponse> getChangeSimPrice(DataRequest<GetChangeSimPriceRequest> rq) {
        return RequestHelper.getRequest()
                .getChangeSimPrice(rq)
                .a(RxTransformers.<GetChangeSimPriceResponse>toDataOrError())
                .a(RxTransformers.<GetChangeSimPriceResponse>ioToMainThread());
    }

    @Override
    public b_2<ListReasonChangeSimResponse> getListReason(
            DataRequest<ListReasonChangeSimRequest> rq) {
        return RequestHelper.getRequest()
                .getListReason(rq)
                .a(RxTransformers.<ListReasonChangeSimResponse>toDataOrError())
                .a(RxTransformers.<ListReasonChangeSimResponse>ioToMainThread());
    }

    @Override
    public b_2<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> rq) {
        return RequestHelper.getRequest()
                .getRegisterSub(rq)
                .a(RxTransformers.<GetRegisterSubResponse>toDataOrError())
                .a(RxTransformers.<GetRegisterSubResponse>ioToMainThread());
    }

    @Override
    public b_2<GetUpgradeSub4GResponse> getUpgradeSub4G(DataRequest<GetUpgradeSub4GRequest> rq) {
        return RequestHelper.getRequest()
                .getUpgradeSub4G(rq)
                .a(RxTransformers.<GetUpgradeSub4GResponse>toDataOrError())
                .a(RxTransformers.<GetUpgradeSub4GResponse>ioToMainThread());
    }

    @Override
    public b_2<UpgradeSim4GResponse> upgradSim4G(DataRequest<UpgradeSim4GRequest> rq) {
        return RequestHelper.getRequest()
                .upgradSim4G(rq)
                .a(RxTransformers.<UpgradeSim4GResponse>toDataOrError())
                .a(RxTransformers.<UpgradeSim4GResponse>ioToMainThread());
    }
}
