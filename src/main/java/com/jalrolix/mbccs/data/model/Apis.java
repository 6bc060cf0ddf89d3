/*
 * Gson data holder for one API entry, its code and its name, each read from the JSON key of the
 * same name.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Apis {

    /**
     * Stays null when the key is absent from the JSON.
     */
    @SerializedName("apiCode")
    @Expose
    private String apiCode;
    @SerializedName("apiName")
    @Expose
    private String apiName;

    public String getApiCode() {
        return apiCode;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
