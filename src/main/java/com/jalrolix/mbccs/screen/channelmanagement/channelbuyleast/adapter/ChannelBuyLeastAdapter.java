/*
 * Shows least-selling channels in a RecyclerView, one row per ChannelLeastSaleLocal.
 * onCreateViewHolder inflates the row layout. onBindViewHolder fills the channel line, address and
 * care count from the item at that position, and colours the phone part when the channel has a
 * phone. The list passed to the constructor is kept as is, so the caller must notify the adapter
 * after changing it. Taps on the care button reach the listener with the row's position at click
 * time.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelBuyLeastAdapter extends RecyclerView.Adapter {
    private List<ChannelLeastSaleLocal> channels;
    private OnCareClickListener listener;
    private Context context;

    public ChannelBuyLeastAdapter(Context context, List<ChannelLeastSaleLocal> channels,
        OnCareClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_channel_take_care_least, parent, false);
        return new CustomViewHolder(view);
    }

    public void bindCustomViewHolder(final CustomViewHolder holder, int position) {
        // A null entry is skipped entirely, so nothing is set on the holder for that position.
        final ChannelLeastSaleLocal channel = channels.get(position);
        if (channel != null) {
            String channelCodeAndName =
                SerialUtils.formatChannelInfo(channel.getChannelCode(), channel.getName(), channel.getTel());
            if (channel.getTel() != null) {
                Spannable spSerialIsdn = new SpannableString(channelCodeAndName);
                // The colour span runs from just after the last '-' to the end. For example,
                // "C01-Shop-0901" gets "0901" coloured. With no '-', lastIndexOf gives -1 and the
                // whole text is coloured.
                int dashIndex = channelCodeAndName.lastIndexOf('-');
                spSerialIsdn.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.color_text_care_channel)),
                    dashIndex + 1, channelCodeAndName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(spSerialIsdn);
            } else {
                holder.tvChannel.setText(channelCodeAndName);
            }
            String addressChannel = SerialUtils.formatAddress(channel.getAddress());
            String countTakeCareChanel = SerialUtils.formatCareCount(context, channel.getCountCare());
            holder.tvAddressChannel.setText(addressChannel);
            holder.tvCountTakeCareChannel.setText(countTakeCareChanel);
            // A new listener replaces the old one on every bind, so a recycled button reports the
            // channel it was last bound to.
            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so it follows moves made since
                        // binding. It can be RecyclerView.NO_POSITION (-1) while the row is being
                        // removed.
                        listener.onCareClick(holder.getAdapterPosition(), channel);
                    }
                }
            });
        }
    }

    @Override public int getItemCount() {
        // A null list counts as zero rows.
        return channels != null ? channels.size() : 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CustomViewHolder, whatever the
        // viewType.
        bindCustomViewHolder((CustomViewHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    /**
     * The generated ChannelBuyLeastAdapter$CustomViewHolder_ViewBinding sets these fields, and its
     * unbind sets them back to null.
     */
    static class CustomViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_care) CustomButton btnCare;

        @BindView(R.id.tv_channel) CustomTextView tvChannel;

        @BindView(R.id.tv_address_channel) CustomTextView tvAddressChannel;

        @BindView(R.id.tv_count_take_care_channel) CustomTextView tvCountTakeCareChannel;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * pos is the adapter position at click time, not the position at bind time.
     */
    public interface OnCareClickListener {
        void onCareClick(int pos, ChannelLeastSaleLocal channelLeastSaleShopLocal);
    }
}
