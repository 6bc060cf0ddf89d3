/*
 * Holds a title with an ordered list of KeyValue entries; the setter stores the given list
 * reference as is.
 */
package com.jalrolix.mbccs.data.model;

import java.util.List;

public class SimpleAreaDetail {
    private String title;
    private List<KeyValue> details;

    public List<KeyValue> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    public void setDetails(List<KeyValue> details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
