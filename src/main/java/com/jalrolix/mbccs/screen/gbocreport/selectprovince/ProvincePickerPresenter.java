/*
 * Presenter that filters a fixed list of Area entries by search text and passes taps on to the
 * view. The constructor copies the input into items and filters and builds the adapter over
 * filters. Each text change reschedules the filter runnable on a Handler, and that runnable
 * rebuilds filters in place and refreshes the adapter.
 */
package com.jalrolix.mbccs.screen.gbocreport.selectprovince;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;

import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.screen.gbocreport.selectprovince.adapter.ProvincePickerAdaper;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ProvincePickerPresenter implements ProvincePickerContract.Presenter,
    ProvincePickerAdaper.OnItemClickListener {

    public ObservableField<String> title;
    public ObservableField<String> text;
    private Context mContext;
    private ProvincePickerContract.View mViewModel;
    private CustomTextView txtNoData;
    private ProvincePickerAdaper mAdapter;
    private Handler handler = new Handler();
    /**
     * items keeps the full input; filters is the same list object the adapter displays, so it is
     * always changed in place and never replaced.
     */
    private List<Area> items = new ArrayList<>();
    private List<Area> filters = new ArrayList<>();
    Runnable filter = new Runnable() {
        @Override
        public void run() {
            filters.clear();

            // The query is taken from text when the runnable runs, not from the argument of
            // onTextChange. Runs of two or more whitespace characters collapse to one space and
            // the ends are trimmed. An empty query therefore keeps every entry.
            String query = text.get().replaceAll("\\s{2,}", " ").trim();
            for (Area area : items) {
                // Matching is a case-insensitive substring search on the area code and name joined
                // with no separator: code "01" and name "North" give "01north", so the query "1n"
                // matches across the join.
                if ((area.getAreaCode() + area.getName()).toLowerCase()
                    .contains(query.toLowerCase())) {
                    filters.add(area);
                }
            }
            if (filters.size() == 0) {
                txtNoData.setVisibility(View.VISIBLE);
            } else {
                txtNoData.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * All entries are shown at first because filters starts as a full copy, and init runs last so
     * that the adapter wraps the already-filled list.
     */
    public ProvincePickerPresenter(Context mContext, ProvincePickerContract.View mViewModel,
        List<Area> objects, CustomTextView txtNoData) {
        this.mContext = mContext;
        this.mViewModel = mViewModel;
        this.txtNoData = txtNoData;
        items.addAll(objects);
        filters.addAll(items);
        init();
    }

    @Override
    public void setTitle(String title) {
        this.title = new ObservableField<>(title);
    }

    public ProvincePickerAdaper getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ProvincePickerAdaper mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void init() {
        text = new ObservableField<>();
        mAdapter = new ProvincePickerAdaper(filters);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * This cast assumes the presenter was constructed with an Activity as its context.
     */
    public void onCancel() {
        ((Activity) mContext).finish();
    }

    @Override
    public void onItemClick(Area item) {
        mViewModel.onPickItem(item);
    }

    /**
     * Debounce: removing the pending runnable before posting it again means typing several
     * characters within 500 ms runs the filter once, 500 ms after the last edit. The no-argument
     * Handler posts to the looper of the thread that built the presenter.
     */
    @Override
    public void onTextChange(String textChange) {
        handler.removeCallbacks(filter);
        handler.postDelayed(filter, 500);
    }
}
