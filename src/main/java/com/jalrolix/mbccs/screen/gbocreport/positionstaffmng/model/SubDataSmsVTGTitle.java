/*
 * Header-row model for the traffic table that holds the type, data, SMS and voice column labels as
 * plain strings. As a subclass of SubDataSmsVTG, it can be placed wherever that row type is
 * expected.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

/**
 * Header row of the traffic table: the column labels in place of values.
 */
public class SubDataSmsVTGTitle extends SubDataSmsVTG {
    private String type;
    private String data;
    private String sms;
    private String voice;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
