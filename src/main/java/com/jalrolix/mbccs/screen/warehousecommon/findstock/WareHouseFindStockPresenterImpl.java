/*
 * Holds the state and click handlers for the stock-picker screen and is bound to its layout as the
 * view model. The constructor gathers the distinct stock type names and model codes from the given
 * list into picker lists headed by an "all" entry, and wraps the list in a StockPickerAdapter.
 * Each picker dialog writes its choice into an observable field. searchStock passes those choices
 * to the adapter's filter and asks the view to close the drawer, and the activity's close listener
 * then calls updateFilterSummary. confirm collects the stocks with a positive count choice and
 * returns them through the view.
 */
package com.jalrolix.mbccs.screen.warehousecommon.findstock;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockPickerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class WareHouseFindStockPresenterImpl implements StockPickerAdapter.FocusListener, WareHouseFindStockContract.WareHouseFindStockPresenter {
    private ArrayList<StockTotal> stockTotals;
    private CompositeSubscription compositeDisposable;
    private Context context;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository stockRepository;
    private WareHouseFindStockContract.WareHouseFindStockView view;

    private ArrayList<StockTotal> selectedStockTotals;

    private StockPickerAdapter stockAdapter;

    // filter options
    public ObservableField<String> selectedStockType;
    public ObservableField<String> selectedStockCode;
    private List<String> stockTypeNames = new ArrayList<>();
    private List<String> stockCodes = new ArrayList<>();
    /**
     * Status code passed to the adapter filter: 1 or 2 for the first two status options, and -1
     * otherwise, including before any choice.
     */
    private long selectedStatusCode;
    public List<String> statusOptions = new ArrayList<>();
    public ObservableField<String> selectedStatus;

    // filter options
    public ObservableField<String> searchKeyword;
    public ObservableField<String> quantityFilter;
    public ObservableField<String> serialFilter;
    public ObservableField<String> ownerFilter;

    // filter summary
    public ObservableField<String> filterSummary;

    // loading view
    public ObservableField<Boolean> isLoading;

    // What the layout shows: the status, type and code pickers and the filter summary
    public ObservableField<String> statusText;
    public ObservableField<String> stockText;
    public ObservableField<String> filterText;
    public ObservableField<String> codeText;

    public WareHouseFindStockPresenterImpl(Context context, WareHouseFindStockContract.WareHouseFindStockView view, ArrayList<StockTotal> stockTotals) {
        selectedStockTotals = new ArrayList<>();
        selectedStockType = new ObservableField<>();
        selectedStockCode = new ObservableField<>();
        selectedStatus = new ObservableField<>();
        selectedStatusCode = -1;
        this.context = context;
        this.view = view;
        compositeDisposable = new CompositeSubscription();
        stockRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        this.stockTotals = stockTotals;
        if (this.stockTotals != null) {
            initFilters();
        }
        // These point at the same ObservableField objects rather than copying values, so setting a
        // selection also changes what the layout shows through them.
        statusText = selectedStatus;
        stockText = selectedStockType;
        filterText = selectedStockCode;
        // filterSummary only exists once initFilters has run, so this assignment must stay after
        // that call; with a null list it stays null.
        codeText = filterSummary;

    }

    /**
     * Needs a non-null stockTotals, since it iterates the list and hands it to the adapter.
     */
    private void initFilters() {
        isLoading = new ObservableField<>();
        isLoading.set(false);
        filterSummary = new ObservableField<>();
        searchKeyword = new ObservableField<>();
        searchKeyword.set("");
        quantityFilter = new ObservableField<>();
        serialFilter = new ObservableField<>();
        serialFilter.set("");
        ownerFilter = new ObservableField<>();

        stockAdapter = new StockPickerAdapter(context, stockTotals);
        stockAdapter.setFocusListener(this);

        // The contains checks keep each type name and model code once, in the order first met; for
        // the types A, B, A the picker list becomes [A, B].
        for (StockTotal stockTotal : stockTotals) {
            if (!stockTypeNames.contains(stockTotal.getStockTypeName()))
                stockTypeNames.add(stockTotal.getStockTypeName());
            if (!stockCodes.contains(stockTotal.getStockModelCode()))
                stockCodes.add(stockTotal.getStockModelCode());
        }
        // Inserting "all" at index 0 after the loop is what lets the pickers treat index 0 as
        // clearing the filter; [A, B] becomes [all, A, B].
        stockTypeNames.add(0, context.getString(R.string.all));
        stockCodes.add(0, context.getString(R.string.all));
        // The options come from the same array resource that updateFilterSummary reads, so picker
        // positions and summary positions line up.
        statusOptions.addAll(Arrays.asList(context.getResources().getStringArray(R.array.stocktotal_status)));

    }

    /**
     * Appends to selectedStockTotals every stock whose count choice is above zero; stocks with
     * zero or a negative count are left out.
     */
    public void collectSelectedStockTotals() {
        if (stockTotals.size() >= 0) {
            for (StockTotal stockTotal : stockTotals) {
                if (stockTotal.getCountChoice() > 0) {
                    selectedStockTotals.add(stockTotal);
                }
            }
        }

    }

    public void showStockTypePicker() {
        SearchableDialog<String> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.common_warehousware_lable_find_type_stock));
        searchableDialog.setItems(stockTypeNames);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int index, String item) {
                // Index 0 is the "all" entry and is stored as null, so the adapter filter and the
                // summary both treat the type as unselected.
                if (index == 0) {
                    selectedStockType.set(null);
                } else {
                    selectedStockType.set(item);
                }
            }
        });
        // The cast requires the context to be an AppCompatActivity, which holds because the
        // screen's activity passes itself.
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showStockCodePicker() {
        SearchableDialog<String> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.common_warehousware_lable_find_code_stock));
        searchableDialog.setItems(stockCodes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int index, String item) {
                if (index == 0) {
                    selectedStockCode.set(null);
                } else {
                    selectedStockCode.set(item);
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showStatusPicker() {
        SearchableDialog<String> searchableDialog = new SearchableDialog<>();
        searchableDialog.setItems(statusOptions);
        searchableDialog.setSearchText(context.getString(R.string.common_warehousware_lable_status_stock));
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int index, String item) {
                // Maps the chosen position to a filter code: position 0 gives 1, position 1 gives
                // 2, and any later position gives -1, the same value as no choice.
                switch (index) {
                    case 0:
                        selectedStatusCode = 1;
                        break;
                    case 1:
                        selectedStatusCode = 2;
                        break;
                    default:
                        selectedStatusCode = -1;
                        break;
                }
                // The label shown is the option text itself, while selectedStatusCode keeps the
                // number used for filtering.
                selectedStatus.set(statusOptions.get(index));
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Type and code are passed as null when unselected. Closing the drawer afterwards is what
     * triggers the summary refresh, through the activity's close listener.
     */
    public void searchStock() {
        stockAdapter.filter(selectedStatusCode, selectedStockCode.get(), selectedStockType.get());
        view.closeDrawer();
    }

    /**
     * The selected list must be filled before it is handed to the view, which sets it as the
     * result and finishes the activity.
     */
    public void confirm() {
        collectSelectedStockTotals();
        view.returnResult(selectedStockTotals);
    }

    /**
     * Finishes without setting a result, unlike confirm.
     */
    public void closeScreen() {
        ((Activity) context).finish();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onFocusGained() {

    }

    @Override
    public void unSubscribe() {
        // clear() cancels the pending subscriptions but leaves the CompositeSubscription able to
        // take new ones.
        compositeDisposable.clear();
    }

    public StockPickerAdapter getStockAdapter() {
        return stockAdapter;
    }

    /**
     * Builds the summary as type, then model code, then status, then any search keyword and serial
     * filter, joined by the common_label_dot separator, with the "all" text for an empty type or
     * code. For example, type A with no code and status code 2 gives A, separator, "all",
     * separator, status array item 1.
     */
    public void updateFilterSummary() {
        String summary = "";
        String[] statuses = context.getResources().getStringArray(R.array.stocktotal_status);
        if (TextUtils.isEmpty(selectedStockType.get())) {
            summary += context.getString(R.string.all);
        } else {
            summary += selectedStockType.get();
        }
        if (TextUtils.isEmpty(selectedStockCode.get())) {
            summary += context.getString(R.string.common_label_dot) + context.getString(R.string.all);
        } else {
            summary += context.getString(R.string.common_label_dot) + selectedStockCode.get();
        }
        // An unset status (-1) shows the third status label, so the summary always includes a
        // status.
        if (selectedStatusCode == -1) {
            summary += context.getString(R.string.common_label_dot) + statuses[2];
        }
        if (selectedStatusCode == 1) {
            summary += context.getString(R.string.common_label_dot) + statuses[0];
        }
        if (selectedStatusCode == 2) {
            summary += context.getString(R.string.common_label_dot) + statuses[1];
        }
        if (selectedStatusCode == 3) {
            summary += context.getString(R.string.common_label_dot) + statuses[2];
        }
        if (!TextUtils.isEmpty(searchKeyword.get())) {
            summary += context.getString(R.string.common_label_dot) + searchKeyword.get();
        }
        if (!TextUtils.isEmpty(serialFilter.get())) {
            summary += context.getString(R.string.common_label_dot) + serialFilter.get();
        }
        filterSummary.set(summary);
    }

    // Clicks of the layout's views. Leaving the screen (back arrow or its button) hands the picked
    // goods back.
    public void onCancel() {
        confirm();
    }

    public void onSearch() {
        searchStock();
    }

    public void onChooseStatus() {
        showStatusPicker();
    }

    public void onChooseStock() {
        showStockTypePicker();
    }

    public void onChooseFilter() {
        showStockCodePicker();
    }

    /** Clears the type, code and status filters and shows every stock again. */
    public void onClear() {
        selectedStockType.set(null);
        selectedStockCode.set(null);
        selectedStatus.set(null);
        // Resetting the code to -1 restores the constructor's starting state. searchStock then
        // refilters the adapter and closes the drawer, so the summary is rebuilt.
        selectedStatusCode = -1;
        searchStock();
    }

    public StockPickerAdapter getAdapter() {
        return stockAdapter;
    }
}
