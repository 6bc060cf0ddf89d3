/*
 * Shows a RecyclerView of KeyValue rows through data binding and passes taps on a row's value text
 * to an optional listener. Creation inflates the item layout, binding wraps each KeyValue in a new
 * KeyValueItemViewModel, and the click listener is replaced on every bind so it reports the item
 * now shown rather than one from before recycling. The list is held by reference and no method
 * here changes it or calls notify.
 */
package com.jalrolix.mbccs.screen.common.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.SimpleRecycleViewItemBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class KeyValueAdapter extends RecyclerView.Adapter {
    private List<KeyValue> keyValues;
    private Context context;
    private KeyValueClickListener itemClickListener;

    public KeyValueAdapter(Context context, List<KeyValue> keyValues) {
        this.context = context;
        this.keyValues = keyValues;
    }

    public KeyValueViewHolder createKeyValueViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row view itself.
        return new KeyValueViewHolder((SimpleRecycleViewItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_simple_recycle_view, parent, false));
    }

    public void bindViewHolder(KeyValueViewHolder holder, int position) {
        holder.bind(keyValues.get(position));
    }

    @Override
    public int getItemCount() {
        return keyValues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast because onCreateViewHolder only returns KeyValueViewHolder.
        bindViewHolder((KeyValueViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createKeyValueViewHolder(parent, viewType);
    }

    class KeyValueViewHolder extends RecyclerView.ViewHolder {
        SimpleRecycleViewItemBinding binding;
        KeyValue keyValue;

        public KeyValueViewHolder(SimpleRecycleViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final KeyValue keyValue) {
            this.keyValue = keyValue;
            KeyValueItemViewModel itemViewModel = new KeyValueItemViewModel(context, keyValue);
            binding.setKeyValueItem(itemViewModel);
            // Set on each bind because keyValue is captured by this listener; a listener set once
            // in the constructor would keep the first row's item.
            binding.valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be set after rows are bound; it is read at click time, so
                    // late registration still works.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, keyValue);
                    }
                }
            });
        }
    }


    public interface KeyValueClickListener {
        public void onItemClick(View view, KeyValue keyValue);

    }
}
