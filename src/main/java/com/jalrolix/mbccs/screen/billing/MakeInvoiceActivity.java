/*
 * Runs the invoice search screen and is both the Context and the view for a MakeInvoicePresenter,
 * which the layout binds as its view model. initData wires the date pickers, sliding drawer and
 * swipe-to-refresh to the presenter. The presenter calls back through the InvoiceView methods here
 * to validate dates, show or hide loading, clear results and report errors. onDataLoaded closes
 * the drawer, rebuilds the summary line and stops the refresh spinner. Returning from the confirm
 * screen starts a new search with the loading dialog shown.
 */
package com.jalrolix.mbccs.screen.billing;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityMakeInvoiceBinding;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.confirm.ListInvoiceConfirmActivity;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * MakeInvoiceActivity
 * <p>
 * Screen for searching sale transactions and making invoices for the selected ones.
 *
 * @see BaseDataBindActivity
 * @see MakeInvoicePresenter
 * @see MakeInvoiceContract.InvoiceView
 */
public class MakeInvoiceActivity extends BaseDataBindActivity<ActivityMakeInvoiceBinding, MakeInvoicePresenter>
        implements MakeInvoiceContract.InvoiceView {

    SwipeRefreshLayout swipeRefreshLayout;
    MultiDirectionSlidingDrawer slidingDrawer;
    CustomDatePicker fromDatePicker;
    CustomDatePicker toDatePicker;
    /**
     * Stops loading dialogs from stacking: showLoading opens one only while this is false, and
     * hideLoading always resets it.
     */
    private boolean loading = false;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_make_invoice;
    }

    @Override
    protected void initData() {
        try {
            // Portrait is forced only on versions before Android O; on O and later the requested
            // orientation is left unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            fromDatePicker = mBinding.layoutSearchForm.fromDatePicker;
            toDatePicker = mBinding.layoutSearchForm.toDatePicker;

            // The presenter's constructor calls showLoading at once and starts the
            // transaction-type request, so the loading guard is already in use here.
            mPresenter = new MakeInvoicePresenter(this, this);
            slidingDrawer = mBinding.drawer;
            // The drawer starts open so the search form is visible; collapseAndReload closes it
            // once data arrives.
            slidingDrawer.open();
            mBinding.setViewModel(mPresenter);
            swipeRefreshLayout = mBinding.swipeLayout;
            // Pull-to-refresh searches with showLoading false, so no dialog is shown; the
            // presenter then calls onDataLoaded even when validation or the request fails, which
            // stops the spinner.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.searchTrans(false);
                }
            });
            // The default from date is seven days before today, e.g. the 20th gives the 13th,
            // which matches the seven-day limit checked in validateDates.
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTime(new Date());
            fromCal.add(Calendar.DAY_OF_MONTH, -7);
            fromDatePicker.setDateToCalendar(fromCal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result, whatever its request or result code, reruns the search
        // with the loading dialog.
        mPresenter.searchTrans(true);
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        loading = false;
    }

    @Override
    public void clearResults() {
        mPresenter.getAdapter().setItems(null);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showError(BaseException baseException) {
        DialogUtils.showError(this, baseException);
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message);
    }


    @Override
    public void openConfirmScreen(List<SaleTrans> saleTrans) {
        Intent intent = new Intent(this, ListInvoiceConfirmActivity.class);
        // The cast only holds because the presenter passes its selectedTransactions, which it
        // always creates as an ArrayList.
        intent.putParcelableArrayListExtra("sale_trans", (ArrayList<SaleTrans>) saleTrans);
        // Request code 100 is not checked when the result comes back.
        startActivityForResult(intent, 100);
    }

    @Override
    public CustomDatePicker getFromDatePicker() {
        return fromDatePicker;
    }

    @Override
    public CustomDatePicker getToDatePicker() {
        return toDatePicker;
    }

    public String getFromDate() {
        return fromDatePicker.getStringDate();
    }

    public String getToDate() {
        return toDatePicker.getStringDate();
    }

    @Override
    public boolean validateDates() {
        boolean isValid = true;
        // Both checks run, so a range that is too long and reversed shows two messages before
        // false is returned.
        final boolean withinSevenDays = InputValidator.isWithinDays(
                fromDatePicker.getDateInMilis(), toDatePicker.getDateInMilis(), 7);
        if (!withinSevenDays) {
            isValid = false;
            DialogUtils.showMessage(MakeInvoiceActivity.this, R.string.common_warehousware_msg_time_7_day);
        }
        final Date fromDate = new Date(fromDatePicker.getDateInMilis());
        final Date toDate = new Date(toDatePicker.getDateInMilis());
        // Equal from and to dates pass, because before() is strict.
        if (toDate.before(fromDate)) {
            isValid = false;
            DialogUtils.showMessage(this, getString(R.string.common_msg_error_greater_fields2, getString(R.string.activity_list_order_warehouse_to_date), getString(R.string.activity_list_order_warehouse_from_date)));
        }

        return isValid;
    }

    /**
     * Closes the drawer only when it is open, then has the presenter rebuild the invoiceInfo
     * summary from the current pickers and selections.
     */
    public void collapseAndReload() {
        if (slidingDrawer.isOpened()) {
            slidingDrawer.close();
        }
        mPresenter.updateInvoiceInfo();
    }

    @Override
    public void onDataLoaded() {
        collapseAndReload();
        swipeRefreshLayout.setRefreshing(false);
    }
}
