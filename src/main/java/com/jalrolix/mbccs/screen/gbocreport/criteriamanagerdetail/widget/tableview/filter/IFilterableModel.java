package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.filter;

/**
 * A table item that a filter can match by its keyword.
 */
public interface IFilterableModel {

    String getFilterableKeyword();
}
