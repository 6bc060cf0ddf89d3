/*
 * Routes the server calls of the SIM change and 4G SIM upgrade flows, from price, reasons and
 * checks to the swap itself, through one shared object. That object forwards each DataRequest to
 * the remote source. getInstance creates it lazily from the local and remote sources' own
 * singletons and returns it on every later call. The repository neither caches results nor orders
 * the calls, so any sequence of checks before changeSim is up to the caller.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IChangeSimLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.ChangeSimLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IChangeSimRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.ChangeSimRemoteDataSource;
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

import rx.Observable;

/**
 * Repository for the change-SIM and 4G SIM swap jobs. Every call goes to the remote source and is
 * returned unchanged.
 */
public class ChangeSimRepository implements IChangeSimLocalDataSource, IChangeSimRemoteDataSource {

    /**
     * Null until the first getInstance call, and afterwards the one repository that every
     * getInstance caller shares.
     */
    private static volatile ChangeSimRepository instance;

    private IChangeSimLocalDataSource localDataSource;
    private IChangeSimRemoteDataSource remoteDataSource;

    public ChangeSimRepository(ChangeSimLocalDataSource localDataSource, ChangeSimRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The null test decides whether to build: the first call constructs and stores the object, and
     * every later call goes straight to the return.
     */
    public static ChangeSimRepository getInstance() {
        if (instance == null) {
            instance = new ChangeSimRepository(ChangeSimLocalDataSource.getInstance(), ChangeSimRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<ChangeSimResponse> changeSim(DataRequest<ChangeSimRequest> rq) {
        return remoteDataSource.changeSim(rq);
    }

    /**
     * checkCalledIsdn and checkDebit both yield the bare DataResponse type, so callers read their
     * outcome from that common response rather than from a call-specific class.
     */
    @Override
    public Observable<DataResponse> checkCalledIsdn(DataRequest<CheckCalledIsdnsRequest> rq) {
        return remoteDataSource.checkCalledIsdn(rq);
    }

    @Override
    public Observable<DataResponse> checkDebit(DataRequest<CheckDebitChangeSimRequest> rq) {
        return remoteDataSource.checkDebit(rq);
    }

    @Override
    public Observable<GetChangeSimPriceResponse> getChangeSimPrice(DataRequest<GetChangeSimPriceRequest> rq) {
        return remoteDataSource.getChangeSimPrice(rq);
    }

    @Override
    public Observable<ListReasonChangeSimResponse> getListReason(DataRequest<ListReasonChangeSimRequest> rq) {
        return remoteDataSource.getListReason(rq);
    }

    /**
     * Uses the same GetRegisterSubRequest and GetRegisterSubResponse types as
     * QLKhachHangRepository.getRegisterSub, though each repository forwards to its own remote
     * source.
     */
    @Override
    public Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> rq) {
        return remoteDataSource.getRegisterSub(rq);
    }

    @Override
    public Observable<GetUpgradeSub4GResponse> getUpgradeSub4G(DataRequest<GetUpgradeSub4GRequest> rq) {
        return remoteDataSource.getUpgradeSub4G(rq);
    }

    @Override
    public Observable<UpgradeSim4GResponse> upgradSim4G(DataRequest<UpgradeSim4GRequest> rq) {
        return remoteDataSource.upgradSim4G(rq);
    }
}
