/*
 * Lets the user pick goods from a stock list passed in under "list_stock_total" and sends the
 * picked ones back as the activity result. initData builds the presenter from that list, binds it
 * as the layout's view model and opens the sliding filter drawer. Each time the drawer closes, the
 * presenter rebuilds its filter summary. The presenter calls closeDrawer after a search and
 * returnResult when the user leaves; returnResult sets RESULT_OK with the chosen items and
 * finishes.
 */
package com.jalrolix.mbccs.screen.warehousecommon.findstock;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.databinding.WarehouseFindStockBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;

public class WareHouseFindStockActivity extends BaseDataBindActivity<WarehouseFindStockBinding, WareHouseFindStockContract.WareHouseFindStockPresenter> implements WareHouseFindStockContract.WareHouseFindStockView {

    private ArrayList<StockTotal> stockTotals;

    private MultiDirectionSlidingDrawer slidingDrawer;

    @Override
    public void closeDrawer() {
        slidingDrawer.animateClose();
    }

    @Override
    public void returnResult(ArrayList<StockTotal> stockTotals) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_stock_total", stockTotals);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_warehouse_find_stock;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras or without the list, no presenter is made and the drawer is left unset.
        if (bundle != null) {
            stockTotals = bundle.getParcelableArrayList("list_stock_total");
            if (stockTotals != null) {
                mPresenter = new WareHouseFindStockPresenterImpl(this, this, stockTotals);
                mBinding.setViewModel((WareHouseFindStockPresenterImpl) mPresenter);
                slidingDrawer = mBinding.drawer;
                slidingDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
                    @Override
                    public void onDrawerClosed() {
                        ((WareHouseFindStockPresenterImpl) mPresenter).updateFilterSummary();
                    }
                });
                slidingDrawer.animateOpen();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
