/*
 * Declares the calls the order list presenter makes on its screen: opening the add and detail
 * views, reading the date range, closing the filter drawer and ending swipe refresh.
 */
package com.jalrolix.mbccs.screen.kpp.order;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.SaleOrders;

public interface OrderListContract {

    interface OrderListPresenterContract extends Subscribable {

    }

    interface OrderListView extends LoadingView<OrderListPresenterContract> {

        void openAddNewOrder();
        void showOrderDetail(SaleOrders order);
        long getFromDate();
        long getToDate();
        void closeDrawer();
        void stopRefreshing();
    }
}
