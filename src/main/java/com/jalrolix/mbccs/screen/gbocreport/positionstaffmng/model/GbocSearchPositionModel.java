package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

/**
 * A search mode of the position map: code 0 all, 1 staff, 2 station, with its shown name.
 */
public class GbocSearchPositionModel {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
