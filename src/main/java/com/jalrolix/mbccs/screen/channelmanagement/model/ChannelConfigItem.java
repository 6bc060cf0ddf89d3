/*
 * Holds one channel setting read from JSON by Gson, all as strings with no defaults, so any key
 * absent from the JSON reads as null. @Expose only matters if the Gson instance excludes
 * unannotated fields. Being Serializable, it can be put in a Bundle or Intent as is.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One channel setting from WSTZ_getChannelConfig: its type (CHANNEL_CONFIG_TAKE_CARE,
 * CHANNEL_CONFIG_IMAGE...), code, value and name; a channel's status item carries status and its name.
 */
public class ChannelConfigItem implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("statusName")
    private String statusName;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
