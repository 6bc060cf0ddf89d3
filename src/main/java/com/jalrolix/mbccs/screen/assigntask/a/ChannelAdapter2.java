/*
 * Shows a list of ChannelInfo records in a RecyclerView, one item_task_kpp row each, filled
 * through data binding. onCreateViewHolder hands off to createItemViewHolder, which inflates the
 * binding and wraps it in a ChannelViewHolder. onBindViewHolder casts the holder and calls
 * bindItem, which gives the entry at that position to the holder's binding. The row count always
 * follows the list passed to the constructor, which is held by reference rather than copied.
 */
package com.jalrolix.mbccs.screen.assigntask.a;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemTaskKppBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter2 extends RecyclerView.Adapter {

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        ItemTaskKppBinding binding;

        public ChannelViewHolder(final ItemTaskKppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ChannelInfo channel) {
            binding.setChannelInfo(channel);
        }
    }

    /**
     * The empty default is replaced by the constructor argument, so a null argument makes
     * getItemCount throw a NullPointerException.
     */
    private List<ChannelInfo> channels = new ArrayList<>();

    public ChannelAdapter2(List<ChannelInfo> channels) {
        this.channels = channels;
    }

    public ChannelViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task_kpp, parent, false));
    }

    public void bindItem(ChannelViewHolder holder, int position) {
        holder.bind(channels.get(position));
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder instances.
        bindItem((ChannelViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
