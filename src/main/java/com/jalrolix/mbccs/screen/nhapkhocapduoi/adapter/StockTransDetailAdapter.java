/*
 * Shows StockTransDetail items, one binding per row, and reports a tap on each row's serial view
 * to one optional listener. RecyclerView calls onCreateViewHolder and onBindViewHolder, and these
 * hand off to the public createDetailViewHolder and bindDetailViewHolder helpers. The holder puts
 * the whole item on its binding and attaches the click handler. The list given to the constructor
 * is stored by reference, so the row count and positions follow whatever that list holds at the
 * time.
 */
package com.jalrolix.mbccs.screen.nhapkhocapduoi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.StockTransDetailItemBinding;
import com.jalrolix.mbccs.data.model.StockTransDetail;

import java.util.ArrayList;
import java.util.List;

public class StockTransDetailAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list,
     * and a null list would fail in getItemCount.
     */
    private List<StockTransDetail> stockTransDetails = new ArrayList<>();
    private Context context;
    private OnDetailClickListener detailClickListener;

    public StockTransDetailAdapter(Context context, List<StockTransDetail> list) {
        this.context = context;
        stockTransDetails = list;
    }

    public StockTransDetailViewHolder createDetailViewHolder(ViewGroup group, int viewType) {
        return new StockTransDetailViewHolder(StockTransDetailItemBinding.inflate(LayoutInflater.from(context), group, false));
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        detailClickListener = onDetailClickListener;
    }

    public void bindDetailViewHolder(StockTransDetailViewHolder holder, int position) {
        holder.bind(stockTransDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return stockTransDetails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StockTransDetailViewHolder,
        // whatever the viewType.
        bindDetailViewHolder((StockTransDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailViewHolder(parent, viewType);
    }


    class StockTransDetailViewHolder extends RecyclerView.ViewHolder {

        private StockTransDetailItemBinding binding;

        public StockTransDetailViewHolder(StockTransDetailItemBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public void bind(final StockTransDetail stockTransDetail) {
            binding.setStockTransDetail(stockTransDetail);
            // Only the serial view takes clicks, not the whole row; the handler is set again on
            // each bind so a recycled holder reports its current item.
            binding.viewSerial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailClickListener != null) {
                        detailClickListener.onDetailClick(stockTransDetail);
                    }
                }
            });
        }
    }

    public interface OnDetailClickListener {
        void onDetailClick(StockTransDetail stockTransDetail);
    }
}
