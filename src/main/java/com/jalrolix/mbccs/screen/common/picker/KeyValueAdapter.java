/*
 * Shows a list of KeyValue items in a RecyclerView with a data-bound row and reports row taps to
 * an OnItemClickListener. The adapter keeps the list reference it is given, so its owner can
 * change that list and call notifyDataSetChanged to refresh the rows.
 */
package com.jalrolix.mbccs.screen.common.picker;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.KeyValueBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.KeyValueViewHolder> {
    private OnItemClickListener itemClickListener;
    private List<KeyValue> items;

    public KeyValueAdapter(List<KeyValue> items) {
        this.items = items;
    }

    /**
     * Inflates without attaching, because RecyclerView attaches the row itself.
     */
    public KeyValueViewHolder createHolder(ViewGroup parent, int viewType) {
        return new KeyValueViewHolder((KeyValueBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_key_value, parent, false));
    }

    public void bindHolder(KeyValueViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(KeyValueViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public KeyValueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    class KeyValueViewHolder extends RecyclerView.ViewHolder {
        KeyValueBinding binding;

        public KeyValueViewHolder(KeyValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, and holders are reused, so the position is read
            // when the click happens rather than when the listener is set.
            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION appears while the item is being removed or the layout is
                    // pending, and such clicks are ignored.
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(items.get(position));
                    }
                }
            });
        }

        public void bind(KeyValue keyValue) {
            binding.setKeyValue(keyValue);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(KeyValue item);
    }
}
