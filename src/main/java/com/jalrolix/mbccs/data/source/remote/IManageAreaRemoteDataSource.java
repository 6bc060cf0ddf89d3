/*
 * Declares five area calls: four reads, each sent as its own request type in DataRequest, and one
 * write that changes a BTS position. All return an rx Observable of a dedicated response, so each
 * list can be loaded on its own.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListEventsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateBtsGpsRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListEventsByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopsByAreaCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateBtsGpsResponse;
import rx.Observable;

/**
 * Area management calls: lookups by area code and the BTS position update.
 */
public interface IManageAreaRemoteDataSource {

    Observable<GetAreaInfoResponse> getAreaInfo(DataRequest<GetAreaInfoRequest> rq);

    Observable<GetListBtsesByAreaCodeResponse> getListBtsesByAreaCode(DataRequest<GetListBtsesByAreaCodeRequest> rq);

    Observable<GetListEventsByAreaCodeResponse> getListEventsByAreaCode(DataRequest<GetListEventsByAreaCodeRequest> rq);

    Observable<GetListShopsByAreaCodeResponse> getListShopsByAreaCode(DataRequest<GetListShopsByAreaCodeRequest> rq);

    /**
     * The only call here whose name marks a change rather than a lookup. Its request and response
     * types are separate from the BTS list call, so an update never reuses a lookup object.
     */
    Observable<UpdateBtsGpsResponse> updateBtsGps(DataRequest<UpdateBtsGpsRequest> rq);
}
