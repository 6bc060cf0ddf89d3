/*
 * Listens to touch events on the report detail table. Cell, row header and column header clicks
 * and long presses only write their positions to the debug log. The one exception is a long press
 * on a column header, which opens a sort menu for that column. The table view passed to the
 * constructor is handed to each menu, so the menu's choice sorts that table.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.columnheader;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.ITableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.listener.ITableViewListener;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.holder.ColumnHeaderViewHolder2;

public class ColumnHeaderTableViewListener implements ITableViewListener {

    private static final String   TAG = ColumnHeaderTableViewListener.class.getSimpleName();
    /**
     * The table that every sort menu created here reads its sort state from and sorts.
     */
    private              ITableView tableView;

    public ColumnHeaderTableViewListener(ITableView tableView) {

        this.tableView = tableView;
    }

    /**
     * You can override every listener methods to implement click events.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

        Log.d(TAG, "onCellClicked has been clicked for x= " + xPosition + " y= " + yPosition);
    }

    /**
     * The parameters are named y then x, the reverse of onCellClicked; only the third argument,
     * xPosition, is logged.
     */
    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int yPosition, int
            xPosition) {

        Log.d(TAG, "onCellLongPressed has been clicked for " + xPosition);
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int
            xPosition) {

        Log.d(TAG, "onColumnHeaderClicked has been clicked for " + xPosition);
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView,
                                          int xPosition) {

        // A header whose holder is of any other type gets no menu, because the sort menu needs a
        // ColumnHeaderViewHolder2 to anchor on.
        if (columnHeaderView != null && columnHeaderView instanceof
                ColumnHeaderViewHolder2) {

            ColumnHeaderViewHolder2 columnHeader = (ColumnHeaderViewHolder2)
                    columnHeaderView;
            // A new menu is built on every long press, so its visible items reflect the column's
            // sort state at the moment of the press.
            ColumnHeaderSortMenu dropDown = new ColumnHeaderSortMenu(columnHeader,
                    tableView);
            dropDown.show();
        }
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView,
                                   int yPosition) {

        Log.d(TAG, "onRowHeaderClicked has been clicked for " + yPosition);
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView,
                                       int xPosition) {

        Log.d(TAG, "onRowHeaderLongPressed has been clicked for " + xPosition);
    }
}
