/*
 * Pairs the return-money detail view, which can show and hide loading, with a presenter that can
 * be subscribed and also receives order-detail list item clicks.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.detail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;

public class ApproveReturnMoneyContract {

    interface View2 extends LoadingView<Presenter> {

    }
    interface Presenter extends Subscribable, OrderDetailList.SaleOrdersPresenter {
    }
}
