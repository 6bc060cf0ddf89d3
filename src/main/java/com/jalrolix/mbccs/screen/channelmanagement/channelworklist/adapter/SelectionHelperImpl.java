/*
 * Stores checked positions in a sparse map that holds only checked entries, so the map's size is
 * the number of checked rows.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist.adapter;

import android.os.Bundle;

import com.jalrolix.mbccs.screen.channelmanagement.selection.SelectionState;
import com.jalrolix.mbccs.screen.channelmanagement.extension.ParcelableSparseBooleanArray;

public class SelectionHelperImpl implements SelectionState {
    private ParcelableSparseBooleanArray selectedItems;

    public SelectionHelperImpl(){
        selectedItems = new ParcelableSparseBooleanArray();
    }

    @Override
    public int getCheckedCount() {
        return selectedItems.size();
    }

    @Override
    public void setChecked(int position, boolean isChecked) {
        // Checking 0 and 2 and then unchecking 0 leaves one entry, so getCheckedCount returns 1.
        if(isChecked){
            selectedItems.put(position, isChecked);
        }else {
            selectedItems.delete(position);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public ParcelableSparseBooleanArray getCheckedItems() {
        // Returns the map itself, so a caller that clears it clears this helper's selection.
        return selectedItems;
    }

    @Override
    public void saveState(Bundle outState) {

    }
}
