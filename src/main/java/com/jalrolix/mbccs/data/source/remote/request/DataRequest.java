package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of every server call: wsCode names the operation, wsRequest carries its payload.
 */
public class DataRequest<T> {
    @Expose
    @SerializedName("wsCode")
    private String wsCode;
    @Expose
    @SerializedName("wsRequest")
    private T wsRequest;

    public String getWsCode() {
        return wsCode;
    }

    public void setWsCode(String wsCode) {
        this.wsCode = wsCode;
    }

    public T getWsRequest() {
        return wsRequest;
    }

    public void setWsRequest(T wsRequest) {
        this.wsRequest = wsRequest;
    }
}
