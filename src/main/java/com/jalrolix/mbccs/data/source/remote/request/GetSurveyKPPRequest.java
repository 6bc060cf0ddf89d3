/*
 * Carries a channel type id, an owner code and a username for a request. The username is kept in a
 * local transient field for getUserName and is also passed to BaseRequest through the overridden
 * setter. Gson skips transient fields by default, so the username that is sent comes from
 * BaseRequest's state.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSurveyKPPRequest extends BaseRequest {

    @Expose
    private Long channelTypeId;

    @Expose
    private String ownerCode;

    @Expose
    @SerializedName("username")
    private transient String userName; // BaseRequest sends "username"; a second key would stop Gson

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
        super.setUserName(userName);
    }
}
