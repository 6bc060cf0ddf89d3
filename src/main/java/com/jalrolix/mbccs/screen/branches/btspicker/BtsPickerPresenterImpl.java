/*
 * Filters a KeyValue list by the bound search text and forwards row taps to the view. The
 * constructor copies the input into allItems and filteredItems, and initAdapter hands
 * filteredItems itself to the adapter, so filtering that list in place is what changes the visible
 * rows.
 */
package com.jalrolix.mbccs.screen.branches.btspicker;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;

import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class BtsPickerPresenterImpl implements BtsAdapter.OnBtsClickListener, BtsPickerContract.BtsPickerPresenter {
    public ObservableField<String> searchText;
    private List<KeyValue> allItems = new ArrayList<>();
    private List<KeyValue> filteredItems = new ArrayList<>();
    private Context context;
    private BtsPickerContract.BtsPickerView listener;
    private BtsAdapter adapter;
    private Handler handler = new Handler();

    public BtsPickerPresenterImpl(Context context, BtsPickerContract.BtsPickerView listener,List<KeyValue> keyValueList) {
        this.context = context;
        this.listener = listener;
        allItems.addAll(keyValueList);
        filteredItems.addAll(allItems);
        initAdapter();
    }

    public void initAdapter() {
        searchText = new ObservableField<>();
        adapter = new BtsAdapter(filteredItems);
        adapter.setListener(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void onItemSelected(KeyValue keyValue) {
        listener.onBtsSelected(keyValue);
    }

    public void onSearchTextChanged(String text) {
        // Cancelling the pending run before posting again means changes less than 500 ms apart
        // filter once, 500 ms after the last.
        handler.removeCallbacks(filterTask);
        handler.postDelayed(filterTask, 500);
    }

    Runnable filterTask = new Runnable() {
        @Override
        public void run() {
            // Cleared and refilled, not replaced, because the adapter holds this exact list
            // object.
            filteredItems.clear();
            String searchKey = searchText.get();
            for (KeyValue bts : allItems) {
                // Case-insensitive substring match: key "ab" keeps "XAB1" but not "A-B"; an empty
                // key keeps every entry.
                if (bts.getValue().toLowerCase().contains(searchKey.toLowerCase())) {
                    filteredItems.add(bts);
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    public void close() {
        ((Activity) context).finish();
    }

    public BtsAdapter getAdapter() {
        return adapter;
    }
}
