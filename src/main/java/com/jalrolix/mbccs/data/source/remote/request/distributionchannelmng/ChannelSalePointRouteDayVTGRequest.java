/*
 * Request body carrying a user name and a password, sent under the keys userName and password. It
 * adds no other fields to BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class ChannelSalePointRouteDayVTGRequest extends BaseRequest {

    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Named passWord in Java but serialized under the key password.
     */
    @SerializedName("password")
    @Expose
    private String passWord;

    /**
     * Overrides BaseRequest's user-name accessors to use this class's own userName field instead
     * of calling super, so this getter returns the value stored by this class's setter.
     */
    @Override
    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    @Override
    public String toString() {
        return "ChannelSalePointRouteDayVTGRequest{" +
                "userName='" + userName + '\'' +
                ", passWord='" + passWord + '\'' +
                '}';
    }
}
