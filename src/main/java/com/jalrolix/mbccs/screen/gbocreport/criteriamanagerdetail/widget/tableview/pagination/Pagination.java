package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.pagination;

/**
 * Paging of a table's rows. The report screens only hold a reference to one.
 */
public class Pagination {
}
