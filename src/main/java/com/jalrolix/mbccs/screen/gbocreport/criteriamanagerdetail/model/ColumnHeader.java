/*
 * A Cell for column headers; it only adds constructors that forward to Cell.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

public class ColumnHeader extends Cell {

    public ColumnHeader(String id) {
        super(id);
    }

    public ColumnHeader(String id, String data) {
        super(id, data);
    }
}
