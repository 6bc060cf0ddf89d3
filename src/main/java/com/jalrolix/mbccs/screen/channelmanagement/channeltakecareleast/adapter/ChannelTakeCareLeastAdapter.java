/*
 * Shows a list of channels as rows with a name, address, care count and care button, and reports
 * button taps to a listener. The list passed in is read directly on every count and bind, so
 * changes to it show after a notify call. onCreateViewHolder inflates each row into a
 * CustomViewHolder, whose fields its ViewBinding fills. onBindViewHolder formats one channel into
 * that holder and wires its button.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelTakeCareLeastAdapter extends RecyclerView.Adapter {

    private List<ChannelLeastCareLocal> channels;
    private CareClickListener listener;
    private Context context;

    /**
     * position comes from getAdapterPosition at tap time, so it can be RecyclerView.NO_POSITION
     * (-1) while the row is being removed.
     */
    public interface CareClickListener {

        void onCareClick(int position, ChannelLeastCareLocal channel);
    }

    public ChannelTakeCareLeastAdapter(Context context, List<ChannelLeastCareLocal> channels, CareClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_take_care_least, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CustomViewHolder.
        bindViewHolder((CustomViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return channels != null ? channels.size() : 0;
    }

    public void bindViewHolder(final CustomViewHolder holder, int position) {
        final ChannelLeastCareLocal channel = channels.get(position);
        // A null entry is skipped, leaving the holder's views and button listener as they were.
        if (channel != null) {
            String nameChannel = SerialUtils.formatChannelName(channel.getChannelCode(), channel.getName(), channel.getTel());
            if (channel.getTel() != null) {
                // Color the text after the last '-' (the phone number)
                Spannable wordToSpan = new SpannableString(nameChannel);
                // With no '-' in the text, startTel is -1 and the span starts at 0, so the whole
                // text is colored. For "AB-123" startTel is 2, so indices 3 to 6 ("123") are
                // colored.
                int startTel = nameChannel.lastIndexOf('-');
                wordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), startTel + 1, nameChannel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(wordToSpan);
            } else {
                holder.tvChannel.setText(nameChannel);
            }
            String addressChannel = SerialUtils.formatAddress(channel.getAddress());
            String countTakeCareChannel = SerialUtils.formatCountCare(context, channel.getCountCare());
            holder.tvAddressChannel.setText(addressChannel);
            holder.tvCountTakeCareChannel.setText(countTakeCareChannel);
            // Each bind replaces the previous listener, so a recycled holder reports the channel
            // it now shows.
            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCareClick(holder.getAdapterPosition(), channel);
                    }
                }
            });
        }
    }

    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;
        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;
        @BindView(R.id.tv_count_take_care_channel)
        CustomTextView tvCountTakeCareChannel;
        @BindView(R.id.btn_care)
        CustomButton btnCare;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
