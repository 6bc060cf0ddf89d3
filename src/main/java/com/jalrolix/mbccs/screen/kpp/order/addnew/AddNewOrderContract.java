/*
 * Declares the two sides of the new-order screen: the presenter takes picked stock and lifecycle
 * calls, and the view opens the stock picker or the success screen, shows loading and closes
 * itself.
 */
package com.jalrolix.mbccs.screen.kpp.order.addnew;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.ArrayList;
import java.util.List;

public class AddNewOrderContract {
    interface AddNewOrderPresenter extends Subscribable {
        void onStocksSelected(List<StockTotal> stockTotals);

        /** Drops an order request still on its way; called when the screen is destroyed. */
        void releaseOrderRequest();
    }

    interface AddNewOrderView extends LoadingView<AddNewOrderPresenter> {
        void showFindStock(ArrayList<StockTotal> stockTotals);
        void showOrderSuccess(ArrayList<StockTotal> stockTotals, String saleOrderId, String tradingName);
        void close();
    }
}
