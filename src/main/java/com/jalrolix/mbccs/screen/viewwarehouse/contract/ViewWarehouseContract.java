/*
 * Declares the roles for the warehouse-view screen: a presenter that can subscribe and
 * unsubscribe, and a view that shows loading, an empty state, a chosen total or an error.
 */
package com.jalrolix.mbccs.screen.viewwarehouse.contract;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

public class ViewWarehouseContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showEmpty();

        void showStockTotal(StockTotal selectedStockTotal);

        /**
         * In ViewWarehousePresenter, counter is 0 for an owner-code failure, 1 for the shop list
         * and 2 for stock totals.
         */
        void showError(BaseException exception, int counter);
    }
}
