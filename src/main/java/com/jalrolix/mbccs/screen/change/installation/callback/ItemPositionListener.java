/*
 * Listener told which item position, as an int index, was selected.
 */
package com.jalrolix.mbccs.screen.change.installation.callback;

public interface ItemPositionListener {
    void onPositionSelected(int position);
}
