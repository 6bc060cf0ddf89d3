/*
 * Defines both sides of the order detail screen: a presenter that can be subscribed and
 * unsubscribed and also handles the order list's item events, and a view that shows loading state,
 * order info, single lines, sale transaction data and errors.
 */
package com.jalrolix.mbccs.screen.sell.orders.orderdetail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.SaleOrdersDetail;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetOrderInfoResponse;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;

public class OrderDetailContract {
    /**
     * Adds no methods of its own; all its members come from the two parent interfaces.
     */
    public interface OrderDetailPresenter extends Subscribable, OrderDetailList.SaleOrdersPresenter {
    }

    public interface OrderDetailView extends LoadingView<OrderDetailPresenter> {
        void showOrderDetail(SaleOrdersDetail saleOrdersDetail);

        void showSaleTrans(SaleTrans saleTrans);

        void showOrderInfoError(BaseException e);

        void showOrderInfo(GetOrderInfoResponse response);

        void confirmSaleTrans(SaleTrans saleTrans);

        void showSaleTransError(BaseException e);

        void showSerialError();
    }
}
