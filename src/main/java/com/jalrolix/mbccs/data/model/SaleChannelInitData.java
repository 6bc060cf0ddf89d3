/*
 * Bundles two remote responses so the screen's start-up load can pass them on as one value. The
 * constructor takes the services and programs response first and the channel list second; there
 * are no setters, so once built the pair cannot be swapped.
 */
package com.jalrolix.mbccs.data.model;

import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.TelecomServiceAndSaleProgramResponse;

/**
 * What the channel sale screen loads at start: the services and sale programs, and the channels of
 * the seller.
 */
public class SaleChannelInitData {

    private TelecomServiceAndSaleProgramResponse telecomServiceAndSaleProgramResponse;
    private GetListChannelByOwnerTypeIdResponse channelListResponse;

    public SaleChannelInitData(TelecomServiceAndSaleProgramResponse telecomServiceAndSaleProgramResponse,
            GetListChannelByOwnerTypeIdResponse getListChannelByOwnerTypeIdResponse) {
        this.telecomServiceAndSaleProgramResponse = telecomServiceAndSaleProgramResponse;
        // The second argument is kept under the shorter name channelListResponse, which
        // getChannelListResponse returns.
        this.channelListResponse = getListChannelByOwnerTypeIdResponse;
    }

    public TelecomServiceAndSaleProgramResponse getTelecomServiceAndSaleProgramResponse() {
        return telecomServiceAndSaleProgramResponse;
    }

    public GetListChannelByOwnerTypeIdResponse getChannelListResponse() {
        return channelListResponse;
    }
}
