/*
 * Carries one row of measurements for a station in three groups: data, voice and sms. Each group
 * has a day value, an accumulated value, a delta and a unit string, and the row also holds an
 * insert time and a station code. All numbers are boxed Doubles, and every getter and setter
 * simply stores or returns them. No relation between the day, accumulated and delta values is
 * computed or checked here.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import java.io.Serializable;

public class SubDataSmsVTG implements Serializable {

    // data
    private Double dataValDay;
    private Double dataValAcc;
    /**
     * Boxed, so a missing delta reads as null; auto-unboxing it into a double would throw
     * NullPointerException.
     */
    private Double dataDelta;
    /**
     * The unit is stored apart from the numbers, so the Doubles carry no scale of their own.
     * voiceUnit and smsUnit follow the same pattern.
     */
    private String dataUnit;

    // voice
    private Double voiceValDay;
    private Double voiceValAcc;
    private Double voiceDelta;
    private String voiceUnit;

    // sms
    private Double smsValDay;
    private Double smsValAcc;
    private Double smsDelta;
    private String smsUnit;

    // chung
    private String insertTime;
    /**
     * Repeats the station code inside each row, so a row still names its station once it is taken
     * out of the StationInfo list that holds it.
     */
    private String stationCode;

    public Double getDataDelta() {
        return dataDelta;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public Double getDataValAcc() {
        return dataValAcc;
    }

    public Double getDataValDay() {
        return dataValDay;
    }

    /**
     * Returned as raw text; any date parsing is left to the caller.
     */
    public String getInsertTime() {
        return insertTime;
    }

    public Double getSmsDelta() {
        return smsDelta;
    }

    public String getSmsUnit() {
        return smsUnit;
    }

    public Double getSmsValAcc() {
        return smsValAcc;
    }

    public Double getSmsValDay() {
        return smsValDay;
    }

    public String getStationCode() {
        return stationCode;
    }

    public Double getVoiceDelta() {
        return voiceDelta;
    }

    public String getVoiceUnit() {
        return voiceUnit;
    }

    public Double getVoiceValAcc() {
        return voiceValAcc;
    }

    public Double getVoiceValDay() {
        return voiceValDay;
    }

    public void setDataDelta(Double dataDelta) {
        this.dataDelta = dataDelta;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setDataValAcc(Double dataValAcc) {
        this.dataValAcc = dataValAcc;
    }

    public void setDataValDay(Double dataValDay) {
        this.dataValDay = dataValDay;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setSmsDelta(Double smsDelta) {
        this.smsDelta = smsDelta;
    }

    public void setSmsUnit(String smsUnit) {
        this.smsUnit = smsUnit;
    }

    public void setSmsValAcc(Double smsValAcc) {
        this.smsValAcc = smsValAcc;
    }

    public void setSmsValDay(Double smsValDay) {
        this.smsValDay = smsValDay;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setVoiceDelta(Double voiceDelta) {
        this.voiceDelta = voiceDelta;
    }

    public void setVoiceUnit(String voiceUnit) {
        this.voiceUnit = voiceUnit;
    }

    public void setVoiceValAcc(Double voiceValAcc) {
        this.voiceValAcc = voiceValAcc;
    }

    public void setVoiceValDay(Double voiceValDay) {
        this.voiceValDay = voiceValDay;
    }
}
