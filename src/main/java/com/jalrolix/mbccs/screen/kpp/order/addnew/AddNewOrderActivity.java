/*
 * Hosts the new-order screen: it builds the presenter, binds it as the layout's view model and
 * ties it to the activity lifecycle. It opens the stock picker with request code 123 and feeds the
 * returned list back to the presenter. It opens the success screen with request code 125 and
 * finishes with RESULT_OK once that screen returns OK. The presenter subscribes on start, drops
 * its stock load on stop, and drops an order request still on its way only on destroy.
 */
package com.jalrolix.mbccs.screen.kpp.order.addnew;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.databinding.ActivityAddNewOrderBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.FindStockActivity;
import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.OrderSuccessActivity;

import java.util.ArrayList;

public class AddNewOrderActivity extends BaseDataBindActivity<ActivityAddNewOrderBinding, AddNewOrderContract.AddNewOrderPresenter> implements AddNewOrderContract.AddNewOrderView {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_add_new_order;
    }

    @Override
    protected void initData() {
        mPresenter = new AddNewOrderPresenterImpl(this, this);
        // The cast relies on initData having just created an AddNewOrderPresenterImpl, which also
        // serves as the binding's view model.
        mBinding.setViewModel((AddNewOrderPresenterImpl) mPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK ) {
            // The picker returns its selection under the same key that showFindStock uses to send
            // the list.
            ArrayList<StockTotal> stockTotals = data.getParcelableArrayListExtra("list_stock_total");
            mPresenter.onStocksSelected(stockTotals);
        }
        if (requestCode == 125 && resultCode == RESULT_OK ) {
            // After the success screen returns OK, reports RESULT_OK to whichever screen opened
            // this one and closes.
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void showFindStock(ArrayList<StockTotal> stockTotals) {
        Intent intent = new Intent(AddNewOrderActivity.this, FindStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_stock_total", stockTotals);
        intent.putExtras(bundle);
        startActivityForResult(intent, 123);
    }

    @Override
    public void showOrderSuccess(ArrayList<StockTotal> stockTotals, String saleOrderId, String tradingName) {
        Intent intent = new Intent(AddNewOrderActivity.this, OrderSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_stock_total", stockTotals);
        bundle.putString("sale_order_id", saleOrderId);
        bundle.putString("channel_name", tradingName);
        intent.putExtras(bundle);
        startActivityForResult(intent, 125);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unSubscribe();
    }

    @Override
    protected void onDestroy() {
        // Released before the superclass teardown so that the answer to a pending order no longer
        // reaches this destroyed screen.
        mPresenter.releaseOrderRequest();
        super.onDestroy();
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
}
