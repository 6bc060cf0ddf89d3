/*
 * Filters the list of stock lines given to the constructor and hands back the lines with a chosen
 * count. The constructor builds the three state labels and a StockPickerAdapter over that same
 * list, and onAddModelClick later reads getCountChoice from it. Picking in the state dialog only
 * records the position and its label. Nothing is filtered until Search passes the state id and the
 * trimmed code and name to adapter.filter and closes the drawer. Each time the drawer closes, the
 * summary in filterText is rebuilt.
 */
package com.jalrolix.mbccs.screen.kpp.order.findstock;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockPickerAdapter;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stock picker of a KPP order: the drawer filters the upper shop's stock by state, model code and
 * type name; Add returns the lines with a chosen count.
 */
public class FindStockViewModel implements FindStockContract.Presenter {

    /** Spinner positions: all states, new (1), used (2). */
    private static final long[] STATE_IDS = {-1L, 1L, 2L};

    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> codeError = new ObservableField<>();
    public ObservableField<String> nameError = new ObservableField<>();
    public ObservableField<String> spinnerText = new ObservableField<>();
    public ObservableField<String> filterText = new ObservableField<>();

    private Context context;
    private FindStockContract.View2 view;
    private ArrayList<StockTotal> stockTotals;
    private StockPickerAdapter adapter;
    private List<String> stateNames;
    /**
     * Index into both STATE_IDS and stateNames. It starts at 0 (all states) and changes only when
     * an item is picked in the state dialog.
     */
    private int statePosition = 0;

    public FindStockViewModel(Context context, FindStockContract.View2 view, ArrayList<StockTotal> stockTotals) {
        this.context = context;
        this.view = view;
        this.stockTotals = stockTotals;
        // The order must match STATE_IDS: position 0 is all, 1 new and 2 used, so a label and its
        // id share an index.
        stateNames = Arrays.asList(context.getString(R.string.all_), context.getString(R.string.stock_new),
                context.getString(R.string.stock_old));
        spinnerText.set(stateNames.get(statePosition));
        adapter = new StockPickerAdapter(context, stockTotals);
        // Typing a quantity needs the list, so the filter drawer gets out of the way.
        adapter.setFocusListener(new StockPickerAdapter.FocusListener() {
            @Override
            public void onFocusGained() {
                FindStockViewModel.this.view.closeDrawer();
            }
        });
        // Fills filterText once at start, so the summary shows the all-states label before the
        // drawer is ever used.
        updateFilterText();
    }

    public StockPickerAdapter getAdapter() {
        return adapter;
    }

    public void onBackClick() {
        ((Activity) context).finish();
    }

    public void onSpinnerClick() {
        SearchableDialog dialog = SearchableDialog.newInstance();
        dialog.setItems(stateNames);
        dialog.setSearchText(context.getString(R.string.status));
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                // Only the choice is stored here. The list is not refiltered until Search is
                // tapped, and the summary changes only when the drawer closes.
                statePosition = position;
                spinnerText.set(stateNames.get(position));
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /** Empty fields match every line; code and name must match exactly. */
    public void onSearchClick() {
        // An untouched field stays null through trim. For example, position 1 with code "  AB1 "
        // sends state id 1 and "AB1".
        adapter.filter(STATE_IDS[statePosition], trim(code.get()), trim(name.get()));
        view.closeDrawer();
    }

    public void onDrawerClosed() {
        updateFilterText();
    }

    /** Only lines with a chosen count go back; with none, the user is told to pick one. */
    public void onAddModelClick() {
        // Chosen lines keep their original order; a count of zero or below leaves a line out.
        ArrayList<StockTotal> chosen = new ArrayList<>();
        for (StockTotal stockTotal : stockTotals) {
            if (stockTotal.getCountChoice() > 0) {
                chosen.add(stockTotal);
            }
        }
        if (chosen.isEmpty()) {
            DialogUtils.showMessage(context, R.string.no_item_order);
            return;
        }
        view.returnStockTotals(chosen);
    }

    private void updateFilterText() {
        // The summary is the state label followed by the dot string and each non-empty trimmed
        // field. For example, the new label, code " X1 " and no name give the new label, the dot
        // string, then "X1".
        String text = spinnerText.get();
        if (!TextUtils.isEmpty(code.get())) {
            text += context.getString(R.string.common_label_dot) + code.get().trim();
        }
        if (!TextUtils.isEmpty(name.get())) {
            text += context.getString(R.string.common_label_dot) + name.get().trim();
        }
        filterText.set(text);
    }

    private static String trim(String s) {
        // A null value passes through unchanged instead of throwing.
        return s == null ? null : s.trim();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
