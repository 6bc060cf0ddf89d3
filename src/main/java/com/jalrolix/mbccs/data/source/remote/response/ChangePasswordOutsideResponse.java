/*
 * Holds the nested "result" object of a password-change reply; Gson fills the field directly by
 * reflection, so the setter is never needed.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordOutsideResponse extends DataResponse {
    @Expose
    @SerializedName("result")
    private ChangePasswordOutsideResult result;

    public ChangePasswordOutsideResult getResult() {
        return result;
    }

    /**
     * @param result setByGSON only
     */
    public final void setResult(ChangePasswordOutsideResult result) {
        // Every call from code throws, which keeps the result read-only outside deserialization.
        throw new UnsupportedOperationException("This property should be set via GSON deserializer only");
    }
}
