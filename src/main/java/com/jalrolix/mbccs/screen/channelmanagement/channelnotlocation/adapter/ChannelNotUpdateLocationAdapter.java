/*
 * RecyclerView adapter that shows each channel without a location as one row. Each row holds the
 * channel's code, name and phone, its address, and an update button. Rows are inflated from
 * item_channel_care_layout and filled in bindViewHolder. A tap on the button passes the row's
 * current position and its item to the UpdateClickListener.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelNotUpdateLocationAdapter extends RecyclerView.Adapter {

    private Context context;
    private UpdateClickListener listener;
    /**
     * Held as given and not copied; a null list shows zero rows.
     */
    private List<ChannelUpdateLocationLocal> items;

    public interface UpdateClickListener {
        void onUpdateClick(int pos, ChannelUpdateLocationLocal item);
    }

    public ChannelNotUpdateLocationAdapter(Context ctx, List<ChannelUpdateLocationLocal> list, UpdateClickListener callback) {
        this.context = ctx;
        items = list;
        listener = callback;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CustomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.item_channel_care_layout, parent, false);
        return new CustomViewHolder(listItem);
    }

    /**
     * A null item leaves the row's views as they were, including any text and listener from an
     * earlier item.
     */
    public void bindViewHolder(CustomViewHolder holder, int position) {
        final ChannelUpdateLocationLocal item = items.get(position);
        if (item != null) {
            String mainInfo = SerialUtils.formatText(item.getChannelCode(), item.getName(), item.getTel());
            if (item.getTel() != null) {
                Spannable spannable = new SpannableString(mainInfo);
                // Colours everything after the last '-' in the text. If there is no dash,
                // lastIndexOf returns -1, so the span starts at 0 and the whole text is coloured.
                int dashIndex = mainInfo.lastIndexOf('-');
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), dashIndex + 1, mainInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(spannable);
            } else {
                holder.tvChannel.setText(mainInfo);
            }
            String addressText = SerialUtils.formatText(item.getAddress());
            holder.tvAddressChannel.setText(addressText);
            // The label and listener are set on every bind, replacing those of the item that the
            // reused row showed before.
            holder.btnCare.setText(context.getString(R.string.txt_update));
            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition is read when the button is clicked, so it reflects
                        // list changes made after the row was bound.
                        listener.onUpdateClick(holder.getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    /**
     * Its fields are filled by ChannelNotUpdateLocationAdapter$CustomViewHolder_ViewBinding and
     * cleared again when that binding is unbound.
     */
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
