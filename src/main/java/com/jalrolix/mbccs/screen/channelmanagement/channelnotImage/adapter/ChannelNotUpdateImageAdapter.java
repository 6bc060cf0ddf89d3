/*
 * Shows a list of locally stored channels, each row giving the channel's code, name and phone, its
 * address, and an update button. The RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which pass the work to createCustomViewHolder and bindItem. bindItem fills the row from the list
 * item and hands button clicks to the OnCareClickListener given at construction. The list is held
 * by reference, so the owner changes it and then notifies the adapter.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage.adapter;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ChannelNotUpdateImageAdapter
        extends RecyclerView.Adapter<ChannelNotUpdateImageAdapter.CustomViewHolder> {
    private Context context;
    private List<ChannelUpdateImageLocal> channels;
    private OnCareClickListener listener;

    public interface OnCareClickListener {
        void onCareClick(int pos, ChannelUpdateImageLocal item);
    }

    public ChannelNotUpdateImageAdapter(Context context, List<ChannelUpdateImageLocal> channels,
                                    OnCareClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int pos) {
        bindItem(holder, pos);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        return createCustomViewHolder(parent, viewtype);
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent, int viewtype) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_channel_care_layout, parent, false));
    }

    /**
     * A null item leaves the row as the recycled holder had it, keeping its old text and click
     * listener.
     */
    public void bindItem(final CustomViewHolder holder, int pos) {
        ChannelUpdateImageLocal item = channels.get(pos);

        if (item != null) {
            String tenKenh = SerialUtils.formatChannelInfo(item.getChannelCode(), item.getName(), item.getTel());
            if (item.getTel() != null) {
                // Highlight the part after the last '-' (the phone number)
                Spannable sbn = new SpannableString(tenKenh);
                // If there is no '-', dashIndex is -1 and the colour covers the whole string. For
                // "A-B-0123", dashIndex is 3 and characters 4 to 8 are coloured.
                int dashIndex = tenKenh.lastIndexOf('-');
                // The span runs from the character after the last dash to the end of the text, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either
                // edge.
                sbn.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)), dashIndex + 1,
                        tenKenh.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvChannel.setText(sbn);

            } else  holder.tvChannel.setText(tenKenh);

            String diaChi = SerialUtils.formatAddress(item.getAddress());
            holder.tvAddressChannel.setText(diaChi);

            holder.btnCare.setText(context.getString(R.string.txt_update));

            holder.btnCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the click happens rather than using the pos
                        // captured at bind time, so it stays right after rows above are inserted
                        // or removed; it can be RecyclerView.NO_POSITION while the row is being
                        // removed.
                        listener.onCareClick(holder.getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return channels != null ? channels.size() : 0;
    }

    /**
     * The view fields are package-visible so that the binding class can assign them.
     */
    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_care)
        CustomButton btnCare;

        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;

        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;

        public CustomViewHolder(View view) {
            super(view);

        }

    }
}
