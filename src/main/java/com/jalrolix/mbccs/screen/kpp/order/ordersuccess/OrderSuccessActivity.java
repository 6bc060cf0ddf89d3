/*
 * Shows the confirmation screen after a stock order is placed. initData reads the ordered stock
 * list, the sale order id and the channel name from the launching intent, hands them to an
 * OrderSuccessPresenter and binds that presenter as the layout's view model. The presenter calls
 * back closeScreen, which is the only exit defined here, because the back key is ignored.
 */
package com.jalrolix.mbccs.screen.kpp.order.ordersuccess;

import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityKppOrderSuccessBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;

public class OrderSuccessActivity extends BaseDataBindActivity<ActivityKppOrderSuccessBinding, OrderSuccessContract.OrderSuccessPresenterContract>
        implements OrderSuccessContract.OrderSuccessView {

    private ArrayList<StockTotal> stockTotals;
    private String saleOrderId;
    private String channelName;

    /**
     * Left empty so the back key does nothing; the screen closes only through closeScreen.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void closeScreen() {
        // RESULT_OK is set before finish so the calling screen receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_kpp_order_success;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, neither the presenter nor the binding's view model is created.
        if (bundle != null) {
            stockTotals = bundle.getParcelableArrayList("list_stock_total");
            saleOrderId = bundle.getString("sale_order_id");
            channelName = bundle.getString("channel_name");
            mPresenter = new OrderSuccessPresenter(OrderSuccessActivity.this, this, stockTotals, saleOrderId, channelName);
            mBinding.setViewModel((OrderSuccessPresenter) mPresenter);

        }
    }
}
