/*
 * Reply to creating a distribution channel: the channel type, a staff id and a list of image
 * names, alongside DataResponse's status fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateDistributedChannelResponse extends DataResponse {

    /**
     * Has no SerializedName, so the JSON key must match the field name exactly.
     */
    @Expose
    private String channelType;
    @Expose
    @SerializedName("lstNameImage")
    private List<String> lstImageNames;
    /**
     * Boxed, so an absent key leaves null rather than defaulting to zero.
     */
    @Expose
    private Long staffId;

    public CreateDistributedChannelResponse() {

    }

    public String getChannelType() {
        return channelType;
    }

    public List<String> getLstImageNames() {
        return lstImageNames;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setLstImageNames(List<String> lstImageNames) {
        this.lstImageNames = lstImageNames;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
