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

import d.b_2;

/**
 * Every method here has one shape: a request payload wrapped in a DataRequest goes in, and a b_2
 * of the paired response type comes out.
 */
public interface IBranchesRemoteDataSource {

    /**
     * Each request type belongs to exactly one method here, so the compiler rejects a payload
     * passed to the wrong call.
     */
    b_2<CreateDistributedChannelResponse> createDistributedChannel(DataRequest<CreateDistributedChannelRequest> request);

    b_2<GetListBtsesResponse> getListBtses(DataRequest<GetListBtsesRequest> request);

    b_2<GetDistributedChannelResponse> getDistributedChannelInfo(DataRequest<GetDistributedChannelRequest> request);

    b_2<GetListChannelTypeResponse> getListChannelType(DataRequest<GetListChannelTypeRequest> request);
}
