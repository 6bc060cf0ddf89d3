/*
 * Keeps a three-way selection state for each table cell or header. It mirrors only SELECTED onto
 * the item view's own selected flag.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder of the table's cells and headers.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public enum SelectionState {
        SELECTED, UNSELECTED, SHADOWED
    }

    private SelectionState selectionState = SelectionState.UNSELECTED;

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    public void setSelected(SelectionState selectionState) {
        this.selectionState = selectionState;
        // SHADOWED clears the view's selected flag just as UNSELECTED does, so view state alone
        // cannot tell those two apart.
        itemView.setSelected(selectionState == SelectionState.SELECTED);
    }

    public boolean isSelected() {
        return selectionState == SelectionState.SELECTED;
    }
}
