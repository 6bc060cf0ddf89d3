package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a competitor at a channel in the survey report detail. The competitor's data type
 * is set on it before reading: for type "2" (a number) the value is read as a Float, so the table
 * can sum it; otherwise as the text sent.
 */
public class ChannelSurveyReport {
    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("value")
    private String value = "";

    private transient String dataType;

    public String getName() {
        return name;
    }

    public Object getValue() {
        if ("2".equals(dataType)) {
            try {
                return Float.valueOf(value);
            } catch (Exception e) {
                return 0f;
            }
        }
        return value;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
