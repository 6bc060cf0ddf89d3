/*
 * Payload of getVasInfo; it does not extend DataResponse, so its only content is the one Vas
 * object.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Vas;

/**
 * The details of one service.
 */
public class GetVasInfoResponse {
    /**
     * Read from "vasInfo"; null if that key is missing.
     */
    @Expose
    @SerializedName("vasInfo")
    private Vas vasInfo;

    public Vas getVasInfo() {
        return vasInfo;
    }

    public void setVasInfo(Vas vasInfo) {
        this.vasInfo = vasInfo;
    }
}
