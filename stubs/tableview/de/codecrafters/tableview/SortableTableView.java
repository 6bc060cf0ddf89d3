// Stand-in for SortableTableView's SortableTableView: a TableView (the screens that hold it set no sorting); the real library is not served here.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;

public class SortableTableView extends TableView {
    public SortableTableView(Context context) {
        super(context);
    }

    public SortableTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortableTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
