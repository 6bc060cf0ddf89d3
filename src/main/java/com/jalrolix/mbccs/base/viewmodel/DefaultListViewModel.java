package com.jalrolix.mbccs.base.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import de.codecrafters.tableview.e_2;
import de.codecrafters.tableview.g;

/**
 * No field is assigned here, so every observable stays null until a caller sets it, and subscribe
 * and unSubscribe do nothing.
 */
public class DefaultListViewModel implements ListViewModel {
    public ObservableField<g> cells;
    public ObservableField<e_2> rows;
    public ObservableField<de.codecrafters.tableview.c.a_2> headerItems;
    public ObservableInt itemCount;

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
