/*
 * Callback that reports a selection by an integer list position.
 */
package com.jalrolix.mbccs.screen.connector.callback;

public interface PositionSelectListener {
    void onPositionSelected(int position);
}
