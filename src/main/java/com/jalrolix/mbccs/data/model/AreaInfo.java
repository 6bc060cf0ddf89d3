/*
 * Carries statistics about one area, as Gson maps them from JSON: name, surface area, population,
 * climate, and counts of hospitals, schools, colleges, universities, industrial parks, channels
 * and 2G, 3G and 4G BTS sites. Every field is tied to a JSON key by @SerializedName, so renaming a
 * Java field does not affect parsing, but changing a key string does. Implementing Serializable
 * allows Java serialization of an instance, and every field is a String or Long, both of which are
 * serializable.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaInfo implements Serializable {

    /**
     * Each numeric field is a boxed Long rather than a long, so a key missing from the JSON leaves
     * null instead of 0. For example, writing long n = info.getPopulation() throws
     * NullPointerException when the population key was absent, so callers must null-check before
     * unboxing.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surfaceArea")
    @Expose
    private Long surfaceArea;
    @SerializedName("population")
    @Expose
    private Long population;
    @SerializedName("climate")
    @Expose
    private String climate;
    @SerializedName("numOfHospital")
    @Expose
    private Long numOfHospital;
    @SerializedName("numOfPrimarySchool")
    @Expose
    private Long numOfPrimarySchool;
    @SerializedName("numOfSecondarySchool")
    @Expose
    private Long numOfSecondarySchool;
    @SerializedName("numOfHighSchool")
    @Expose
    private Long numOfHighSchool;
    @SerializedName("numOfUniversity")
    @Expose
    private Long numOfUniversity;
    /**
     * The JSON key is spelled numOfCollage while the field and its accessors use numOfCollege. The
     * annotation bridges the two, so the key string must stay exactly as written for this value to
     * be filled.
     */
    @SerializedName("numOfCollage")
    @Expose
    private Long numOfCollege;
    @SerializedName("numOfIndustrialPark")
    @Expose
    private Long numOfIndustrialPark;
    /**
     * numOf3GBTS is declared after numOfChannel rather than beside the other BTS counts. Gson
     * matches fields by key, not by position, so declaration order has no effect on parsing.
     */
    @SerializedName("numOf2GBTS")
    @Expose
    private Long numOf2GBTS;
    @SerializedName("numOf4GBTS")
    @Expose
    private Long numOf4GBTS;
    @SerializedName("numOfChannel")
    @Expose
    private Long numOfChannel;
    @SerializedName("numOf3GBTS")
    @Expose
    private Long numOf3GBTS;

    public String getClimate() {
        return climate;
    }

    public String getName() {
        return name;
    }

    public Long getNumOf2GBTS() {
        return numOf2GBTS;
    }

    public Long getNumOf3GBTS() {
        return numOf3GBTS;
    }

    public Long getNumOf4GBTS() {
        return numOf4GBTS;
    }

    public Long getNumOfChannel() {
        return numOfChannel;
    }

    public Long getNumOfCollege() {
        return numOfCollege;
    }

    public Long getNumOfHighSchool() {
        return numOfHighSchool;
    }

    public Long getNumOfHospital() {
        return numOfHospital;
    }

    public Long getNumOfIndustrialPark() {
        return numOfIndustrialPark;
    }

    public Long getNumOfPrimarySchool() {
        return numOfPrimarySchool;
    }

    public Long getNumOfSecondarySchool() {
        return numOfSecondarySchool;
    }

    public Long getNumOfUniversity() {
        return numOfUniversity;
    }

    public Long getPopulation() {
        return population;
    }

    public Long getSurfaceArea() {
        return surfaceArea;
    }

    public void setClimate(String climate) {
        this.climate = climate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumOf2GBTS(Long numOf2GBTS) {
        this.numOf2GBTS = numOf2GBTS;
    }

    public void setNumOf3GBTS(Long numOf3GBTS) {
        this.numOf3GBTS = numOf3GBTS;
    }

    public void setNumOf4GBTS(Long numOf4GBTS) {
        this.numOf4GBTS = numOf4GBTS;
    }

    public void setNumOfChannel(Long numOfChannel) {
        this.numOfChannel = numOfChannel;
    }

    public void setNumOfCollege(Long numOfCollege) {
        this.numOfCollege = numOfCollege;
    }

    public void setNumOfHighSchool(Long numOfHighSchool) {
        this.numOfHighSchool = numOfHighSchool;
    }

    public void setNumOfHospital(Long numOfHospital) {
        this.numOfHospital = numOfHospital;
    }

    public void setNumOfIndustrialPark(Long numOfIndustrialPark) {
        this.numOfIndustrialPark = numOfIndustrialPark;
    }

    public void setNumOfPrimarySchool(Long numOfPrimarySchool) {
        this.numOfPrimarySchool = numOfPrimarySchool;
    }

    public void setNumOfSecondarySchool(Long numOfSecondarySchool) {
        this.numOfSecondarySchool = numOfSecondarySchool;
    }

    public void setNumOfUniversity(Long numOfUniversity) {
        this.numOfUniversity = numOfUniversity;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public void setSurfaceArea(Long surfaceArea) {
        this.surfaceArea = surfaceArea;
    }
}
