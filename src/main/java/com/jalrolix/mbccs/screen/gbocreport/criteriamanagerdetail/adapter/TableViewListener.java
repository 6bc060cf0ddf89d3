/*
 * Receives click and long-press events on the cells, column headers and row headers of a
 * TableView; all six handlers have empty bodies. It also holds a reusable toast helper.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.TableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.listener.ITableViewListener;

public class TableViewListener implements ITableViewListener {
    private TableView mTableView;
    private Context mContext;
    private Toast mToast;

    public TableViewListener(TableView tableView) {
        // The context for toasts comes from the table view itself.
        this.mContext = tableView.getContext();
        this.mTableView = tableView;
    }

    /**
     * Show a toast message.
     *
     * @param pMessage the message.
     */
    private void showToast(String pMessage) {
        // One Toast is created lazily and reused, so a new message replaces the text of the
        // visible toast instead of queuing another.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        }

        mToast.setText(pMessage);
        mToast.show();
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {
    }
}
