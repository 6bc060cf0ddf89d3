/*
 * Wraps one sale order with a context so that an order row's layout can read its display values:
 * the amount formatted in USD, and a status label and color picked from the order's status code.
 * Code "2" counts as approved, "1" as pending, and any other code as rejected.
 */
package com.jalrolix.mbccs.screen.kpp.order.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;

public class OrderItemInfo {
  public Context context;
  private SaleOrders order;

  public OrderItemInfo(Context context, SaleOrders order) {
    this.context = context;
    this.order = order;
  }

  public SaleOrders getOrder() {
    return order;
  }

  public String getAmountText() {
    return context.getString(R.string.kpp_order_label_amount, SerialUtils.formatAmount(order.getAmount()),
        "USD");
  }


  public String getStatusText() {
    if (order.getOrderStatus().equals("2")) {
      return context.getResources().getString(R.string.order_approval);
    } else if (order.getOrderStatus().equals("1")) {
      return context.getResources().getString(R.string.order_pending);
    } else {
      return context.getResources().getString(R.string.order_reject);
    }
  }

  public boolean isApproved() {
    return order.getOrderStatus().equals("2");
  }

  /**
   * Approved and pending share the accent color; only the rejected case is red.
   */
  public int getStatusColor() {
    if (order.getOrderStatus().equals("2")) {
      return context.getResources().getColor(R.color.colorAccent);
    } else if (order.getOrderStatus().equals("1")) {
      return context.getResources().getColor(R.color.colorAccent);
    } else {
      return context.getResources().getColor(R.color.red);
    }
  }
}
