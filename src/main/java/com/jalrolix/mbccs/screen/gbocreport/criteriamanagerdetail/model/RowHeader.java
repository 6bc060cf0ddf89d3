/*
 * A Cell for row headers; it only adds constructors that forward to Cell.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

public class RowHeader extends Cell {

    public RowHeader(String id) {
        super(id);
    }

    public RowHeader(String id, String data) {
        super(id, data);
    }
}
