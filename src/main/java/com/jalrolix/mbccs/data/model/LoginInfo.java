/*
 * Holds the login reply as Gson fills it: the user name, token and session id, plus lists of apis,
 * applications, functions and roles. It extends DataResponse, so it also carries whatever fields
 * that type declares.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class LoginInfo extends DataResponse {
    /**
     * Filled from the lowercase JSON key username.
     */
    @Expose
    @SerializedName("username")
    private String userName;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Each list stays null when the reply lacks its key, so a null here differs from an empty list
     * in the reply.
     */
    @Expose
    @SerializedName("api")
    private List<Apis> api = null;
    @Expose
    @SerializedName("application")
    private List<Application> application = null;
    @Expose
    @SerializedName("function")
    private List<Function> function = null;
    @Expose
    @SerializedName("role")
    private List<Role> role = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Apis> getApi() {
        return api;
    }

    public List<Application> getApplication() {
        return application;
    }

    public List<Function> getFunction() {
        return function;
    }

    public List<Role> getRole() {
        return role;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public void setApi(List<Apis> api) {
        this.api = api;
    }

    public void setApplication(List<Application> application) {
        this.application = application;
    }

    public void setFunction(List<Function> function) {
        this.function = function;
    }

    public void setRole(List<Role> role) {
        this.role = role;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
