/*
 * Carries channel types from the lstChannelType key as ChannelType objects;
 * GetChannelWorkTypeResponse reads a key of the same name as KeyValue pairs, so the two answers
 * differ in element type.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ChannelType;

import java.util.List;

public class GetListChannelTypeResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelType")
    private List<ChannelType> lstChannelType;

    public List<ChannelType> getLstChannelType() {
        return lstChannelType;
    }

    public void setLstChannelType(List<ChannelType> lstChannelType) {
        this.lstChannelType = lstChannelType;
    }
}
