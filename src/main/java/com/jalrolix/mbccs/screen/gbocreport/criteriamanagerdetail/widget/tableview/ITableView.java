package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview;

import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;

/**
 * What column headers and their menus ask of the table.
 */
public interface ITableView {

    void sortColumn(int column, SortState sortState);

    SortState getSortingStatus(int column);

    void remeasureColumnWidth(int column);

    RecyclerView getColumnHeaderRecyclerView();
}
