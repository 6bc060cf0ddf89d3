/*
 * Payload of getRegisterSub: one Subscriber object read from the "subscriber" key, next to the
 * inherited DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Subscriber;

/**
 * The subscriber registered on a number.
 */
public class GetRegisterSubResponse extends DataResponse {
    /**
     * Null when the answer carries no "subscriber" object, so check it before use.
     */
    @Expose
    @SerializedName("subscriber")
    private Subscriber subscriber;

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
