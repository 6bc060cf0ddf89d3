package com.jalrolix.mbccs.screen.warehousecommon.findstock;

import android.app.Activity;
import android.content.Context;
import android.databinding.k;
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

/**
 * Presenter and binding view model for the stock picker. It holds the filter state the layout
 * binds to and filters the StockPickerAdapter it creates.
 */
public class WareHouseFindStockPresenterImpl implements StockPickerAdapter.FocusListener, WareHouseFindStockContract.WareHouseFindStockPresenter {
    private ArrayList<StockTotal> stockTotals;
    private d.h.b_2 compositeDisposable;
    private Context context;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository stockRepository;
    private WareHouseFindStockContract.WareHouseFindStockView view;

    private ArrayList<StockTotal> selectedStockTotals;

    private StockPickerAdapter findStockModel;

    // filter options
    public k<String> selectedStockType;
    public k<String> selectedStockCode;
    private List<String> stockTypeNames = new ArrayList<>();
    private List<String> stockCodes = new ArrayList<>();
    private long selectedStatusCode;
    public List<String> statusOptions = new ArrayList<>();
    public k<String> selectedStatus;

    // filter options
    public k<String> searchKeyword;
    public k<String> quantityFilter;
    public k<String> serialFilter;
    public k<String> ownerFilter;

    // filter summary
    public k<String> filterSummary;

    // loading view
    public k<Boolean> isLoading;

    public WareHouseFindStockPresenterImpl(Context context, WareHouseFindStockContract.WareHouseFindStockView view, ArrayList<StockTotal> stockTotals) {
        selectedStockTotals = new ArrayList<>();
        selectedStockType = new k<>();
        selectedStockCode = new k<>();
        selectedStatus = new k<>();
        selectedStatusCode = -1;
        this.context = context;
        this.view = view;
        compositeDisposable = new d.h.b_2();
        stockRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        this.stockTotals = stockTotals;
        // The bound fields and the adapter are created only when a list is given; with null they
        // stay null.
        if (this.stockTotals != null) {
            initFilters();
        }

    }

    private void initFilters() {
        isLoading = new k<>();
        isLoading.a(false);
        filterSummary = new k<>();
        searchKeyword = new k<>();
        searchKeyword.a("");
        quantityFilter = new k<>();
        serialFilter = new k<>();
        serialFilter.a("");
        ownerFilter = new k<>();

        findStockModel = new StockPickerAdapter(context, stockTotals);
        findStockModel.setFocusListener(this);

        // Collects distinct type names and model codes in first-seen order, e.g. types A, B, A
        // give [A, B].
        for (StockTotal stockTotal : stockTotals) {
            if (!stockTypeNames.contains(stockTotal.getStockTypeName()))
                stockTypeNames.add(stockTotal.getStockTypeName());
            if (!stockCodes.contains(stockTotal.getStockModelCode()))
                stockCodes.add(stockTotal.getStockModelCode());
        }
        // "All" is inserted at index 0 after collecting, so picker index 0 always means no type or
        // code filter.
        stockTypeNames.add(0, context.getString(R.string.all));
        stockCodes.add(0, context.getString(R.string.all));
        statusOptions.addAll(Arrays.asList(context.getResources().getStringArray(R.array.stocktotal_status)));

    }

    /**
     * Adds every item with a count above zero to selectedStockTotals; whatever the list already
     * held is kept.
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
                // Index 0 is the "All" entry, so null clears the type filter.
                if (index == 0) {
                    selectedStockType.a(null);
                } else {
                    selectedStockType.a(item);
                }
            }
        });
        // The context must be an AppCompatActivity for this cast to succeed.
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
                    selectedStockCode.a(null);
                } else {
                    selectedStockCode.a(item);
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
                // Maps picker position to the status code given to the adapter filter: 0 to 1, 1
                // to 2, any other position to -1.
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
                selectedStatus.a(statusOptions.get(index));
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void searchStock() {
        // A null code or type from the "All" choice is passed on as it is.
        findStockModel.filter(selectedStatusCode, selectedStockCode.b(), selectedStockType.b());
        view.closeDrawer();
    }

    public void confirm() {
        // Selection is gathered just before returning, so it uses the counts as they are at
        // confirm time.
        collectSelectedStockTotals();
        view.returnResult(selectedStockTotals);
    }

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
        compositeDisposable.a();
    }

    public StockPickerAdapter getFindStockModel() {
        return findStockModel;
    }

    /**
     * Builds text like type, code and status joined by common_label_dot, e.g. no type, code X and
     * picker position 0 give "All", dot, "X", dot, statuses[0]. Keyword and serial are added only
     * when they are not empty.
     */
    public void updateFilterSummary() {
        String summary = "";
        // The indexes below require stocktotal_status to hold at least three entries.
        String[] statuses = context.getResources().getStringArray(R.array.stocktotal_status);
        if (TextUtils.isEmpty(selectedStockType.b())) {
            summary += context.getString(R.string.all);
        } else {
            summary += selectedStockType.b();
        }
        if (TextUtils.isEmpty(selectedStockCode.b())) {
            summary += context.getString(R.string.common_label_dot) + context.getString(R.string.all);
        } else {
            summary += context.getString(R.string.common_label_dot) + selectedStockCode.b();
        }
        // These map codes back to labels in reverse of the picker mapping: 1 to statuses[0], 2 to
        // statuses[1], -1 to statuses[2].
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
        if (!TextUtils.isEmpty(searchKeyword.b())) {
            summary += context.getString(R.string.common_label_dot) + searchKeyword.b();
        }
        if (!TextUtils.isEmpty(serialFilter.b())) {
            summary += context.getString(R.string.common_label_dot) + serialFilter.b();
        }
        filterSummary.a(summary);
    }

}
