/*
 * Binds one table cell's value as text, with the cell's own colour when it has one and its text
 * style.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.Cell;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * A text cell: shows the cell's data in its colour (when set) and text style.
 */
public class CellViewHolder extends AbstractViewHolder {
    public final TextView cell_data;

    public CellViewHolder(View itemView) {
        super(itemView);
        cell_data = itemView.findViewById(R.id.cell_data);
    }

    public void setCell(Cell cell) {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        cell_data.setText(String.valueOf(cell.getData()));
        // A colour of 0 counts as unset and keeps the current text colour, so a recycled holder
        // can keep the colour of the cell it showed before.
        if (cell.getColor() != 0) {
            cell_data.setTextColor(cell.getColor());
        }
        cell_data.setTypeface(null, cell.getTextStyle());
    }
}
