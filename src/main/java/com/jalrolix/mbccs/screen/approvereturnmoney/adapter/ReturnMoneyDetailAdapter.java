/*
 * Shows the detail lines of one return-money ticket in a RecyclerView, each row bound to an
 * ItemReturnMoneyDetail through data binding. It starts empty, and setItems swaps in a new list
 * and redraws every row.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.ItemReturnMoneyDetail;
import com.jalrolix.mbccs.databinding.ApproveReturnDetailBinding;

import java.util.List;

public class ReturnMoneyDetailAdapter extends RecyclerView.Adapter {

    private List<ItemReturnMoneyDetail> items;
    private ApproveReturnDetailBinding binding;

    public void setItems(List<ItemReturnMoneyDetail> items) {
        this.items = items;
        // Redraws all rows. The list is held by reference, so later outside changes need another
        // notify.
        notifyDataSetChanged();
    }

    public ReturnMoneyDetailViewHolder createItemViewHolder(ViewGroup view, int type){
        // Keeps only the latest inflated binding; each row uses its holder's own binding.
        binding = ApproveReturnDetailBinding.inflate(LayoutInflater.from(view.getContext()),view,false);
        return new ReturnMoneyDetailViewHolder(binding);
    }

    public void bindViewHolder(ReturnMoneyDetailViewHolder holder,int position){
        holder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems supplies a non-null list.
        return items == null? 0: items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ReturnMoneyDetailViewHolder)holder,position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return createItemViewHolder(view,type);
    }

    public class ReturnMoneyDetailViewHolder extends RecyclerView.ViewHolder{

        private ApproveReturnDetailBinding binding;
        private ItemReturnMoneyDetail item;
        private int position;

        public ReturnMoneyDetailViewHolder(ApproveReturnDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ItemReturnMoneyDetail item,int position){
            // A failed binding is only logged, and the row keeps showing whatever it showed
            // before.
            try{
                this.position = position;
                this.item = item;
                binding.setItem(item);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
