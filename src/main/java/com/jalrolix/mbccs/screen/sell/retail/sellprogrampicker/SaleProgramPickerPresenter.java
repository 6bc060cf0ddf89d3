/*
 * Backs the sale program picker. The full list lives in the base class's items, while
 * filteredPrograms, the list the adapter shows, is refilled from it by a delayed search. Selecting
 * a row sends that program to the view as the result.
 */
package com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.BasePresenter;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker.adapter.SaleProgramAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleProgramPickerPresenter extends BasePresenter<SaleProgram>
        implements SaleProgramPickerContract.Presenter, SaleProgramAdapter.OnSaleProgramSelectedListener {

    private List<SaleProgram> filteredPrograms;

    private Handler searchHandler = new Handler();

    // Filters the programs by name against the current search text
    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            filteredPrograms.clear();
            String keyword = title.get();
            for (SaleProgram saleProgram : items) {
                if (saleProgram.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    filteredPrograms.add(saleProgram);
                }
            }
            // The adapter holds filteredPrograms itself, so refilling that list in place and
            // notifying the adapter is enough.
            adapter.get().notifyDataSetChanged();
        }
    };

    public SaleProgramPickerPresenter(Context context, SaleProgramPickerContract.View view, List<SaleProgram> saleProgramList) {
        super(context, view);
        items.addAll(saleProgramList);
        // Starts by showing all loaded programs.
        filteredPrograms.addAll(items);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.sale_program);
    }

    @Override
    public void loadData() {
        // Asks the view to go back instead of fetching anything; the list comes only from the
        // constructor.
        view.onBackPressed();
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Created here when still null, so the adapter and the search filter share one list
        // instance.
        if (filteredPrograms == null) {
            filteredPrograms = new ArrayList<>();
        }
        SaleProgramAdapter adapter = new SaleProgramAdapter(filteredPrograms);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onSaleProgramSelected(SaleProgram saleProgram) {
        view.showResult(saleProgram);
    }

    public void onSearchTextChanged(String keyword) {
        // Removing the pending run before posting a new one means filtering happens once, 500 ms
        // after the last change; typing "abc" quickly yields a single run.
        searchHandler.removeCallbacks(searchRunnable);
        searchHandler.postDelayed(searchRunnable, 500);
    }
}
