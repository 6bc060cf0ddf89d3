/*
 * Backs a staff picker by keeping the full staff list and a filtered list, and it gives the
 * filtered list to a StaffAdapter. The filter keeps entries whose value contains the keyword,
 * ignoring case, and a tapped entry is passed on to the view. Keyword changes are debounced on a
 * Handler, so filtering runs on the thread that built the presenter.
 */
package com.jalrolix.mbccs.screen.branches.staffpicker;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;

import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class StaffPickerPresenterImpl implements StaffAdapter.OnStaffSelectedListener, StaffPickerContract.StaffPickerPresenter {
    public ObservableField<String> keyword;
    private Context context;
    private StaffPickerContract.StaffPickerView view;
    private StaffAdapter adapter;
    private List<KeyValue> allItems = new ArrayList<>();
    private List<KeyValue> filteredItems = new ArrayList<>();
    private Handler handler = new Handler();
    Runnable filterRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing and refilling the same list the adapter holds, rather than replacing it,
            // keeps the adapter pointed at the current data.
            filteredItems.clear();
            String keyword = StaffPickerPresenterImpl.this.keyword.get();
            for (KeyValue staff : allItems) {
                if (staff.getValue().toLowerCase().contains(keyword.toLowerCase())) {
                    filteredItems.add(staff);
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    public StaffPickerPresenterImpl(Context context, StaffPickerContract.StaffPickerView view, List<KeyValue> staffs) {
        this.context = context;
        this.view = view;
        this.allItems.addAll(staffs);
        this.filteredItems.addAll(allItems);
        // The runnable reads both keyword and adapter, so init has to run before any filtering is
        // posted.
        init();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void init() {
        keyword = new ObservableField<String>();
        adapter = new StaffAdapter(filteredItems);
        adapter.setListener(this);
    }

    @Override
    public void onStaffSelected(KeyValue staff) {
        view.onStaffSelected(staff);
    }

    public void onKeywordChanged(String keyword){
        // Filter only once typing has paused for a moment
        handler.removeCallbacks(filterRunnable);
        // Typing a and then an within 500 ms removes the first pending run, so a single filter
        // pass runs 500 ms after the last change.
        handler.postDelayed(filterRunnable, 500);
    }

    /**
     * context must be an Activity for this cast to succeed.
     */
    public void close(){
        ((Activity)context).finish();
    }

    public StaffAdapter getAdapter() {
        return adapter;
    }
}
