/*
 * Holds the reviewed stock serial list for the sale review screen and builds one
 * StockSerialAdapter from it in the constructor. confirm hands the same list to the view for
 * navigation, and close ends the screen.
 */
package com.jalrolix.mbccs.screen.goodsconfirm;

import android.app.Activity;
import android.content.Context;

import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.StockSerialAdapter;

import java.util.List;

public class SaleReviewPresenter implements SaleConfirmContract.SaleConfirmPresenter {
    private List<StockSerial> serials;

    private Context context;
    private SaleConfirmContract.SaleConfirmView view;

    private StockSerialAdapter adapter;

    public SaleReviewPresenter(Context context, SaleConfirmContract.SaleConfirmView view, List<StockSerial> serials) {
        this.context = context;
        this.view = view;
        this.serials = serials;
        initAdapter();
    }

    private void initAdapter() {
        this.adapter = new StockSerialAdapter(this.context, this.serials);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void confirm() {
        this.view.navigateToCreateSale(this.serials);
    }

    public void close() {
        ((Activity) this.context).finish();
    }

    public StockSerialAdapter getAdapter() {
        return this.adapter;
    }
}
