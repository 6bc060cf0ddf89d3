/*
 * Carries the server's reply to a customer registration on top of DataResponse. Gson fills the
 * audit id, customer id, image name list, completion flag and result string from the JSON keys
 * named in the annotations.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterCustomerInfoResponse extends DataResponse {

    @Expose
    @SerializedName("auditId")
    private Long auditId;

    @Expose
    @SerializedName("custId")
    private Long custId;

    @Expose
    @SerializedName("lstNameImage")
    private List<String> nameImage;

    @Expose
    @SerializedName("registerCompleted")
    private Long registerCompleted;

    @Expose
    @SerializedName("result")
    private String result;

    public Long getAuditId() {
        return auditId;
    }

    public Long getCustId() {
        return custId;
    }

    public List<String> getNameImage() {
        return nameImage;
    }

    public Long getRegisterCompleted() {
        return registerCompleted;
    }

    public String getResult() {
        return result;
    }

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public void setNameImage(List<String> nameImage) {
        this.nameImage = nameImage;
    }

    public void setRegisterCompleted(Long registerCompleted) {
        this.registerCompleted = registerCompleted;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
