/*
 * Gson fills both fields from the matching keys in the login answer. Either one stays null when
 * its key is absent, and nothing else in this class changes them.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An application the user may use, as listed in the login answer.
 */
public class Application {
    @Expose
    @SerializedName("appCode")
    private String appCode;
    @Expose
    @SerializedName("appName")
    private String appName;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
