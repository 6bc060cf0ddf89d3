/*
 * Holds the filters for survey report queries: a staff id, form id, unit, channel type, start and
 * end timestamps, staff and channel code lists and a SIM toolkit value. Gson serializes each field
 * under its @SerializedName key. Several setters normalize their input. A negative channel type
 * becomes 0, an empty list becomes null so that Gson's default null skipping leaves it out, and a
 * channel code is trimmed and upper-cased in the nested ChannelCodeRequest. Subclasses in this
 * package inherit all of this unchanged.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;

import java.util.List;

public class GetChannelSurveyReportRequest extends ChannelMngRequest {

    /**
     * The JSON key is "curentStaffId", spelled as the server expects, while the Java accessors are
     * named channelId.
     */
    @SerializedName("curentStaffId")
    @Expose
    private long channelId;


    @SerializedName("surveyFormId")
    @Expose
    private String surveyFormId;


    /**
     * Sent as "channelUnitId".
     */
    @SerializedName("channelUnitId")
    @Expose
    private String unit;

    @SerializedName("channelTypeId")
    @Expose
    private long channelTypeId;

    @SerializedName("startTimeStamp")
    @Expose
    private long startTimeStamp;

    @SerializedName("endTimeStamp")
    @Expose
    private long endTimeStamp;

    /**
     * Sent as "lstStaffOwner". It is null when the setter receives an empty list.
     */
    @SerializedName("lstStaffOwner")
    @Expose
    private List<StaffItem> lstAccountAgent;

    /**
     * Sent as "lstChannelCode", with each element serializing a single "channelCode" key.
     */
    @SerializedName("lstChannelCode")
    @Expose
    private List<ChannelCodeRequest> lstChannelUnit;

    /**
     * Sent under the key "simToolKit", even though the field and its accessors spell it
     * simTookKit.
     */
    @SerializedName("simToolKit")
    @Expose
    private String simTookKit;


    public long getChannelId() {
        return channelId;
    }

    public long getChannelTypeId() {
        return channelTypeId;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public List<StaffItem> getLstAccountAgent() {
        return lstAccountAgent;
    }


    public List<ChannelCodeRequest> getLstChannelUnit() {
        return lstChannelUnit;
    }

    public String getSimTookKit() {
        return simTookKit;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getSurveyFormId() {
        return surveyFormId;
    }

    public String getUnit() {
        return unit;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    /**
     * Clamps any value of zero or below to 0, which is also the field's default. For example, -1
     * becomes 0 and 5 stays 5.
     */
    public void setChannelTypeId(long channelTypeId) {
        this.channelTypeId = channelTypeId <= 0 ? 0 : channelTypeId;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    /**
     * An empty list is stored as null, so Gson omits the key rather than sending []. A null
     * argument stays null, and a non-empty list is kept by reference, not copied.
     */
    public void setLstAccountAgent(List<StaffItem> lstAccountAgent) {
        if (lstAccountAgent != null && lstAccountAgent.size() == 0) {
            this.lstAccountAgent = null;
        } else {
            this.lstAccountAgent = lstAccountAgent;
        }
    }

    /**
     * Follows the same rule as setLstAccountAgent. An empty list becomes null and is omitted from
     * the JSON, while a non-empty list is kept by reference.
     */
    public void setLstChannelUnit(List<ChannelCodeRequest> lstChannelUnit) {
        if (lstChannelUnit != null && lstChannelUnit.size() == 0) {
            this.lstChannelUnit = null;
        } else {
            this.lstChannelUnit = lstChannelUnit;
        }
    }

    public void setSimTookKit(String simTookKit) {
        this.simTookKit = simTookKit;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setSurveyFormId(String surveyFormId) {
        this.surveyFormId = surveyFormId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "GetChannelSurveyReportRequest{" +
                "channelId='" + channelId + '\'' +
                ", surveyFormId='" + surveyFormId + '\'' +
                ", unit='" + unit + '\'' +
                ", channelTypeId=" + channelTypeId +
                ", startTimeStamp=" + startTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", lstAccountAgent=" + lstAccountAgent +
                ", lstChannelUnit=" + lstChannelUnit +
                '}';
    }


    /**
     * Wraps one channel code as an object so that the list serializes as [{"channelCode": ...}].
     * The code starts as "" rather than null.
     */
    public static class ChannelCodeRequest {
        @Expose
        @SerializedName("channelCode")
        private String channelCode = "";

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {

            // TextUtils.isEmpty is true for both null and "", so both store "". Otherwise the code
            // is trimmed, then upper-cased. For example, " ab12 " becomes "AB12", and
            // whitespace-only input ends up as "".
            if (!TextUtils.isEmpty(channelCode)) {
                this.channelCode = channelCode.trim().toUpperCase();
            } else {
                this.channelCode = "";
            }

        }
    }
}
