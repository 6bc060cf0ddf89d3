package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One survey item (a competitor or a question group) with the answer units filled in on screen.
 */
public class RoseCompetitorItem {
    @Expose
    @SerializedName("surveyItemId")
    private long surveyItemId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lstUnit")
    private List<RoseCompetitorUnit> units;

    public long getSurveyItemId() {
        return surveyItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RoseCompetitorUnit> getUnits() {
        return units;
    }

    public void setUnits(List<RoseCompetitorUnit> units) {
        this.units = units;
    }
}
