/*
 * Holds one care-history entry, filled from JSON by Gson using the keys given in @SerializedName.
 * The adapter displays the name, description and caredAt fields.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareMonthModel {
    /**
     * The text fields start as empty strings, so a JSON object that omits a key leaves "" instead
     * of null. An explicit JSON null still overwrites the default.
     */
    @SerializedName("description")
    @Expose
    private String description = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("caredAt")
    @Expose
    private String caredAt = "";

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getCaredAt() {
        return caredAt;
    }

    @Override
    public String toString() {
        // The label printed here is ChannelHistoryCareMonthModel, not the class's own name, which
        // matters when searching logs.
        return "ChannelHistoryCareMonthModel{" +
                "description='" + description + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", caredAt='" + caredAt + '\'' +
                '}';
    }
}
