/*
 * Request body naming one service type, sent under the key serviceType alongside the inherited
 * BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the subscriber types of a service.
 */
public class GetListSubTypeRequest extends BaseRequest {
    /**
     * The text is passed through as given, since the class does no checking; a null value is
     * simply left out under Gson defaults.
     */
    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
