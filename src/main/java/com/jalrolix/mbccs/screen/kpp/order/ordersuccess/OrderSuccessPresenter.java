/*
 * Builds the display state for the order success screen. The constructor keeps the full stock list
 * and copies the entries with a chosen count above zero into a separate list, which it hands to
 * the adapter. It fills the bound sale order id and receiving channel texts from string resource
 * templates, and onCloseClicked forwards close clicks to the view.
 */
package com.jalrolix.mbccs.screen.kpp.order.ordersuccess;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.adapter.OrderSuccessAdapter;

import java.util.ArrayList;

public class OrderSuccessPresenter implements OrderSuccessContract.OrderSuccessPresenterContract {

    private Context context;
    private OrderSuccessContract.OrderSuccessView view;
    private ArrayList<StockTotal> stockTotals;
    public ObservableField<String> titleText;
    public ObservableField<String> amountText;
    public ObservableField<String> saleOrderIdText;
    public ObservableField<String> receiveText;
    /**
     * Holds only the stocks with getCountChoice() > 0; the adapter shares this list, not
     * stockTotals.
     */
    private ArrayList<StockTotal> selectedStocks = new ArrayList<>();
    private OrderSuccessAdapter adapter;

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public OrderSuccessPresenter(Context context, OrderSuccessContract.OrderSuccessView view, ArrayList<StockTotal> stockTotals, String saleOrderId, String channelName) {
        this.context = context;
        this.view = view;
        this.stockTotals = stockTotals;
        // prepareData must run first because it creates the ObservableFields; setting them before
        // it would throw a NullPointerException.
        prepareData();
        saleOrderIdText.set(String.format(this.context.getString(R.string.kpp_order_label_sale_order_id), saleOrderId));
        receiveText.set(String.format(this.context.getString(R.string.kpp_order_label_sale_order_receive), channelName));
    }

    private void prepareData() {
        // stockTotals must be non-null here. For example, counts of 2, 0 and 1 keep the first and
        // third entries.
        for (StockTotal s : stockTotals) {
            if (s.getCountChoice() > 0) {
                selectedStocks.add(s);
            }
        }

        titleText = new ObservableField<>();
        amountText = new ObservableField<>();
        saleOrderIdText = new ObservableField<>();
        receiveText = new ObservableField<>();

        adapter = new OrderSuccessAdapter(context, selectedStocks);
    }

    public void onCloseClicked() {
        view.closeScreen();
    }

    public OrderSuccessAdapter getAdapter() {
        return adapter;
    }
}
