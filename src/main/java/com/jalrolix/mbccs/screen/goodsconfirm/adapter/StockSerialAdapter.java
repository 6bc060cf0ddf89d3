/*
 * Shows only the stock serials whose quantity is above zero, one data-bound row each. The
 * constructor filters the given list once into a separate list, so serials added to or removed
 * from the caller's list later do not show. Each bind wraps the serial in a new
 * StockSerialViewModel, which becomes the row's view model.
 */
package com.jalrolix.mbccs.screen.goodsconfirm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemSaleConfirmBinding;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class StockSerialAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<StockSerial> allSerials;

    private List<StockSerial> serials = new ArrayList<>();

    public StockSerialAdapter(Context context, List<StockSerial> serials) {
        this.context = context;
        this.allSerials = serials;
        // The given list must not be null because it is iterated here. For example, quantities 2,
        // 0 and 5 keep the first and third serial.
        for (StockSerial serial : this.allSerials) {
            if (serial.getQuantity() > 0) this.serials.add(serial);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place this adapter creates holders.
        bindHolder((StockSerialViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.serials.size();
    }

    public StockSerialViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemSaleConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_sale_confirm, parent, false);
        return new StockSerialViewHolder(binding);
    }

    public void bindHolder(StockSerialViewHolder holder, int position) {
        StockSerial serial = this.serials.get(position);
        holder.bind(serial);
    }

    class StockSerialViewHolder extends RecyclerView.ViewHolder {
        ItemSaleConfirmBinding binding;
        public StockSerialViewHolder(ItemSaleConfirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(StockSerial serial) {
            // A new view model is made on every bind, so the selected flag starts at false again
            // each time a row is rebound.
            StockSerialViewModel viewModel = new StockSerialViewModel();
            viewModel.setSerial(serial);
            this.binding.setViewModel(viewModel);
        }
    }


}
