/*
 * Carries two strings, isdn and name, each marked with Gson's @Expose so they are included when
 * Gson only serializes exposed fields.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;

public class Staff {
    @Expose
    private String isdn;

    @Expose
    private String name;

    public String getIsdn() {
        return isdn;
    }

    public String getName() {
        return name;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setName(String name) {
        this.name = name;
    }
}
