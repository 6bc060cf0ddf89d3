/*
 * Declares the server calls that a SIM change or a 4G SIM upgrade needs: price, reason and
 * subscriber lookups, the checks on called numbers and debt, and the change and upgrade
 * themselves. Each takes its own request type inside DataRequest and returns an rx Observable of
 * the reply. The interface fixes no order between the checks and the change.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Server calls of the change-SIM and 4G SIM swap jobs.
 */
public interface IChangeSimRemoteDataSource {

    Observable<ChangeSimResponse> changeSim(DataRequest<ChangeSimRequest> rq);

    /**
     * Returns the generic DataResponse rather than a dedicated type, so callers read this check's
     * outcome from that shared envelope; checkDebit below does the same.
     */
    Observable<DataResponse> checkCalledIsdn(DataRequest<CheckCalledIsdnsRequest> rq);

    Observable<DataResponse> checkDebit(DataRequest<CheckDebitChangeSimRequest> rq);

    Observable<GetChangeSimPriceResponse> getChangeSimPrice(DataRequest<GetChangeSimPriceRequest> rq);

    Observable<ListReasonChangeSimResponse> getListReason(DataRequest<ListReasonChangeSimRequest> rq);

    /**
     * Uses the same request and response types as getRegisterSub in IQLKhachHangRemoteDataSource,
     * so one request object suits either source.
     */
    Observable<GetRegisterSubResponse> getRegisterSub(DataRequest<GetRegisterSubRequest> rq);

    Observable<GetUpgradeSub4GResponse> getUpgradeSub4G(DataRequest<GetUpgradeSub4GRequest> rq);

    Observable<UpgradeSim4GResponse> upgradSim4G(DataRequest<UpgradeSim4GRequest> rq);
}
