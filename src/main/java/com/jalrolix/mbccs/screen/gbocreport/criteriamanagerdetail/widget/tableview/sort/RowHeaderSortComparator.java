/*
 * Orders sortable models by their content for a row header, reversing the order when the sort
 * state is DESCENDING.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort;

import java.util.Comparator;

public class RowHeaderSortComparator extends AbstractSortComparator implements Comparator<ISortableModel> {

    private static final String LOG_TAG = RowHeaderSortComparator.class.getSimpleName();

    public RowHeaderSortComparator(SortState mSortState) {
        this.mSortState = mSortState;
    }

    @Override
    public int compare(ISortableModel o1, ISortableModel o2) {
        // Swapping the arguments flips the sign of compareContent's result. ASCENDING and UNSORTED
        // both fall through to the plain argument order.
        if (mSortState == SortState.DESCENDING) {
            return compareContent(o2.getContent(), o1.getContent());
        }
        return compareContent(o1.getContent(), o2.getContent());
    }
}
