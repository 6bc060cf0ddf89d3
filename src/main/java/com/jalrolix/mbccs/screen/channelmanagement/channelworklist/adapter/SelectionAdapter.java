/*
 * Base adapter that keeps row selection in the SelectionState passed to its constructor and
 * forwards every selection call to it unchanged, so subclasses work only with positions.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.screen.channelmanagement.selection.SelectionState;
import com.jalrolix.mbccs.screen.channelmanagement.extension.ParcelableSparseBooleanArray;

public abstract class SelectionAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final SelectionState selectionHelper;


    public SelectionAdapter(SelectionState helper) {
        selectionHelper = helper;
    }

    public void setSelected(int position, boolean isChecked) {
        selectionHelper.setChecked(position, isChecked);
    }

    public void restoreState(Bundle savedInstanceState) {
        selectionHelper.restoreState(savedInstanceState);
    }

    public int getSelectedCount() {
        return selectionHelper.getCheckedCount();
    }

    public void saveState(Bundle outState) {
        selectionHelper.saveState(outState);
    }

    /**
     * With SelectionHelperImpl this is the helper's live map, so changes made through it, such as
     * clearing it, act on the stored selection.
     */
    public ParcelableSparseBooleanArray getSelectedItems() {
        return selectionHelper.getCheckedItems();
    }
}
