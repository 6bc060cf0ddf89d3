/*
 * Declares the remote calls behind branch distribution channels: creating a channel, fetching one
 * channel's details, and listing Btses and channel types. The interface sets no order between
 * these calls, and each response type is paired with its own request type.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.CreateDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.CreateDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;
import rx.Observable;


/**
 * Every method here has one shape: a request payload wrapped in a DataRequest goes in, and a Observable
 * of the paired response type comes out.
 */
public interface IBranchesRemoteDataSource {

    Observable<CreateDistributedChannelResponse> createDistributedChannel(DataRequest<CreateDistributedChannelRequest> request);

    Observable<GetListBtsesResponse> getListBtses(DataRequest<GetListBtsesRequest> request);

    /**
     * The request and response types carry the same GetDistributedChannel stem as each other,
     * without the Info suffix of the method name.
     */
    Observable<GetDistributedChannelResponse> getDistributedChannelInfo(DataRequest<GetDistributedChannelRequest> request);

    Observable<GetListChannelTypeResponse> getListChannelType(DataRequest<GetListChannelTypeRequest> request);
}
