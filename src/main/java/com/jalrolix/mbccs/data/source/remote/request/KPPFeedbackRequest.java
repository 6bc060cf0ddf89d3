/*
 * Sends feedback content, a description and an owner code, each under an explicit JSON key,
 * together with a username. The username is kept in a transient field for getUsername and is also
 * handed to BaseRequest through setUserName, so setUsername is the one call that fills both.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KPPFeedbackRequest extends BaseRequest {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("ownerCode")
    private String ownerCode;

    @Expose
    @SerializedName("username")
    private transient String username; // BaseRequest sends "username"; a second key would stop Gson

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getUsername() {
        return username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    /**
     * Two spellings are in play here: setUsername is declared in this class and setUserName is
     * inherited. Calling only the inherited one leaves getUsername returning null.
     */
    public void setUsername(String username) {
        this.username = username;
        setUserName(username);
    }
}
