/*
 * Shows a list of ChannelMostSaleLocal entries as rows with channel text, address and care count,
 * and reports taps on each row's care button to an OnCareClickListener. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which forward to createItemViewHolder and bindItemView.
 * The list and listener are held by reference from construction. Text formatting is delegated to
 * SerialUtils, and the context supplies the highlight color.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelBuyMostAdapter extends RecyclerView.Adapter {
    private List<ChannelMostSaleLocal> channels;
    private OnCareClickListener listener;
    private Context context;

    public ChannelBuyMostAdapter(Context context, List<ChannelMostSaleLocal> channels, OnCareClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    public CustomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_take_care_least, parent, false));
    }

    public void bindItemView(final CustomViewHolder holder, int position) {
        final ChannelMostSaleLocal item = channels.get(position);

        if (item != null) {
            //Set channel
            String channelNameCode = SerialUtils.formatChannelInfo(item.getChannelCode(), item.getName(), item.getTel());

            // Only when a phone is present is the text after the last '-' colored. For a formatted
            // string "A-B-C", lastIndexOf gives 3, so the span runs from 4 to the end and colors
            // "C". With no '-' it returns -1 and the span starts at 0, coloring the whole text.
            if (item.getTel() != null) {
                Spannable wordtoSpan = new SpannableString(channelNameCode);
                int spanStartAt = channelNameCode.lastIndexOf('-');
                wordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), spanStartAt + 1,
                        channelNameCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(wordtoSpan);
            } else {
                holder.tvChannel.setText(channelNameCode);
            }

            //Set address
            String address = SerialUtils.formatAddress(item.getAddress());

            //Set count care
            String careCount = SerialUtils.formatCount(context, item.getCountCare());

            holder.tvAddressChannel.setText(address);
            holder.tvCountTakeCareChannel.setText(careCount);

            // A new listener replaces the previous one on a recycled holder. getAdapterPosition is
            // read at click time, so the reported position reflects the row's current place, while
            // item is the object captured at bind time.
            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCareClick(holder.getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return channels != null ? channels.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CustomViewHolder instances.
        bindItemView((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_care)
        CustomButton btnCare;
        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;
        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;
        @BindView(R.id.tv_count_take_care_channel)
        CustomTextView tvCountTakeCareChannel;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for care taps; adapterPosition comes from getAdapterPosition at click time and may
     * differ from the position the row was bound with.
     */
    public interface OnCareClickListener {
        void onCareClick(int adapterPosition, ChannelMostSaleLocal itemChannel);
    }
}
