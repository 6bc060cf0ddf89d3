/*
 * Holds one display row of Double figures labelled by a dataType string. It can be filled through
 * the six-argument constructor, or through the no-argument constructor plus setters. It is
 * Serializable and is extended by SubRegVTGDisplayTitle.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import java.io.Serializable;

public class SubRegVTGDisplay implements Serializable {
    private String dataType;
    private Double capacity;
    private Double fvalAcc;
    private Double efficiency;
    private Double fValDeltaLastMon;
    private Double pGrowLastMon;

    public SubRegVTGDisplay() {
    }

    /**
     * The last five parameters are all Double, so swapping two of them still compiles and silently
     * stores the values in the wrong fields. Their order is capacity, fvalAcc, efficiency,
     * fValDeltaLastMon, pGrowLastMon.
     */
    public SubRegVTGDisplay(String dataType, Double capacity, Double fvalAcc, Double efficiency,
            Double fValDeltaLastMon, Double pGrowLastMon) {
        this.dataType = dataType;
        this.capacity = capacity;
        this.fvalAcc = fvalAcc;
        this.efficiency = efficiency;
        this.fValDeltaLastMon = fValDeltaLastMon;
        this.pGrowLastMon = pGrowLastMon;
    }

    public Double getCapacity() {
        return capacity;
    }

    public String getDataType() {
        return dataType;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public Double getFvalAcc() {
        return fvalAcc;
    }

    /**
     * Uses a lowercase letter after get to match the field name. Renaming it changes the property
     * name that JavaBeans-style tools derive from the accessor.
     */
    public Double getfValDeltaLastMon() {
        return fValDeltaLastMon;
    }

    public Double getpGrowLastMon() {
        return pGrowLastMon;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public void setFvalAcc(Double fvalAcc) {
        this.fvalAcc = fvalAcc;
    }

    public void setfValDeltaLastMon(Double fValDeltaLastMon) {
        this.fValDeltaLastMon = fValDeltaLastMon;
    }

    public void setpGrowLastMon(Double pGrowLastMon) {
        this.pGrowLastMon = pGrowLastMon;
    }
}
