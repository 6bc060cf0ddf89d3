/*
 * Shows a column title with a sort button and turns button taps into sort requests on the table
 * view. A tap reads the holder's current sort state and asks the table to sort this holder's
 * adapter position the other way. When a new state arrives, onSortingStatusChanged swaps or hides
 * the arrow icon and relays out the whole header so its width follows the button.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.ITableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort.SortState;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.ColumnHeaderItem;

public class ColumnHeaderViewHolder2 extends AbstractSorterViewHolder {
	final TextView titleView;

	final LinearLayout titleContainer;

	final ImageButton sortButton;

	final ITableView tableView;

	/**
	 * Toggles ASCENDING to DESCENDING and DESCENDING to ASCENDING; any other state, such as an
	 * unsorted column, starts with DESCENDING.
	 */
	private View.OnClickListener sortClickListener = new View.OnClickListener() {
		@Override public void onClick(View view) {

			if (getSortState() == SortState.ASCENDING) {
				// getAdapterPosition serves as the column index passed to sortColumn.
				tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
			} else if (getSortState() == SortState.DESCENDING) {
				tableView.sortColumn(getAdapterPosition(), SortState.ASCENDING);
			} else {
				tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
			}
		}
	};

	public ColumnHeaderViewHolder2(View itemView, ITableView tableView) {
		super(itemView);

		this.tableView = tableView;
		this.titleView = itemView.findViewById(R.id.column_header_textView);
		this.titleContainer = itemView.findViewById(R.id.column_header_container);
		this.sortButton = itemView.findViewById(R.id.column_header_sort_imageButton);
		sortButton.setOnClickListener(sortClickListener);
	}

	@Override
	public void onSortingStatusChanged(SortState sortState) {
		super.onSortingStatusChanged(sortState);
		// It is necessary to remeasure itself.
		titleContainer.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
		// The icon is updated before the relayout calls so the new measure accounts for the button
		// being shown or gone.
		updateSortIcon(sortState);

		// Title, button, container and item view are all relaid out because showing or hiding the
		// button changes the header's width.
		titleView.requestLayout();
		sortButton.requestLayout();
		titleContainer.requestLayout();
		itemView.requestLayout();
	}

	/**
	 * ASCENDING shows ic_down, DESCENDING shows ic_up, and any other state sets the button GONE so
	 * it takes no space.
	 */
	private void updateSortIcon(SortState sortState) {
		// Set sorting icon
		if (sortState == SortState.ASCENDING) {
			sortButton.setVisibility(View.VISIBLE);
			sortButton.setImageResource(R.drawable.ic_down);
		} else if (sortState == SortState.DESCENDING) {
			sortButton.setVisibility(View.VISIBLE);
			sortButton.setImageResource(R.drawable.ic_up);
		} else {
			sortButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the title is set here; the sort icon stays as onSortingStatusChanged last left it.
	 */
	public void bind(ColumnHeaderItem item, int columnPosition) {
		titleView.setText(item.getLabel());

		// It is necessary to remeasure itself.
		titleContainer.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
		titleView.requestLayout();
	}

	@Override public void setSelected(SelectionState p_nSelectionState) {
		super.setSelected(p_nSelectionState);
	}
}
