/*
 * Callback for when a sale order is picked, passed along with a description string.
 */
package com.jalrolix.mbccs.screen.sell.orders.listener;

import com.jalrolix.mbccs.data.model.SaleOrders;

public interface SaleOrdersListener {

    void onSaleOrderSelected(SaleOrders saleOrders, String desc);
}
