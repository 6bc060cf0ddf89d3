/*
 * Wraps OTP details for an unlock request under the "result" key, alongside DataResponse's status
 * fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.OTPinfo;

public class GetUnlockByOTPResponse extends DataResponse {
    @Expose
    @SerializedName("result")
    private OTPinfo result;

    /**
     * Null if the reply had no result object.
     */
    public OTPinfo getResult() {
        return result;
    }

    public void setResult(OTPinfo result) {
        this.result = result;
    }
}
