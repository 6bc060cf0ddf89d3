/*
 * Shows a list of StockTotal rows in a RecyclerView through data binding. onCreateViewHolder
 * inflates a StockTotalItemBinding and wraps it in a StockTotalViewHolder. onBindViewHolder hands
 * the row's item and position to that holder. Each holder sets itself as its binding's view model,
 * so the row layout can read the observable total and call onClick. onClick reports the row
 * position to the listener, if one was set.
 */
package com.jalrolix.mbccs.screen.viewwarehouse.adapter;

import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.StockTotalItemBinding;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.List;

public class StockTotalAdapter extends RecyclerView.Adapter {

    private List<StockTotal> stockTotals;
    /**
     * Replaced on every createItemViewHolder call, so it holds only the most recently inflated
     * row; each holder keeps its own binding.
     */
    private StockTotalItemBinding binding;

    private OnItemClickListener listener;

    public StockTotalAdapter(List<StockTotal> stockTotals) {
        this.stockTotals = stockTotals;
    }

    public StockTotalViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        binding =
            StockTotalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockTotalViewHolder(binding);
    }

    public void bindItemViewHolder(StockTotalViewHolder holder, int pos) {
        holder.bind(stockTotals.get(pos), pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return stockTotals == null ? 0 : stockTotals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder returns only StockTotalViewHolder instances.
        bindItemViewHolder((StockTotalViewHolder)holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class StockTotalViewHolder extends RecyclerView.ViewHolder {
        private StockTotalItemBinding binding;
        /**
         * Observable, so a reused row refreshes when bind sets a new StockTotal without rebinding
         * the layout.
         */
        public ObservableField<StockTotal> total;

        /**
         * Recorded at bind time, so a click on a recycled row reports the position it was last
         * bound to.
         */
        private int position;

        public StockTotalViewHolder(StockTotalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            total = new ObservableField<>();
        }

        public void onClick() {
            // Clicks are ignored until setOnItemClickListener supplies a listener.
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        public void bind(StockTotal stockTotal, int pos) {
            // The holder is attached once; later binds only change total and position, which the
            // layout observes.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            this.total.set(stockTotal);
            this.position = pos;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
