/*
 * Holds the label text of one row header, set only through the constructor.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.model;

public class RowHeaderItem {
    private String label;

    public RowHeaderItem(String label) {
        this.label = label;

    }

    public String getLabel() {
        return label;
    }
}
