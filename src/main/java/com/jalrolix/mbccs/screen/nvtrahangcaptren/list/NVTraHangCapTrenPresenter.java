/*
 * Builds a string list adapter at construction and exposes it to the data-bound layout, keeping
 * the context and view it was given.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.list;

import android.content.Context;
import android.widget.ArrayAdapter;

public class NVTraHangCapTrenPresenter implements NVTraHangCapTrenContract.Presenter {


    /**
     * Created once in the constructor, so getAdapter never returns null after construction.
     */
    private ArrayAdapter<String> adapter;
    private NVTraHangCapTrenContract.View2 view;
    private Context context;

    public NVTraHangCapTrenPresenter(Context context, NVTraHangCapTrenContract.View2 view) {
        this.context = context;
        this.view = view;

        setupAdapter();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    private void setupAdapter() {
        // Uses the platform's one-line text item layout and starts with no rows, because nothing
        // here adds strings.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
    }

    public void onBack() {

    }

    public ArrayAdapter<String> getAdapter() {
        return adapter;
    }
}
