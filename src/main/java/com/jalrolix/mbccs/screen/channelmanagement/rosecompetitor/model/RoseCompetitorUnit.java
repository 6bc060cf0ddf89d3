package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer field of a survey item. Type 1 is text, type 2 a number (an empty number is sent as
 * "0"). content is what the user entered.
 */
public class RoseCompetitorUnit {
    @Expose
    @SerializedName("surveyUnitId")
    private long surveyUnitId;

    @Expose
    @SerializedName("surveyItemId")
    private long surveyItemId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("content")
    private String content;

    public long getSurveyUnitId() {
        return surveyUnitId;
    }

    public long getSurveyItemId() {
        return surveyItemId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
