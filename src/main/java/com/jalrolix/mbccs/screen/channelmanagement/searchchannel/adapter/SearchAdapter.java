/*
 * Displays channel search results as list rows, each with the channel's display text, its address
 * and a care button. The adapter holds the caller's list by reference, so the caller must notify
 * it after changing that list. Taps on the care button go to the ItemCareListener with the row's
 * current position and its channel.
 */
package com.jalrolix.mbccs.screen.channelmanagement.searchchannel.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.CustomViewHolder> {
    private Context context;
    private List<ChannelAllLocal> channelList;
    private ItemCareListener listener;

    public SearchAdapter(Context context, List<ChannelAllLocal> channelList, ItemCareListener listener) {
        this.context = context;
        this.channelList = channelList;
        this.listener = listener;
    }

    public CustomViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_channel_care_layout, parent, false);
        return new CustomViewHolder(v);
    }

    /**
     * When a phone number is present, the text after the last '-' is colored. For display text
     * "AB-12", lastIndexOf gives 2, so the span runs from 3 to 5 and colors "12". With no '-' the
     * index is -1, so the span starts at 0 and the whole text is colored.
     */
    public void bindHolder(final CustomViewHolder holder, int position) {
        final ChannelAllLocal item = channelList.get(position);
        String strChannel = SerialUtils.buildDisplayText(item.getChannelCode(), item.getName(), item.getTel());
        if (item.getTel() != null) {
            // Highlight the phone number after the last separator
            Spannable wordToSpan = new SpannableString(strChannel);
            int start = strChannel.lastIndexOf('-');
            wordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), start + 1, strChannel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvChannel.setText(wordToSpan);
        } else {
            holder.tvChannel.setText(strChannel);
        }

        String strAddress = SerialUtils.buildDisplayText(item.getAddress());
        holder.tvAddressChannel.setText(strAddress);

        // The item is captured at bind time but the position is read at click time, so a moved row
        // reports where it is now. RecyclerView returns NO_POSITION (-1) for a row no longer in
        // the adapter.
        holder.btnCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCareClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return channelList != null ? channelList.size() : 0;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface ItemCareListener {
        void onCareClick(int position, ChannelAllLocal item);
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
}
