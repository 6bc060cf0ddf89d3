package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.holder;

import android.view.View;
import android.widget.ImageView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * An image cell (table_view_image_cell_layout); the table adapter builds it for its own view type.
 */
public class GenderCellViewHolder extends AbstractViewHolder {
    public final ImageView cell_image;

    public GenderCellViewHolder(View itemView) {
        super(itemView);
        cell_image = itemView.findViewById(R.id.cell_image);
    }
}
