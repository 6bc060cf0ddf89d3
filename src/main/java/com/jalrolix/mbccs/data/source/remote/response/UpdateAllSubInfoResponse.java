/*
 * Holds the reply to an update of subscriber information on top of DataResponse. It has the audit
 * id, customer id, image name list and result string of the registration response, but no
 * completion flag.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateAllSubInfoResponse extends DataResponse {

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

    public void setResult(String result) {
        this.result = result;
    }
}
