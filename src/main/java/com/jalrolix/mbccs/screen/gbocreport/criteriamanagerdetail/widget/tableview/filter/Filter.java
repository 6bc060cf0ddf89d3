package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.filter;

/**
 * Filter of a table's rows by keyword. The report screens only hold a reference to one.
 */
public class Filter {
}
