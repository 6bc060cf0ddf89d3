/*
 * Lists return-money tickets in a RecyclerView, one data-bound row per ticket. The RecyclerView
 * callbacks forward to createItemViewHolder and bindViewHolder. Each holder binds its ticket and
 * reports a tap to the listener set on the adapter, passing the row's position and the ticket's
 * status.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.databinding.ItemApproveReturnBinding;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;

import java.util.List;

public class ReturnMoneyAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as given, not copied; changes to it show only after the adapter is
     * notified.
     */
    private List<ItemReturnMoney> items;
    /**
     * Only the most recently inflated row binding; each holder keeps its own.
     */
    private ItemApproveReturnBinding binding;
    private Context context;
    private OrderList.OnItemClickListener listener;

    /** Told the position and status of a tapped row. */
    public void setOnItemClickListener(OrderList.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ReturnMoneyAdapter(Context context, List<ItemReturnMoney> items){
        this.items = items;
        this.context = context;
    }

    public ReturnMoneyViewHolder createItemViewHolder(ViewGroup view, int type){
        binding = ItemApproveReturnBinding.inflate(LayoutInflater.from(view.getContext()), view, false);
        return new ReturnMoneyViewHolder(binding);
    }

    public void bindViewHolder(ReturnMoneyViewHolder holder,int position){
        holder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A missing list counts as zero rows.
        return items == null ? 0: items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        bindViewHolder((ReturnMoneyViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return createItemViewHolder(view,type);
    }

    public class ReturnMoneyViewHolder extends RecyclerView.ViewHolder{

        private ItemApproveReturnBinding binding;
        private ItemReturnMoney item;
        private int position;

        public ReturnMoneyViewHolder(ItemApproveReturnBinding binding){
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(final ItemReturnMoney item, final int position){
            binding.setItem(item);
            this.position = position;
            this.item = item;
            // The click listener is set again on every bind, so a recycled row reports the
            // position and status of its current ticket, not those of its earlier one.
            binding.getRoot().setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // With no listener set, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick(position, item.getStatus());
                    }
                }
            });
        }
    }
}
