/*
 * Holds one typed code and name entry that Gson reads from server JSON, together with the photo
 * size settings. Instances display by name and can travel through Java serialization.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a server domain list (code and display name), picked from by type: id kinds,
 * payment methods, deposit types... The id-kind entries also carry the photo quality and width
 * their document scans use, for landscape and portrait.
 */
public class ApDomainByType implements Serializable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * This is a primitive int, so when the JSON answer has no key for it Gson leaves it at 0.
     * Entries other than id kinds therefore read quality 0 and width 0 on all four size fields.
     */
    @Expose
    @SerializedName("quality")
    private int quality;
    @Expose
    @SerializedName("qualityPortrait")
    private int qualityPortrait;
    @Expose
    @SerializedName("width")
    private int width;
    @Expose
    @SerializedName("widthPortrait")
    private int widthPortrait;

    /**
     * Gson calls this no-argument constructor when it builds an entry from JSON, and the fields
     * then come from the matching keys.
     */
    public ApDomainByType() {
    }

    /**
     * Builds a local entry from code and name only. Type stays null and the four size fields stay
     * 0.
     */
    public ApDomainByType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Gives the bare name as the display text, so an entry built without a name returns null here.
     */
    @Override
    public String toString() {
        return name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getQualityPortrait() {
        return qualityPortrait;
    }

    public void setQualityPortrait(int qualityPortrait) {
        this.qualityPortrait = qualityPortrait;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidthPortrait() {
        return widthPortrait;
    }

    public void setWidthPortrait(int widthPortrait) {
        this.widthPortrait = widthPortrait;
    }
}
