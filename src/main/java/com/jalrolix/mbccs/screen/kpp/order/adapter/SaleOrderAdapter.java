/*
 * Lists sale orders in a RecyclerView, with an extra first row showing the sum of all order
 * amounts whenever the list is not empty. Positions are shifted by one to make room for that total
 * row, so order i sits at position i + 1. Each order row wraps its order in an OrderItemInfo for
 * its binding. It reports taps, with the order and its status code, to a listener set from
 * outside.
 */
package com.jalrolix.mbccs.screen.kpp.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.databinding.ItemTotalAmountKppBinding;
import com.jalrolix.mbccs.databinding.KppOrderBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.holder.BaseViewHolder;

import java.util.List;

public class SaleOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<SaleOrders> orders;
  private OnOrderClickListener listener;

  public SaleOrderAdapter(Context context, List<SaleOrders> orders) {
    this.context = context;
    this.orders = orders;
  }

  public void setOnOrderClickListener(OnOrderClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Adds one row for the total, but only when there are orders: 3 orders give 4 rows, and an
    // empty list gives 0.
    return orders.size() > 0 ? orders.size() + 1 : orders.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The first row shows the total amount when there are orders
    if (orders.size() > 0 && position == 0) {
      // Type 0 is the total row, built as a FooterViewHolder even though it sits at the top; every
      // other row is type 1.
      return 0;
    }
    return 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // When the list is empty the item count is 0, so the else branch below has no position to
    // bind.
    if (orders.size() > 0) {
      // Order rows are shifted by the total row, so position 1 binds order 0.
      if (holder instanceof OrderViewHolder) {
        ((OrderViewHolder) holder).bind(orders.get(position - 1));
      }
      if (holder instanceof FooterViewHolder) {
        ((FooterViewHolder) holder).bind(null);
      }
    } else {
      ((OrderViewHolder) holder).bind(orders.get(position));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new FooterViewHolder(ItemTotalAmountKppBinding.inflate(LayoutInflater.from(context), parent,
          false));
    } else {
      return new OrderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_kpp_order,
          parent, false));
    }
  }

  class OrderViewHolder extends RecyclerView.ViewHolder {
    KppOrderBinding binding;
    SaleOrders order;

    OrderViewHolder(KppOrderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // Reports the order last passed to bind, with its status code, so a recycled row
            // reports the order it currently shows.
            listener.onOrderClick(order, order.getOrderStatus());
          }
        }
      });
    }

    public void bind(SaleOrders order) {
      this.order = order;
      OrderItemInfo viewModel = new OrderItemInfo(context, order);
      binding.setViewModel(viewModel);
    }
  }

  public interface OnOrderClickListener {
    void onOrderClick(SaleOrders order, String status);
  }

  class FooterViewHolder extends BaseViewHolder<ItemTotalAmountKppBinding, EmptyObject> {

    public FooterViewHolder(ItemTotalAmountKppBinding binding) {
      super(binding);
    }

    @Override public void bind(EmptyObject data) {
      super.bind(data);
      double total = 0;
      for (SaleOrders order : orders) {
        total += order.getAmount();
      }
      // The sum is recomputed on every bind; a zero total, as when every amount is 0, hides the
      // text rather than showing 0 USD.
      if (total != 0) {
        binding.totalAmount.setText(context.getString(R.string.kpp_order_label_amount,
            SerialUtils.formatAmount(total), "USD"));
        binding.totalAmount.setVisibility(View.VISIBLE);
      } else {
        binding.totalAmount.setVisibility(View.GONE);
      }
    }
  }
}
