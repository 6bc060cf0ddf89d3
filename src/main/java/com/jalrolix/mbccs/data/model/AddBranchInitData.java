/*
 * Bundles three remote responses (channel types, document types and the BTS list) into one object
 * so they can be passed around together. The constructor stores each reference as given, and the
 * setters later swap one out. Nothing is checked or copied, so any of the three may be null and is
 * shared with whoever built it.
 */
package com.jalrolix.mbccs.data.model;

import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;

public class AddBranchInitData {
    /**
     * These fields have package access, so code in this package can read or replace them directly,
     * bypassing the accessors below.
     */
    GetListChannelTypeResponse channelTypesResponse;
    GetApDomainByTypeResponse documentTypesResponse;
    GetListBtsesResponse listBtsesResponse;

    public AddBranchInitData(GetListChannelTypeResponse channelTypesResponse,
            GetApDomainByTypeResponse documentTypesResponse,
            GetListBtsesResponse listBtsesResponse) {
        this.channelTypesResponse = channelTypesResponse;
        this.documentTypesResponse = documentTypesResponse;
        this.listBtsesResponse = listBtsesResponse;
    }

    public GetListChannelTypeResponse getChannelTypesResponse() {
        return channelTypesResponse;
    }

    public GetApDomainByTypeResponse getDocumentTypesResponse() {
        return documentTypesResponse;
    }

    public GetListBtsesResponse getListBtsesResponse() {
        return listBtsesResponse;
    }

    public void setChannelTypesResponse(GetListChannelTypeResponse channelTypesResponse) {
        this.channelTypesResponse = channelTypesResponse;
    }

    public void setDocumentTypesResponse(GetApDomainByTypeResponse documentTypesResponse) {
        this.documentTypesResponse = documentTypesResponse;
    }

    public void setListBtsesResponse(GetListBtsesResponse listBtsesResponse) {
        this.listBtsesResponse = listBtsesResponse;
    }
}
