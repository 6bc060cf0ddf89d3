package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

/**
 * Answer to a channel proposal: the message the server returns for it.
 */
public class RecommendationResponse extends DataResponse {

    @Expose
    @SerializedName("contentMessage")
    private String contentMessage;

    public String getContentMessage() {
        return contentMessage;
    }
}
