/*
 * Shows the confirmation screen for a sale transaction. It reads the sale request, the sale totals
 * and an optional channel from the launching intent, and hands them to SaveTransConfirmPresenter,
 * which becomes the data-binding view model. It then carries out the presenter's requests to show
 * loading, close, or finish with success. A null channel means a retail sale.
 */
package com.jalrolix.mbccs.screen.sell.retail.savetransconfirm;

import android.app.Activity;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.databinding.FragmentTransactionRetailConfirmBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;

public class SaveTransConfirmActivity
        extends BaseDataBindActivity<FragmentTransactionRetailConfirmBinding, SaveTransConfirmPresenter>
        implements SaveTransConfirmContract.View {

    private SaleTrans saleTrans;

    private GetInfoSaleTranRequest saleTransRequest;

    private SaveTransConfirmPresenter presenter;

    private ChannelInfo channelInfo;

    @Override
    protected int getIdLayout() {
        return R.layout.fragment_transaction_retail_confirm;
    }

    @Override
    protected void initData() {
        // getExtras is used without a null check, so the screen must be started with extras.
        Bundle bundle = getIntent().getExtras();
        saleTransRequest = JsonUtils.fromJson(bundle.getString("infor_sale_request"),
                GetInfoSaleTranRequest.class);
        saleTrans = bundle.getParcelable("sale_trans");
        channelInfo = bundle.getParcelable("channel");

        // Unless both the request and the totals are present, no presenter is built and no view
        // model is bound; the channel may still be null.
        if (saleTransRequest != null && saleTrans != null) {
            presenter = new SaveTransConfirmPresenter(this, this, saleTrans, saleTransRequest, channelInfo);
            mBinding.setViewModel(presenter);
        }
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
    public void close() {
        finish();
    }

    @Override
    public void finishWithSuccess() {
        // RESULT_OK lets the caller tell a saved sale from close(), which finishes with the
        // default cancelled result.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
