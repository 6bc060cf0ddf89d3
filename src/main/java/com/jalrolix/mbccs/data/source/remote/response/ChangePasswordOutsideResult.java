/*
 * Carries the error code and message nested inside ChangePasswordOutsideResponse; Gson writes both
 * fields reflectively while each setter throws, so they are read-only in practice.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordOutsideResult {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorCode setByGSON only
     */
    public final void setErrorCode(String errorCode) {
        // Always throws, so a value can only come from deserialized JSON, never from manual
        // construction.
        throw new UnsupportedOperationException("This property should be set via GSON deserializer only");
    }

    /**
     * @param errorMessage setByGSON only
     */
    public final void setErrorMessage(String errorMessage) {
        // Same rule as setErrorCode, applied to the message.
        throw new UnsupportedOperationException("This property should be set via GSON deserializer only");
    }
}
