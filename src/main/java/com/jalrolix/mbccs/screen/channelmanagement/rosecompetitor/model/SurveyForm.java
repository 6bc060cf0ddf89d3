/*
 * Gson model of one survey form, read from the exposed fields surveyFormId, code and name; its
 * toString supplies the label that list widgets display.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A competitor survey form offered for a channel (lstChannelSurveyForm). The spinner shows its
 * name.
 */
public class SurveyForm {
    @Expose
    @SerializedName("surveyFormId")
    private int surveyFormId;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    public int getSurveyFormId() {
        return surveyFormId;
    }

    public void setSurveyFormId(int surveyFormId) {
        this.surveyFormId = surveyFormId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Falls back to the code when the name is null, so an unnamed form still gets a label; the
        // result is null only if both are null.
        return name != null ? name : code;
    }
}
