/*
 * A RecyclerView adapter that shows one row per StockTotal through ItemExportModelBinding. The
 * framework callbacks onCreateViewHolder and onBindViewHolder hand off to the typed helpers
 * inflateViewHolder and bindViewHolder.
 */
package com.jalrolix.mbccs.screen.trahangcaptren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.databinding.ItemExportModelBinding;

import java.util.ArrayList;
import java.util.List;

public class StockTotalAdapter extends RecyclerView.Adapter {

    private List<StockTotal> stockTotals = new ArrayList<>();
    private Context context;

    public StockTotalAdapter(Context context, List<StockTotal> stockTotals) {
        this.context = context;
        // Keeps the caller's list reference, and getItemCount reads its size on each call.
        this.stockTotals = stockTotals;
    }

    public StockTotalViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new StockTotalViewHolder(
                ItemExportModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void bindViewHolder(StockTotalViewHolder holder, final int position) {
        holder.bind(stockTotals.get(position));
    }

    @Override
    public int getItemCount() {
        return stockTotals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder, which only builds
        // StockTotalViewHolder.
        bindViewHolder((StockTotalViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class StockTotalViewHolder extends RecyclerView.ViewHolder {

        private ItemExportModelBinding binding;

        public StockTotalViewHolder(ItemExportModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The stock model code and countChoice go to the code and quantity fields. quantityIssue
         * is cast from long to int for the position field, so values beyond int range wrap.
         */
        public void bind(StockTotal stockTotal) {
            binding.setStockCode(stockTotal.getStockModelCode());
            binding.setQuantity(stockTotal.getCountChoice());
            binding.setPosition((int) stockTotal.getQuantityIssue());
        }
    }
}
