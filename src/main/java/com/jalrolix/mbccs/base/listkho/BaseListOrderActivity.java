/*
 * Base screen for warehouse order lists. It wires the layout's filter drawer, two date pickers and
 * swipe-to-refresh to an OrderListPresenter, and subclasses supply the title, the first load and
 * the list requests. initData must run first: it takes the pickers from the binding and only then
 * creates the presenter, whose constructor casts its context back to this class and reads those
 * pickers to build the summary label. Subclasses hand their list requests to trackListRequest and
 * other requests to releaseAtDestroy, and onDestroy unsubscribes both. The two picker dialogs
 * write the user's choices into the presenter, and the index getters read them back from there.
 */
package com.jalrolix.mbccs.base.listkho;

import android.content.DialogInterface;
import android.databinding.ObservableInt;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.databinding.ActivityListOrderWarehouseBinding;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseListOrderActivity
        extends BaseDataBindActivity<ActivityListOrderWarehouseBinding, OrderListPresenter>
        implements OrderListContract.OrderListView {
    /**
     * Refers to the presenter's itemCount, assigned in initData, so it follows that counter rather
     * than holding its own.
     */
    public ObservableInt totalCount;
    public UserRepository userRepository;
    public BanHangKhoTaiChinhRepository warehouseRepository;
    SwipeRefreshLayout swipeRefresh;
    MultiDirectionSlidingDrawer filterDrawer;
    CustomDatePicker fromDatePicker;
    CustomDatePicker toDatePicker;
    /**
     * Set while the loading dialog is up, so repeated showLoading calls open only one dialog until
     * hideLoading clears it.
     */
    private boolean loadingShown = false;
    /** The list request in flight; a newer one replaces it (see trackListRequest). */
    private Subscription listRequest;
    /**
     * Holds the requests added by releaseAtDestroy; onDestroy clears it, which unsubscribes each
     * of them.
     */
    private final CompositeSubscription screenRequests = new CompositeSubscription();

    @Override
    protected int getIdLayout() {
        return R.layout.activity_list_order_warehouse;
    }

    @Override
    protected void initData() {
        // An exception in any step is only printed, and the steps after it are skipped.
        try {
            userRepository = UserRepository.getInstance();
            warehouseRepository = BanHangKhoTaiChinhRepository.getInstance();
            filterDrawer = mBinding.drawer;
            // The drawer starts open, so the search form is what the screen first shows.
            filterDrawer.open();
            fromDatePicker = mBinding.baseSearchForm.fromDatePicker;
            toDatePicker = mBinding.baseSearchForm.toDatePicker;
            swipeRefresh = mBinding.swipeLayout;
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // setRefreshing is each screen's list load; false reloads without the loading
                    // dialog.
                    setRefreshing(false);
                }
            });

            // Must come after the pickers are read from the binding, because the presenter's
            // constructor builds the date label from them through updateDateLabel.
            mPresenter = new OrderListPresenter(this, this);
            mBinding.setViewModel(mPresenter);
            totalCount = mPresenter.itemCount;

            // Default search range: the last 7 days
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Only the from picker is moved, to 7 days before now; Calendar.add steps back across
            // a month start when needed, and the to picker keeps whatever value it already has.
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            fromDatePicker.setDateToCalendar(calendar.getTime());
            // Runs last, once the presenter and the default range exist, so the subclass's first
            // load can read both.
            loadInitialData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract String getToolbarTitle();

    @Override
    public void openCreateScreen() {

    }

    /**
     * Closes the drawer if it is open and rebuilds the summary label from the current pickers and
     * choices; it starts no request itself.
     */
    public void hideDrawerAndReload() {
        if (filterDrawer.isOpened()) {
            filterDrawer.close();
        }

        mPresenter.updateDateLabel();

    }

    public abstract void loadInitialData();

    /**
     * Keeps only the latest list request: the one before it is dropped, so its answer (for the
     * filters of that time) cannot replace the rows of a newer search when it arrives later.
     */
    protected void trackListRequest(Subscription request) {
        if (listRequest != null) {
            listRequest.unsubscribe();
        }
        listRequest = request;
    }

    /** Keeps another request of the screen (its shop or staff list) until the screen is destroyed. */
    protected void releaseAtDestroy(Subscription request) {
        screenRequests.add(request);
    }

    @Override
    protected void onDestroy() {
        // Both the latest list request and the screen's other requests are dropped before the
        // activity is destroyed, so their callbacks stop running.
        if (listRequest != null) {
            listRequest.unsubscribe();
            listRequest = null;
        }
        screenRequests.clear();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

        if (loadingShown == false) {
            showLoadingDialog();
            loadingShown = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        loadingShown = false;
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showError(this, e);
    }

    public void showErrorWithAction(BaseException e, DialogInterface.OnClickListener action) {
        DialogUtils.showErrorWithAction(this, e, action);
    }

    public void updateStockTrans(List<StockTrans> transes) {
        mPresenter.setStockTransList(transes);
    }

    @Override
    public void showFirstSpinner(List<String> entries, String selected) {
        // Index 0 is the "all" entry that setFirstOptions puts first, so choosing it clears the
        // shown text; the index is stored either way.
        final SearchableDialog searchDialog = new SearchableDialog();
        searchDialog.setItems(entries);
        searchDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int index, String item) {
                if (index == 0) {
                    mPresenter.firstSpinnerText.set(null);
                } else {
                    mPresenter.firstSpinnerText.set(item);
                }
                mPresenter.firstSelectedIndex = index;
            }
        });
        // The search box is prefilled with the given text; showFirstSelection passes the toolbar
        // title.
        searchDialog.setSearchText(selected);
        searchDialog.show(getSupportFragmentManager(), "");
    }

    public void setFirstOptions(List<String> firstOptions) {
        mPresenter.setFirstOptions(firstOptions);
    }

    @Override
    public void showSecondSpinner(List<String> entries, String selected) {
        final SearchableDialog searchDialog = new SearchableDialog();
        searchDialog.setItems(entries);
        searchDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int index, String item) {
                // Unlike the first picker, every choice, index 0 included, is shown as text.
                mPresenter.secondSpinnerText.set(item);
                mPresenter.secondSelectedIndex = index;
            }
        });
        searchDialog.setSearchText(selected);
        searchDialog.show(getSupportFragmentManager(), "");
    }

    public void setSecondOptions(List<String> secondOptions) {
        mPresenter.setSecondOptions(secondOptions);
    }

    public String getFromDate() {
        return fromDatePicker.getStringDate();
    }


    public String getToDate() {
        return toDatePicker.getStringDate();
    }

    @Override
    public boolean isDateRangeValid() {
        boolean isDateValid = true;

        // isWithinDays gets the two pickers' times and the limit 7; a failure shows a message but
        // the order check below still runs, so both messages can appear.
        isDateValid = InputValidator.isWithinDays(fromDatePicker.getDateInMilis(), toDatePicker.getDateInMilis(), 7);
        if (isDateValid == false) {
            DialogUtils.showMessage(this, R.string.common_warehousware_msg_time_7_day);
        }

        Date dateIn = new Date(fromDatePicker.getDateInMilis());
        Date dateOut = new Date(toDatePicker.getDateInMilis());

        // A to date earlier than the from date fails on its own; equal times pass this step.
        if (dateOut.before(dateIn)) {
            DialogUtils.showMessage(this, getString(R.string.common_msg_error_greater_fields2, getString(R.string.activity_list_order_warehouse_to_date), getString(R.string.activity_list_order_warehouse_from_date)));
            isDateValid = false;
        }

        return isDateValid;

    }

    public CustomDatePicker getFromDatePicker() {
        return fromDatePicker;
    }

    public CustomDatePicker getToDatePicker() {
        return toDatePicker;
    }

    public int getFirstSelectedIndex() {
        return mPresenter.firstSelectedIndex;
    }

    public int getSecondSelectedIndex() {
        return mPresenter.secondSelectedIndex;
    }

    /**
     * Calls the presenter's reloadData, then closes the drawer, rebuilds the label and stops the
     * swipe spinner.
     */
    public void refreshData() {

        mPresenter.reloadData();
        hideDrawerAndReload();
        swipeRefresh.setRefreshing(false);
    }

}
