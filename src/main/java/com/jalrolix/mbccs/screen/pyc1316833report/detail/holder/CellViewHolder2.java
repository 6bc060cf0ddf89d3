/*
 * Holds the text and container views of one table cell and fills them on each bind, colouring the
 * first column red and the rest with the unselected text colour.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.model.CellItem;

public class CellViewHolder2 extends AbstractViewHolder {
	public final TextView cellData;
	public final LinearLayout cellContainer;

	public CellViewHolder2(View itemView) {
		super(itemView);

		cellData = itemView.findViewById(R.id.cell_data);
		cellContainer = itemView.findViewById(R.id.cell_container);
	}

	public void bind(CellItem item, int columnPosition, int rowPosition) {
		// Both colours are set on every bind because a recycled holder keeps the colour of the
		// cell it last showed.
		if (columnPosition == 0) {
			cellData.setTextColor(ContextCompat.getColor(cellData.getContext(), R.color.red));
		} else {
			cellData.setTextColor(ContextCompat.getColor(cellData.getContext(), R.color.unselected_text_color));
		}

		// String.valueOf turns a Float sum into text such as 7.5, and a null value into the text
		// null.
		String text = String.valueOf(item.getValue());
		cellData.setText(text);

		// It is necessary to remeasure itself.
		cellContainer.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
		// Without the width reset, the container could keep the width of the text it showed
		// before.
		cellData.requestLayout();
	}

	@Override public void setSelected(SelectionState p_nSelectionState) {
		super.setSelected(p_nSelectionState);
	}
}
