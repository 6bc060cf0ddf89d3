/*
 * Fills a paged RecyclerView list with NotCommunicationModel entries, showing each policy's title
 * and content with a button that reports the tapped entry and its position. It works like the
 * conveyed-policy adapter but has no date line. The base adapter holds the items, the loading flag
 * and the load-more listener, and it builds and binds the loading footer. The click handler reads
 * itemListener when tapped, so setListener may be called before or after rows are bound.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.NotCommunicationModel;
import com.jalrolix.mbccs.widget.BaseRecyclerViewAdapter;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.listener.LoadMoreListener;

public class ChannelNotCommunicationAdapter extends BaseRecyclerViewAdapter {

    /**
     * While this is null, button taps do nothing.
     */
    private ValueCallback<NotCommunicationModel> itemListener;

    public ChannelNotCommunicationAdapter(LoadMoreListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public NotCommunicationModel createItem() {
        return new NotCommunicationModel();
    }

    public void setListener(ValueCallback<NotCommunicationModel> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public Object createLoadingItem() {
        // The footer is an empty NotCommunicationModel, not null, so binding it reaches the super
        // call instead of the null check.
        return createItem();
    }

    // The last row is the loading footer (type 0) while more items are loading
    @Override
    public int getItemViewType(int position) {
        // Example: with 4 items and loading true, position 3 returns 0 (the footer). With loading
        // false, every position returns 1.
        return (position == items.size() - 1 && loading) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding, so the holder keeps whatever a previous row wrote.
        final NotCommunicationModel model = (NotCommunicationModel) items.get(position);
        if (model != null) {
            if (holder instanceof CustomViewHolder) {
                final CustomViewHolder viewHolder = (CustomViewHolder) holder;
                viewHolder.tvChannel.setText(model.getTitle());
                viewHolder.tvAddressChannel.setText(model.getContent());
                // The handler is replaced on every bind because holders are recycled between rows.
                viewHolder.btnCare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            // The adapter position is looked up at tap time, so it matches the
                            // current list even after rows shift. During removal it may be
                            // RecyclerView.NO_POSITION.
                            itemListener.onValue(model, viewHolder.getAdapterPosition());
                        }
                    }
                });
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 inflates the unconveyed-policy row, and the base adapter handles every other
        // type.
        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_channel_not_communication_layout, parent, false);
                viewHolder = new CustomViewHolder(view);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    static class CustomViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_care)
        CustomTextView btnCare;
        @BindView(R.id.tv_channel)
        CustomTextView tvChannel;
        @BindView(R.id.tv_address_channel)
        CustomTextView tvAddressChannel;

        public CustomViewHolder(View view) {
            super(view);
        }
    }
}
