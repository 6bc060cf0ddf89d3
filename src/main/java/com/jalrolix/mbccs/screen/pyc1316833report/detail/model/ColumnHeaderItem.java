/*
 * Holds the label text of one column header, set only through the constructor.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.model;

public class ColumnHeaderItem {
    private String label;

    public ColumnHeaderItem(String label) {
        this.label = label;

    }

    public String getLabel() {
        return label;
    }
}
