/*
 * Extends SubRegVTGDisplay with six String fields. An instance can therefore sit in the same
 * List<SubRegVTGDisplay> as plain rows, and it is Serializable through its parent.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

public class SubRegVTGDisplayTitle extends SubRegVTGDisplay {
    /**
     * These text fields are separate from the inherited Doubles. Setting one never changes the
     * numeric fields, which stay null unless set through the parent's setters.
     */
    private String growthMonth;
    private String lastMonth;
    private String type;
    private String luyke;
    private String sCapacity;
    private String sEffec;

    public String getGrowthMonth() {
        return growthMonth;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getLuyke() {
        return luyke;
    }

    public String getType() {
        return type;
    }

    public String getsCapacity() {
        return sCapacity;
    }

    public String getsEffec() {
        return sEffec;
    }

    public void setGrowthMonth(String growthMonth) {
        this.growthMonth = growthMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setLuyke(String luyke) {
        this.luyke = luyke;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setsCapacity(String sCapacity) {
        this.sCapacity = sCapacity;
    }

    public void setsEffec(String sEffec) {
        this.sEffec = sEffec;
    }
}
