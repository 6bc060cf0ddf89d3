package com.jalrolix.mbccs.screen.connector.callback;

/**
 * Reports a selection by item id (the parameter is ItemId), not by list position.
 */
public interface IndexSelectListener {
    void onIndexSelected(int ItemId);
}
