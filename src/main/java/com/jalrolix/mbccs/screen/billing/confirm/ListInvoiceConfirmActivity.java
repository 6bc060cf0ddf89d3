/*
 * Hosts the invoice confirmation screen. It reads the transactions passed in the launching intent,
 * gives them to a new presenter bound to the layout, and shows loading and errors as dialogs. It
 * closes with RESULT_OK only when the presenter reports a created invoice.
 */
package com.jalrolix.mbccs.screen.billing.confirm;

import android.content.pm.ActivityInfo;
import android.os.Build;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.ActivityInvoiceConfirmBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ListInvoiceConfirmActivity extends
        BaseDataBindActivity<ActivityInvoiceConfirmBinding, ConfirmInvoicePresenterImpl>
        implements ConfirmInvoiceContract.ConfirmInvoiceView {

    /**
     * If the "sale_trans" extra is missing, this returns an empty list, so confirming then sends
     * nothing.
     */
    private List<SaleTrans> getSaleTranss() {
        List<SaleTrans> saleTranss =
                getIntent().getParcelableArrayListExtra("sale_trans");

        if (saleTranss == null) {
            saleTranss = new ArrayList<>();
        }
        return saleTranss;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(BaseException ex) {
        DialogUtils.showError(this, ex);
    }

    @Override
    public void finishWithResult(boolean result) {
        // Without a created invoice the result is left as is, which by default is RESULT_CANCELED.
        if (result) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_invoice_confirm;
    }

    @Override
    protected void initData() {
        // Below API 26 (Android O) the screen is fixed to portrait; from 26 on, orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The presenter must exist before it is bound to the layout, and its adapter before
        // transactions are added.
        mPresenter = new ConfirmInvoicePresenterImpl(this, this);
        mBinding.setViewModel(mPresenter);
        mPresenter.addSaleTrans(getSaleTranss());
    }
}
