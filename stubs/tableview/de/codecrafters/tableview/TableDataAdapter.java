// Stand-in for SortableTableView's TableDataAdapter: holds the rows and makes the view of each cell; the real library is not served here.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.List;

public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {
    private final List<T> data;
    TableView table;

    public TableDataAdapter(Context context, List<T> data) {
        super(context, -1, data);
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getRowData(int rowIndex) {
        return getItem(rowIndex);
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    /** One row: the cells side by side, sized by the table's column weights. */
    @Override
    public final View getView(int rowIndex, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int columns = table != null ? table.getColumnCount() : 0;
        for (int column = 0; column < columns; column++) {
            View cell = getCellView(rowIndex, column, row);
            if (cell != null) {
                row.addView(cell, table.cellParams(column));
            }
        }
        return row;
    }
}
