package com.jalrolix.mbccs.screen.sell.orders.fragment.orderlist;

import android.databinding.ObservableField;

import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;

/**
 * Bound to one order tab: the adapter of its orders.
 */
public class OrdersViewModel {

    public final ObservableField<OrderList> orders = new ObservableField<>();
}
