/*
 * Shows the most-cared channels in a RecyclerView, one row per ChannelMoreCareLocal, and reports
 * taps on a row's care button to a listener. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which hand off to inflateViewHolder and bindViewHolder. The adapter keeps a
 * reference to the caller's list rather than its own list. Changes the caller makes to that list
 * appear once the caller notifies the adapter.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelAreMostCaredAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ChannelMoreCareLocal> items;
    private OnCareClickListener listener;

    /**
     * The position passed is the row's adapter position read at tap time, and the channel is the
     * item that was bound to that row.
     */
    public interface OnCareClickListener {
        void onCareClick(int position,ChannelMoreCareLocal channel);
    }

    public ChannelAreMostCaredAdapter(Context context, List<ChannelMoreCareLocal> items, OnCareClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public CustomViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_most_care, parent, false);
        return new CustomViewHolder(view);
    }

    public void bindViewHolder(final CustomViewHolder holder, int position) {
        // A null item leaves the row as it was. No text or click listener is set, so a recycled
        // row keeps what it showed for its previous item.
        final ChannelMoreCareLocal channel = items.get(position);
        if (channel != null) {
            String content = SerialUtils.formatChannelInfo(channel.getChannelCode(), channel.getName(), channel.getTel());
            if (channel.getTel() != null) {
                // Highlight the part after the last '-' (the phone number)
                SpannableString spannable = new SpannableString(content);
                // For a content string "A-B-123", index is 3 and the span covers offsets 4 to 7,
                // colouring "123". If there is no '-', index is -1 and the span starts at 0, so
                // the whole text is coloured.
                int index = content.lastIndexOf('-');
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), index + 1, content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(spannable);
            } else {
                holder.tvChannel.setText(content);
            }
            String address = SerialUtils.formatAddress(channel.getAddress());
            String countCare = SerialUtils.formatCareCount(context, channel.getCountCare());
            holder.tvAddressChannel.setText(address);
            holder.tvCountTakeCareChannel.setText(countCare);
            // A fresh listener is set on every bind, so a recycled button reports the channel it
            // now shows. getAdapterPosition is read at click time because the bind position can be
            // out of date after items move, and it can be -1 while the row is being removed.
            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCareClick(holder.getAdapterPosition(),channel);
                    }
                }
            });
        }
    }

    /**
     * The ids in these annotations must exist in item_channel_most_care with the declared widget
     * types, or the view lookup throws.
     */
    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;
        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;
        @BindView(R.id.tv_count_take_care_channel)
        CustomTextView tvCountTakeCareChannel;
        @BindView(R.id.btn_care)
        CustomButton btnCare;

        public CustomViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CustomViewHolder instances.
        bindViewHolder((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

}
