/*
 * Sort direction read by RowHeaderSortComparator, which orders UNSORTED rows the same as
 * ASCENDING.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort;

public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
