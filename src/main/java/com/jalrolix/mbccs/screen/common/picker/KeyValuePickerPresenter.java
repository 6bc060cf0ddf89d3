/*
 * Drives a searchable key-value picker: it keeps the full list and a filtered list, and the
 * adapter shows the filtered one. A debounced filter rebuilds the filtered list from the full list
 * by case-insensitive substring match on each value, then refreshes the adapter. Row taps pass
 * through onItemClick to the view, and close finishes the hosting screen, so the context must be
 * an Activity.
 */
package com.jalrolix.mbccs.screen.common.picker;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;

import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class KeyValuePickerPresenter implements KeyValueAdapter.OnItemClickListener, KeyValuePickerContract.KeyValuePresenter {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * construction must happen on a Looper thread, normally the main one, where filterTask then
     * runs.
     */
    private Handler handler = new Handler();

    private KeyValuePickerContract.KeyValuePickerView view;
    private Context context;

    public ObservableField<String> defaultText;
    public ObservableField<String> searchQuery;
    private KeyValueAdapter adapter;

    private List<KeyValue> allItems = new ArrayList<>();
    private List<KeyValue> filteredItems = new ArrayList<>();

    public KeyValuePickerPresenter(Context context, KeyValuePickerContract.KeyValuePickerView view, List<KeyValue> items) {
        this.context = context;
        this.view = view;
        // Items are copied into the presenter's own lists, so later changes to the caller's list
        // do not reach the picker.
        allItems.addAll(items);
        filteredItems.addAll(allItems);
        initAdapter();
    }

    @Override
    public void unSubscribe() {
        //Do nothing
    }

    @Override
    public void subscribe() {
        //Do nothing
    }

    public void initAdapter() {
        searchQuery = new ObservableField<>();
        // The adapter shares filteredItems, so filterTask's clear and refill change what it shows.
        adapter = new KeyValueAdapter(filteredItems);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(KeyValue item) {
        view.onKeyValueSelected(item);
    }

    // Debounces the search: filtering runs 500 ms after the last call
    public void filter(String query) {
        // Removing the pending task first means only the last call counts: calls at 0, 200 and 400
        // ms give one run at 900 ms.
        handler.removeCallbacks(filterTask);
        handler.postDelayed(filterTask, 500);
    }

    Runnable filterTask = new Runnable() {
        @Override
        public void run() {
            filteredItems.clear();
            // The text comes from the bound searchQuery field at run time.
            String query = searchQuery.get();
            for (KeyValue item : allItems) {
                // An empty query matches every item, because every string contains "".
                if (item.getValue().toLowerCase().contains(query.toLowerCase())) {
                    filteredItems.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    public void close() {
        ((Activity)context).finish();
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = new ObservableField<>(defaultText);
    }

    public KeyValueAdapter getAdapter() {
        return adapter;
    }
}
