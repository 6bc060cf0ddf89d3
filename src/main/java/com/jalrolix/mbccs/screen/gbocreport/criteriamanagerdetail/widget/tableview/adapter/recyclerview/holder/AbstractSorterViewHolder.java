/*
 * Keeps the sort state of one header holder, starting as UNSORTED; the table sets it when binding
 * and again after each sort.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder;

import android.view.View;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;

/**
 * A column header that shows how its column is sorted.
 */
public abstract class AbstractSorterViewHolder extends AbstractViewHolder {

    private SortState sortState = SortState.UNSORTED;

    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses can override this to change their look; here it only stores the state that
     * getSortState returns.
     */
    public void onSortingStatusChanged(SortState sortState) {
        this.sortState = sortState;
    }

    public SortState getSortState() {
        return sortState;
    }
}
