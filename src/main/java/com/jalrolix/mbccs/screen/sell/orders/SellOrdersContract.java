/*
 * Declares what the sell orders screen must offer its presenter: the search inputs (from and to
 * dates in milliseconds, plus staff and shop codes) and callbacks for loading state, messages,
 * errors, channel lists and found orders.
 */
package com.jalrolix.mbccs.screen.sell.orders;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import java.util.List;

public class SellOrdersContract {
    interface SellOrdersView extends LoadingView<Object> {

        void showError(BaseException throwable);

        void showMessage(String message);

        void showDateError();

        String getStaffCode();

        String getShopCode();

        long getToDate();

        long getFromDate();

        void showOrders(List<SaleOrders> orders, ChannelInfo channel);

        void showLoadError(BaseException throwable);

        void showChannels(List<ChannelInfo> channels);

        void onOrdersLoaded();
    }
}
