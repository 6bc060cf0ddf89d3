/*
 * Adapts the KeyValue list of one area detail into RecyclerView rows, binding each row to a
 * KeyValueItemViewModel. The typed createItemViewHolder and bindViewHolder methods do the work
 * behind the RecyclerView callbacks. As a focus listener, it refreshes every row once focus leaves
 * a watched view.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.SimpleKeyValueItemBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class AreaItemViewModel extends RecyclerView.Adapter implements View.OnFocusChangeListener{
    private Context context;
    /**
     * The list passed in by AreaDetailViewModel, which never passes null, so getItemCount can call
     * size() directly.
     */
    private List<KeyValue> keyValues;

    public AreaItemViewModel(Context context, List<KeyValue> keyValues) {
        this.context = context;
        this.keyValues = keyValues;
    }

    public AreaItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        SimpleKeyValueItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_simple_key_value, parent, false);
        return new AreaItemViewHolder(itemBinding);
    }

    public void bindViewHolder(AreaItemViewHolder holder, int position) {
        // Each bind creates a fresh KeyValueItemViewModel for the pair at this position and stores
        // the pair on the holder.
        holder.setItem(keyValues.get(position));
    }

    @Override
    public int getItemCount() {
        return keyValues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AreaItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only loss of focus matters here; the refresh is posted so it runs after the focus
        // callback has returned.
        if (!hasFocus) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    class AreaItemViewHolder extends RecyclerView.ViewHolder{
        SimpleKeyValueItemBinding binding;
        KeyValue keyValue;

        public AreaItemViewHolder(SimpleKeyValueItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * The holder keeps the bound KeyValue so it always matches what its layout displays.
         */
        public void setItem(KeyValue keyValue) {
            this.keyValue = keyValue;
            KeyValueItemViewModel keyValueItemViewModel = new KeyValueItemViewModel(context, keyValue);
            binding.setKeyValueItem(keyValueItemViewModel);
        }
    }
}
