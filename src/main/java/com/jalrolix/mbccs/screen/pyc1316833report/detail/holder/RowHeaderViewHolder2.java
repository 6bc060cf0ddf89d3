/*
 * Holds the text view of one row header and shows the item's label on bind.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.holder;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.RowHeaderItem;

public class RowHeaderViewHolder2 extends AbstractViewHolder {

	public final TextView rowHeaderText;

	public RowHeaderViewHolder2(View itemView) {
		super(itemView);
		rowHeaderText = itemView.findViewById(R.id.row_header_textview);
	}

	public void bind(RowHeaderItem item, int rowPosition) {
		// The label is the row index text built by SurveyTableData, so the sum row shows 0 and
		// channel rows count from 1.
		rowHeaderText.setText(item.getLabel());
	}

	@Override public void setSelected(SelectionState p_nSelectionState) {
		super.setSelected(p_nSelectionState);
	}
}
