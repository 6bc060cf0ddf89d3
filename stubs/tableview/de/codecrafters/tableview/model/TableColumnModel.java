// Stand-in for SortableTableView's TableColumnModel: the number of columns and the relative width of each; the real library is not served here.
package de.codecrafters.tableview.model;

public abstract class TableColumnModel {
    public abstract int getColumnCount();

    /** Relative width of the column; the table shares its width in proportion to these. */
    public abstract int getColumnWeight(int columnIndex);
}
