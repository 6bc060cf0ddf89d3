/*
 * Holds observable table parts for a list screen built on the codecrafters TableView: header
 * adapter, data adapter, column model and column count. subscribe and unSubscribe do nothing, and
 * every field starts null until a caller assigns it.
 */
package com.jalrolix.mbccs.base.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.TableHeaderAdapter;
import de.codecrafters.tableview.model.TableColumnModel;

public class DefaultListViewModel implements ListViewModel {
    public ObservableField<TableHeaderAdapter> headerAdapter;
    public ObservableField<TableDataAdapter> rows;
    public ObservableField<TableColumnModel> headerItems;
    public ObservableInt columnCount;

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
