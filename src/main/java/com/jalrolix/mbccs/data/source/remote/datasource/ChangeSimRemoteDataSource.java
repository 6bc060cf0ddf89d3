/*
 * Forwards SIM-change and 4G upgrade calls from callers of IChangeSimRemoteDataSource to the
 * service object returned by RequestHelper.getRequest(), with one service method per interface
 * method. Each method passes its DataRequest through unchanged. It then runs the same two steps on
 * the resulting Observable: a flatMap with RxTransformers.toDataOrError, then a compose with
 * RxTransformers.ioToMainThread. The class holds no state besides its shared instance, so calls
 * may come in any order and each call builds its own chain.
 */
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
import rx.Observable;


public class ChangeSimRemoteDataSource implements IChangeSimRemoteDataSource {

    /**
     * Shared instance that getInstance fills on first use. The field is public, so any code can
     * also assign it, and whatever it holds is what getInstance hands out next.
     */
    public static volatile ChangeSimRemoteDataSource instance;

    /**
     * Returns the held instance and creates one only when the field is null, so every call after
     * the first returns the same object.
     */
    public static ChangeSimRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new ChangeSimRemoteDataSource();
        }
        return instance;
    }

    /**
     * Each emitted ChangeSimResponse is handed to the toDataOrError function, and the Observable
     * it returns takes its place in the stream. The explicit type argument fixes that function's
     * type, so the chain stays an Observable of ChangeSimResponse and matches the declared return
     * type.
     */
    @Override
    public Observable<ChangeSimResponse> changeSim(final DataRequest<ChangeSimRequest> rq) {
        return RequestHelper.getRequest()
                .changeSim(rq)
                .flatMap(RxTransformers.<ChangeSimResponse>toDataOrError())
                .compose(RxTransformers.<ChangeSimResponse>ioToMainThread());
    }

    /**
     * The interface's checkCalledIsdn maps to the service's checkCalledIsdnChangeSim, and the
     * result is the generic DataResponse rather than a dedicated response type.
     */
    @Override
    public Observable<DataResponse> checkCalledIsdn(DataRequest<CheckCalledIsdnsRequest> rq) {
        return RequestHelper.getRequest()
                .checkCalledIsdnChangeSim(rq)
                .flatMap(RxTransformers.<DataResponse>toDataOrError())
                .compose(RxTransformers.<DataResponse>ioToMainThread());
    }

    /**
     * Follows the same pattern as checkCalledIsdn and also yields a plain DataResponse, but it
     * calls checkChangeSimDebit on the service.
     */
    @Override
    public Observable<DataResponse> checkDebit(DataRequest<CheckDebitChangeSimRequest> rq) {
        return RequestHelper.getRequest()
                .checkChangeSimDebit(rq)
                .flatMap(RxTransformers.<DataResponse>toDataOrError())
                .compose(RxTransformers.<DataResponse>ioToMainThread());
    }

    @Override
    public Observable<GetChangeSimPriceResponse> getChangeSimPrice(DataRequest<GetChangeSimPriceRequest> rq) {
        return RequestHelper.getRequest()
                .getChangeSimPrice(rq)
                .flatMap(RxTransformers.<GetChangeSimPriceResponse>toDataOrError())
                .compose(RxTransformers.<GetChangeSimPriceResponse>ioToMainThread());
    }

    @Override
    public Observable<ListReasonChangeSimResponse> getListReason(
            DataRequest<ListReasonChangeSimRequest> rq) {
        return RequestHelper.getRequest()
                .getListReason(rq)
                .flatMap(RxTransformers.<ListReasonChangeSimResponse>toDataOrError())
                .compose(RxTransformers.<ListReasonChangeSimResponse>ioToMainThread());
    }

    @Override
    public Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> rq) {
        return RequestHelper.getRequest()
                .getRegisterSub(rq)
                .flatMap(RxTransformers.<GetRegisterSubResponse>toDataOrError())
                .compose(RxTransformers.<GetRegisterSubResponse>ioToMainThread());
    }

    @Override
    public Observable<GetUpgradeSub4GResponse> getUpgradeSub4G(DataRequest<GetUpgradeSub4GRequest> rq) {
        return RequestHelper.getRequest()
                .getUpgradeSub4G(rq)
                .flatMap(RxTransformers.<GetUpgradeSub4GResponse>toDataOrError())
                .compose(RxTransformers.<GetUpgradeSub4GResponse>ioToMainThread());
    }

    /**
     * The name upgradSim4G is spelled the same on the interface and on the service call, so both
     * must be renamed together.
     */
    @Override
    public Observable<UpgradeSim4GResponse> upgradSim4G(DataRequest<UpgradeSim4GRequest> rq) {
        return RequestHelper.getRequest()
                .upgradSim4G(rq)
                .flatMap(RxTransformers.<UpgradeSim4GResponse>toDataOrError())
                .compose(RxTransformers.<UpgradeSim4GResponse>ioToMainThread());
    }
}
