/*
 * Shows a list of KeyValue entries in a RecyclerView, one item_bts row per entry bound through
 * data binding, and reports a tapped row's entry to an optional listener. The adapter reads the
 * list it was given rather than a copy, so whoever owns that list can change its contents and then
 * call a notify method to refresh the rows. RecyclerView's onCreateViewHolder and onBindViewHolder
 * delegate to createBtsViewHolder and bindItem.
 */
package com.jalrolix.mbccs.screen.branches.btspicker;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.BtsBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class BtsAdapter extends RecyclerView.Adapter {
    /**
     * The same list object passed to the constructor; the row count and click lookups read it
     * live.
     */
    private List<KeyValue> items;
    private OnBtsClickListener listener;
    public BtsAdapter(List<KeyValue> provinces) {
        this.items = provinces;
    }

    public interface OnBtsClickListener {
        void onItemSelected(KeyValue account);
    }

    class BtsViewHolder extends RecyclerView.ViewHolder {
        BtsBinding binding;

        public BtsViewHolder(BtsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.layoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after items shift; NO_POSITION (-1) shows up while a row is
                    // being removed or laid out again, and the check keeps it out of items.get.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemSelected(items.get(position));
                    }
                }
            });
        }

        public void bind(KeyValue keyValue) {
            binding.setKeyValue(keyValue);
        }
    }

    public BtsAdapter.BtsViewHolder createBtsViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new BtsAdapter.BtsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bts, parent, false));
    }

    public void bindItem(BtsAdapter.BtsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setListener(OnBtsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BtsViewHolder instances.
        this.bindItem((BtsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBtsViewHolder(parent,viewType);
    }
}
