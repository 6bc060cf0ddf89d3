/*
 * Payload of isSupervisor: one flag read from the JSON key "isManager".
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsSupervisorResponse extends DataResponse {
    /**
     * Primitive boolean, so an answer without "isManager" reads as false.
     */
    @Expose
    @SerializedName("isManager")
    private boolean manager;

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }
}
