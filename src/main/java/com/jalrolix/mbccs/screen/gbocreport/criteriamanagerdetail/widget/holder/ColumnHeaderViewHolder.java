/*
 * Column header holder that shows the header's text and asks the table to sort its column when the
 * sort button is tapped. The next direction comes from the sort state this holder was last given:
 * ascending becomes descending, while unsorted or descending becomes ascending. The table then
 * records the new state and pushes it back to the visible header holders, which is what the next
 * tap reads.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.ColumnHeader;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.ITableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;

/**
 * A column header: shows its text; its sort button sorts the column ascending, then descending.
 */
public class ColumnHeaderViewHolder extends AbstractSorterViewHolder {
    public final TextView column_header_textview;
    public final ImageButton column_header_sort_button;
    /**
     * Kept only to ask the table to sort when the button is tapped.
     */
    private final ITableView tableView;

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        this.tableView = tableView;
        column_header_textview = itemView.findViewById(R.id.column_header_textView);
        column_header_sort_button = itemView.findViewById(R.id.column_header_sort_imageButton);
        column_header_sort_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortState next = getSortState() == SortState.ASCENDING ? SortState.DESCENDING : SortState.ASCENDING;
                // getAdapterPosition is read at tap time, so the column sorted is the header's
                // current position, not its position when the holder was built.
                ColumnHeaderViewHolder.this.tableView.sortColumn(getAdapterPosition(), next);
            }
        });
    }

    public void setColumnHeader(ColumnHeader columnHeader) {
        column_header_textview.setText(String.valueOf(columnHeader.getData()));
    }
}
