/*
 * Lists the ordered stocks in a RecyclerView, with a header row above them and a footer row below.
 * getItemCount adds the two extra rows, and getItemViewType maps each position to header, item or
 * footer. onCreateViewHolder inflates the matching layout, and onBindViewHolder shifts item
 * positions down by one to index the list. The footer sums count times price over the whole list
 * into a formatted amount text.
 */
package com.jalrolix.mbccs.screen.kpp.order.ordersuccess.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemFooterKppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.ItemHeaderKppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.KppOrderSuccessBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class OrderSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StockTotal> stockTotals;

    public OrderSuccessAdapter(Context context, List<StockTotal> stockTotals) {
        this.context = context;
        this.stockTotals = stockTotals;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the header or footer; three stocks give five rows,
        // at positions 0 to 4.
        return stockTotals.size() == 0 ? 0 : stockTotals.size() + 2;
    }

    // 0 = header, 1 = stock item, 2 = footer after the last item
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;
            default:
                // The footer sits at size + 1; with three stocks that is position 4, which leaves
                // positions 1 to 3 for items.
                if (position == stockTotals.size() + 1) {
                    return 2;
                } else {
                    return 1;
                }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Item rows read stockTotals at position - 1, so row 1 shows index 0. The header holder
        // matches neither check and gets no data.
        if (holder instanceof OrderItemViewHolder) {
            ((OrderItemViewHolder) holder).bind(stockTotals.get(position - 1), position - 1);
        }
        if (holder instanceof OrderFooterViewHolder) {
            (((OrderFooterViewHolder) holder)).bindAmount();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new OrderHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_header_kpp_order_success, parent, false));
                break;
            case 2:
                viewHolder = new OrderFooterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_footer_kpp_order_success, parent, false));
                break;
            // Type 1, and any other type, falls through to the item layout.
            default:
                viewHolder = new OrderItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_kpp_order_success,parent,false));
                break;

        }
        return viewHolder;
    }


    class OrderItemViewHolder extends RecyclerView.ViewHolder{
        KppOrderSuccessBinding binding;
        public OrderItemViewHolder(KppOrderSuccessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position here is the list index, not the adapter position.
         */
        public void bind(StockTotal item, int position) {
            binding.setStockTotal(item);
            // Rows alternate by list index: indexes 0, 2 and 4 are white, while 1 and 3 use the
            // disabled background colour.
            if (position % 2 == 0)
                binding.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            else
                binding.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.default_bg_disabled));
        }
    }

    /**
     * Keeps no binding; the header layout receives no data.
     */
    class OrderHeaderViewHolder extends RecyclerView.ViewHolder{

        public OrderHeaderViewHolder(ItemHeaderKppOrderSuccessBinding binding) {
            super(binding.getRoot());
        }
    }

    class OrderFooterViewHolder extends RecyclerView.ViewHolder{
        ItemFooterKppOrderSuccessBinding binding;
        public OrderFooterViewHolder(ItemFooterKppOrderSuccessBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }

        public void bindAmount() {
            // Sums in float; entries with a count of 0 add nothing. For example, counts 2 and 1 at
            // prices 1.5 and 4.0 give 2 × 1.5 + 1 × 4.0 = 7.0.
            float amount = 0;
            for(StockTotal s: stockTotals){
                float choice = s.getCountChoice();
                amount += choice * s.getPrice();
            }
            // The currency label is fixed here and is not read from the stock data.
            String unit = "USD";
            // The formatted text is also kept in amountText before it is handed to the binding.
            amountText = context.getString(R.string.kpp_order_label_amount, SerialUtils.formatAmount(amount), unit);
            binding.setText(amountText);
        }
        String amountText;
    }


}
