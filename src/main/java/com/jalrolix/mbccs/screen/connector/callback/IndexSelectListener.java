package com.jalrolix.mbccs.screen.connector.callback;

/**
 * Reports a selection by the list position of the tapped row.
 */
public interface IndexSelectListener {
    void onIndexSelected(int position);
}
