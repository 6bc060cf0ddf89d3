/*
 * Shows a list of ChannelInfo rows in a RecyclerView, each bound through data binding to the
 * item_channel layout, and reports the channel of a tapped row to an optional listener. The
 * adapter keeps the list it is given rather than a copy. Its owner can change that list in place
 * and call notifyDataSetChanged to refresh the rows.
 */
package com.jalrolix.mbccs.screen.sell.channel.channelpicker;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemChannelBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ChannelAdapter2 extends RecyclerView.Adapter {

    private List<ChannelInfo> channels;
    private OnChannelClickListener channelListener;

    public ChannelAdapter2(List<ChannelInfo> channels) {
        this.channels = channels;
    }

    public ChannelViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        ItemChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_channel, parent, false);
        return new ChannelViewHolder(binding);
    }

    public void bindViewHolder(ChannelViewHolder viewHolder, int position) {
        viewHolder.bind(channels.get(position));
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        ItemChannelBinding binding;

        public ChannelViewHolder(ItemChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, not stored at bind time, so the
                    // channel matches the row's current place. A row with NO_POSITION, such as one
                    // whose data changed before the next layout, is skipped, as is any tap while
                    // no listener is set.
                    if (channelListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        channelListener.onChannelClick(channels.get(getAdapterPosition()));
                    }
                }
            });
        }

        public void bind(ChannelInfo channel) {
            binding.setChannel(channel);
        }
    }

    public void setChannelListener(OnChannelClickListener channelListener) {
        this.channelListener = channelListener;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder.
        bindViewHolder((ChannelViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChannelViewHolder(parent, viewType);
    }

    public interface OnChannelClickListener {
        void onChannelClick(ChannelInfo channel);
    }
}
