/*
 * Hosts the warehouse stock screen as the passive view of ViewWarehousePresenter. initData builds
 * the presenter with this activity as both its context and its view, and binds it as the layout's
 * view model. The presenter then calls back here to show dialogs, toasts and the stock list.
 * Loading is tracked with one flag, and onStop clears the presenter's pending requests.
 */
package com.jalrolix.mbccs.screen.viewwarehouse;

import android.content.DialogInterface;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityViewWarehouseBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog;
import com.jalrolix.mbccs.screen.viewwarehouse.adapter.StockTotalAdapter;

import java.util.List;

public class ViewWarehouseActivity
    extends BaseDataBindActivity<ActivityViewWarehouseBinding, ViewWarehousePresenter>
    implements ViewWarehouseContract.ViewWarehouseView {

    private StockTotalAdapter adapter;
    /**
     * This is one flag, not a counter. Repeated showLoading calls open a single dialog, and the
     * first hideLoading closes it and re-arms showLoading, even if other requests are still
     * running.
     */
    private boolean           loading = false;

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showStockDetail(StockTotal stockTotal) {
        // Opens a dialog for the tapped stock row; the presenter passes in the StockTotal at the
        // clicked position.
        SerialListDialog dialog = SerialListDialog.newInstance();
        dialog.setStockTotal(stockTotal);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showError(BaseException exception) {
        // The only button handler calls onBackPressed, so dismissing a plain error leaves the
        // screen unless a fragment is on the back stack.
        DialogUtils.showErrorDialog(this, exception, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        }, false);
    }

    @Override
    public void showErrorWithAction(BaseException exception, final int actionCode) {
        DialogUtils.showErrorDialog(this, exception, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Action 1 leaves the screen; other codes only dismiss the dialog.
                switch (actionCode) {
                    case 1:
                        goBack();
                        break;
                    default:
                        break;
                }
            }
        }, false);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStockList(List<StockTotal> stockTotals) {
        // A new adapter is made for each result and handed to the presenter's observable field, so
        // data binding swaps it into the list. The presenter becomes the click listener, so taps
        // are resolved against its stockTotals.
        adapter = new StockTotalAdapter(stockTotals);
        mPresenter.setStockAdapter(adapter);
        adapter.setOnItemClickListener(mPresenter);
    }

    @Override
    public void setInputsEnabled(boolean enabled) {
        // Disables both the inner text field and the root of each spinner so neither can be
        // tapped; any failure is printed and ignored.
        try {
            mBinding.spinnerWarehouse.getEdittext().setEnabled(enabled);
            mBinding.spinnerStockFilter.getEdittext().setEnabled(enabled);
            mBinding.spinnerWarehouse.getRoot().setEnabled(enabled);
            mBinding.spinnerStockFilter.getRoot().setEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearSearch() {
        try {
            // The presenter's search calls this from a finally block, so the drawer closes after
            // every search attempt, including one refused for a missing shop.
            mBinding.drawer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_view_warehouse;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        loading = false;
    }

    @Override
    protected void initData() {
        // The presenter constructor starts the supervisor check at once, so requests begin here
        // while subscribe() does nothing.
        mPresenter = new ViewWarehousePresenter(this, this);
        mBinding.setViewModel(mPresenter);
        mPresenter.subscribe();
    }

    @Override
    public void onBackPressed() {
        // Fragments on this activity's back stack are popped first; only with an empty stack does
        // the activity itself go back.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        // Cancels in-flight requests before the activity stops, so their callbacks are no longer
        // delivered to this view.
        mPresenter.unSubscribe();
        super.onStop();
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }
}
