package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A survey form as the report filter and the channel sync see it (lstChannelSurveyForm): its id,
 * code and name. The survey id read from the local table is the same id.
 */
public class CompetitorItem implements Serializable {
    @Expose
    @SerializedName("surveyFormId")
    private long id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSurveyId(int surveyId) {
        this.id = surveyId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
