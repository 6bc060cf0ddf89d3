/*
 * Contract between the order-list screen and its presenter: the view opens pickers and records,
 * runs the list load through setRefreshing, validates the date range and reports the order codes
 * the presenter branches on, while the listener adds nothing to the base presenter.
 */
package com.jalrolix.mbccs.base.listkho;

import com.jalrolix.mbccs.base.contract.BaseContract;
import com.jalrolix.mbccs.data.model.StockTrans;

import java.util.List;

public interface OrderListContract {
    interface OrderListListener extends BaseContract.Presenter {

    }

    interface OrderListView extends BaseContract.View2<OrderListListener> {
        @Override
        void openCreateScreen();

        void showFirstSpinner(List<String> entries, String selected);

        void showSecondSpinner(List<String> entries, String selected);

        void openStockTrans(StockTrans trans);

        void setRefreshing(boolean refreshing);

        boolean isSubmitEnabled();

        boolean isDateRangeValid();

        String getOrderCode();

        String getOrderTypeCode();
    }

}
