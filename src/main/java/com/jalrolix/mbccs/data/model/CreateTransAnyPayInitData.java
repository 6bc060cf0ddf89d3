package com.jalrolix.mbccs.data.model;

import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTTKDResponse;

/**
 * The two answers the AnyPay sale form needs before it can be filled: the preset amounts and the
 * shops.
 */
public class CreateTransAnyPayInitData {
    private GetApDomainByTypeResponse defaultAmountResponse;
    private GetListTTKDResponse shopListResponse;

    public CreateTransAnyPayInitData(GetApDomainByTypeResponse defaultAmountResponse, GetListTTKDResponse shopListResponse) {
        this.defaultAmountResponse = defaultAmountResponse;
        this.shopListResponse = shopListResponse;
    }

    public GetApDomainByTypeResponse getDefaultAmountResponse() {
        return defaultAmountResponse;
    }

    public GetListTTKDResponse getShopListResponse() {
        return shopListResponse;
    }
}
