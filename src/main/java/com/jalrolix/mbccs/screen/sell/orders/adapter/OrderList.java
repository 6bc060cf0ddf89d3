/*
 * Adapter that binds each SaleOrders of one tab to an OrdersItemBinding row through a per-row
 * SellOrderItem view model. The tab's type string and the click listener are fixed when the
 * adapter is built. A row tap goes from the layout to SellOrderItem.onItemClick, which hands the
 * row's bound position and that same type back to the listener.
 */
package com.jalrolix.mbccs.screen.sell.orders.adapter;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.databinding.OrdersItemBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.List;

/**
 * Rows of one order tab: channel, amount and date. A row click reports its position and the tab's
 * order status to the listener.
 */
public class OrderList extends RecyclerView.Adapter<OrderList.ViewHolder> {

    /** Told which row of which list (its status or form type) was tapped. */
    public interface OnItemClickListener {
        /**
         * type is the string the adapter was built with, so every row of one adapter reports the
         * same value.
         */
        void onItemClick(int position, String type);
    }

    private final Context context;
    private final List<SaleOrders> orders;
    private final String type;
    private final OnItemClickListener listener;

    public OrderList(Context context, List<SaleOrders> orders, String type, OnItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(OrdersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh row model is made on every bind, so a recycled holder never keeps the previous
        // order's position or texts.
        holder.binding.setViewModel(new SellOrderItem(orders.get(position), position));
        // Applies the new values at once rather than on the next frame, so a recycled row doesn't
        // briefly show the old order.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return orders == null ? 0 : orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrdersItemBinding binding;

        ViewHolder(OrdersItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One row: the ordering channel, the amount and the order date. */
    public class SellOrderItem {
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> count = new ObservableField<>();
        public final ObservableField<String> status = new ObservableField<>();
        private final int position;

        SellOrderItem(SaleOrders order, int position) {
            this.position = position;
            name.set(order.getChannelName());
            // The amount goes through SerialUtils.formatMoney and is placed with the fixed "USD"
            // unit into the order_detail_money string.
            count.set(context.getString(R.string.order_detail_money,
                    SerialUtils.formatMoney(order.getAmount()), "USD"));
            // Despite the field name, this holds the order id label, then " - ", then the
            // formatted order date.
            status.set(context.getString(R.string.kpp_order_label_sale_order_id, order.getSaleOrdersId())
                    + " - " + order.getFormatOrderDate());
        }

        public void onItemClick() {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(position, type);
            }
        }
    }
}
