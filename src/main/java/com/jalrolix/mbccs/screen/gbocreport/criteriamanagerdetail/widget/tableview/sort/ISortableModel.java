package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort;

/**
 * A table item that can be sorted by its content.
 */
public interface ISortableModel {

    String getId();

    Object getContent();
}
