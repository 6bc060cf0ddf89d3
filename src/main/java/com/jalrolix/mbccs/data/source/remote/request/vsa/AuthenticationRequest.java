/*
 * Request body that Gson serializes with the password under the "pass" key and a channel code, on
 * top of whatever BaseRequest contributes; getPassword and setPassword read and write that "pass"
 * field.
 */
package com.jalrolix.mbccs.data.source.remote.request.vsa;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class AuthenticationRequest extends BaseRequest {
    @SerializedName("pass")
    private String pass;

    public AuthenticationRequest() {
    }

    @SerializedName("channelCode")
    private String channelCode = "MBCCS_VTZ";

    public String getChannelCode() {
        return channelCode;
    }

    public String getPassword() {
        return pass;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setPassword(String password) {
        this.pass = password;
    }
}
