// Stand-in for SortableTableView's TableView: a header row from the header adapter above a list of rows from the data adapter; the real library is not served here.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.codecrafters.tableview.model.TableColumnModel;

/**
 * Lays out a horizontal header row above a ListView that takes the remaining height; each header
 * and data cell gets zero width and its column model's weight (1 without a model), and each change
 * of column count, column model or header adapter rebuilds the header and notifies the data
 * adapter.
 */
public class TableView extends LinearLayout {
    private final LinearLayout headerView;
    private final ListView dataView;
    private int columnCount;
    private TableColumnModel columnModel;
    private TableHeaderAdapter headerAdapter;
    private TableDataAdapter<?> dataAdapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        headerView = new LinearLayout(context);
        headerView.setOrientation(HORIZONTAL);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dataView = new ListView(context);
        addView(dataView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The count set here, else the column model's, else 0. */
    public int getColumnCount() {
        if (columnCount > 0 || columnModel == null) {
            return columnCount;
        }
        return columnModel.getColumnCount();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        refresh();
    }

    public TableColumnModel getColumnModel() {
        return columnModel;
    }

    public void setColumnModel(TableColumnModel columnModel) {
        this.columnModel = columnModel;
        refresh();
    }

    public TableHeaderAdapter getHeaderAdapter() {
        return headerAdapter;
    }

    public void setHeaderAdapter(TableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        refresh();
    }

    public TableDataAdapter<?> getDataAdapter() {
        return dataAdapter;
    }

    public void setDataAdapter(TableDataAdapter<?> dataAdapter) {
        this.dataAdapter = dataAdapter;
        if (dataAdapter != null) {
            dataAdapter.table = this;
        }
        dataView.setAdapter(dataAdapter);
    }

    LayoutParams cellParams(int column) {
        int weight = columnModel != null ? columnModel.getColumnWeight(column) : 1;
        return new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    private void refresh() {
        headerView.removeAllViews();
        if (headerAdapter != null) {
            for (int column = 0; column < getColumnCount(); column++) {
                View header = headerAdapter.getHeaderView(column, headerView);
                if (header != null) {
                    headerView.addView(header, cellParams(column));
                }
            }
        }
        if (dataAdapter != null) {
            dataAdapter.notifyDataSetChanged();
        }
    }
}
