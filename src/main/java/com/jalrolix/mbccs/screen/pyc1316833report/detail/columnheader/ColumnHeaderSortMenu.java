/*
 * A popup menu anchored on a column header that offers ascending and descending sort for that
 * header's column. The constructor takes the column index from the holder's adapter position, adds
 * the two items, hides the one matching the column's current sort state, and registers itself as
 * the click listener. A click sorts the table view in the chosen direction and then has it
 * remeasure that column's width.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.columnheader;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.ITableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.holder.ColumnHeaderViewHolder2;

public class ColumnHeaderSortMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    private final static String TAG = ColumnHeaderSortMenu.class.getSimpleName();
    private Context                      context;
    private ColumnHeaderViewHolder2 holder;
    private ITableView                   tableView;
    private int                          columnIndex;

    public ColumnHeaderSortMenu(ColumnHeaderViewHolder2 holder, ITableView tableView) {

        super(holder.itemView.getContext(), holder.itemView);
        this.holder = holder;
        this.tableView = tableView;
        this.context = holder.itemView.getContext();

        // Retrieve the adapter position
        columnIndex =  this.holder.getAdapterPosition();
        // The holder is replaced by whatever the header RecyclerView currently binds to the same
        // position; the anchor view and context were already taken from the passed holder above.
        this.holder = (ColumnHeaderViewHolder2)tableView.getColumnHeaderRecyclerView().findViewHolderForAdapterPosition
                (columnIndex);
        // create menu items
        setupMenu();
    }

    private void setupMenu() {

        // Add sort menu items
        addSortItems();

        // Customize sort menu items for column
        updateItemVisibility();

        // set item click listener
        setOnMenuItemClickListener(this);
    }

    private void addSortItems() {

        // Ids 1 and 2 are what onMenuItemClick switches on, and orders 0 and 1 put ascending at
        // index 0 and descending at index 1, which updateItemVisibility relies on when it calls
        // getItem.
        getMenu().add(0, 1, 0, context.getString(R.string.sort_ascending));
        getMenu().add(0, 2, 1, context.getString(R.string.sort_descending));
    }

    private void updateItemVisibility() {

        // Update menu item visibility
        SortState sortingStatus = tableView.getSortingStatus(columnIndex);

        // A column already sorted DESCENDING hides the descending item (index 1) and one sorted
        // ASCENDING hides the ascending item (index 0), so only the opposite direction is offered;
        // an UNSORTED column shows both.
        if (sortingStatus != SortState.UNSORTED) {
            if (sortingStatus == SortState.DESCENDING) {
                getMenu().getItem(1).setVisible(false);
            } else if (sortingStatus == SortState.ASCENDING) {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // An id other than 1 or 2 sorts nothing but still falls through to the remeasure and is
        // reported as handled.
        switch (item.getItemId()) {

            case 1:
                tableView.sortColumn(columnIndex, SortState.ASCENDING);
                break;

            case 2:
                tableView.sortColumn(columnIndex, SortState.DESCENDING);
                break;
        }

        // Runs after either sort, so the column width is measured again once its rows are in the
        // new order.
        tableView.remeasureColumnWidth(columnIndex);

        return true;
    }

}
