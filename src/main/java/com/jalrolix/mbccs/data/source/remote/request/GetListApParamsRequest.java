/*
 * Selects application parameters by one type string, the only field added to BaseRequest, sent
 * under the JSON key type.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the application parameters of one type.
 */
public class GetListApParamsRequest extends BaseRequest {

    @Expose
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
