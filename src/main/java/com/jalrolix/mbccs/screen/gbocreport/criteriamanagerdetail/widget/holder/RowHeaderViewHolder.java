/*
 * Holds the text view of one row header; the table adapter sets its text when binding.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * A row header: its text is set by the table adapter.
 */
public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder so that each bind does not search the view tree again.
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
    }
}
