/*
 * Holds a table's three data lists and leaves view types, holder creation and binding to
 * subclasses. setAllItems replaces the lists, turns nulls into empty lists, and refreshes the
 * table that registered itself through setTableView. The lists are handed out by reference:
 * TableView reads them on every bind and reorders them in place when sorting, so a caller still
 * holding a list it passed in will see the rows reordered.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.ITableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.TableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a TableView with its column headers, row headers and cell rows, and creates and binds
 * their holders.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    protected Context mContext;
    /**
     * Set by TableView.setAdapter; until then setAllItems stores the lists without refreshing
     * anything.
     */
    private TableView tableView;
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        mContext = context;
    }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public ITableView getTableView() {
        return tableView;
    }

    /**
     * cells is a list of rows, each row a list of cells by column; TableView allows rows of
     * different lengths and null rows.
     */
    public void setAllItems(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells) {
        columnHeaderItems = columnHeaders != null ? columnHeaders : new ArrayList<CH>();
        rowHeaderItems = rowHeaders != null ? rowHeaders : new ArrayList<RH>();
        cellItems = cells != null ? cells : new ArrayList<List<C>>();
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    /**
     * Called by the table with a column index, so cell view types can differ by column only.
     */
    public abstract int getCellItemViewType(int position);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel,
                                              int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder,
                                                      Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel,
                                                   int rowPosition);

    /**
     * May return null, in which case the header line has no corner and the column headers start at
     * its left edge.
     */
    public abstract View onCreateCornerView();
}
