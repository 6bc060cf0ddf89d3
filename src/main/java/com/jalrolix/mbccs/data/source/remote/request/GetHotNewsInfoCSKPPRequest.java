package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for one hot news item's full content.
 */
public class GetHotNewsInfoCSKPPRequest extends BaseRequest {
    @Expose
    @SerializedName("hotNewsId")
    private Long hotNewsId;

    /** Sent as BaseRequest's "username". */
    public void setUsername(String username) {
        setUserName(username);
    }

    public Long getHotNewsId() {
        return hotNewsId;
    }

    public void setHotNewsId(Long hotNewsId) {
        this.hotNewsId = hotNewsId;
    }
}
