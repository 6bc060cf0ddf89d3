/*
 * Request body carrying one service code under the key vasCode, serialized by Gson with the fields
 * inherited from BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the details of one service.
 */
public class GetVasInfoRequest extends BaseRequest {
    @Expose
    @SerializedName("vasCode")
    private String vasCode;

    public String getVasCode() {
        return vasCode;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }
}
