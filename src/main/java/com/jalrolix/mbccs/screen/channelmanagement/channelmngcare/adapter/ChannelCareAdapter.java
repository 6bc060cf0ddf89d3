/*
 * Shows the channels to take care of, one row each with a channel line, an address line and a care
 * button. onCreateViewHolder inflates the row layout, and onBindViewHolder passes each row to
 * bindViewHolder, which fills in the text and wires the button to the CareListener given at
 * construction. The list is stored as passed in, so changes made to it show once the adapter is
 * notified.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelCareAdapter extends RecyclerView.Adapter {
    private List<ChannelTakeCareLocal> channelList;
    private CareListener listener;
    private Context context;

    public ChannelCareAdapter(Context context, List<ChannelTakeCareLocal> channelList, CareListener listener) {
        this.context = context;
        this.channelList = channelList;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_channel_care_layout, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((CustomViewHolder) holder, i);
    }

    public void bindViewHolder(final CustomViewHolder holder, int i) {
        final ChannelTakeCareLocal channel = channelList.get(i);

        String channelName = SerialUtils.join(channel.getChannelCode(), channel.getName(), channel.getTel());
        if (channel.getTel() != null) {
            Spannable spannable = new SpannableString(channelName);
            // highlight the part after the last dash (the phone number)
            int start = channelName.lastIndexOf('-');
            // If the joined text has no dash, lastIndexOf gives -1 and the span starts at 0,
            // colouring the whole line; with "C01-Shop-0901", start is 8 and only "0901" is
            // coloured.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), start + 1, channelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvChannel.setText(spannable);
        } else {
            holder.tvChannel.setText(channelName);
        }

        String address = SerialUtils.join(channel.getAddress());
        holder.tvAddressChannel.setText(address);
        // The position is read with getAdapterPosition at click time rather than taken from the
        // bound index i, so it follows later moves of the row. The channel passed is the one
        // captured when the row was bound.
        holder.btnCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the button does nothing when clicked.
                if (listener != null) {
                    listener.onCareClick(holder.getAdapterPosition(), channel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn instead of failing on size().
        return channelList != null ? channelList.size() : 0;
    }

    static class CustomViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_care)
        CustomButton btnCare;
        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;
        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for the care button: it gets the row's current adapter position and the channel
     * bound to that row.
     */
    public interface CareListener {
        void onCareClick(int i, ChannelTakeCareLocal channelTakeCareLocal);
    }
}
