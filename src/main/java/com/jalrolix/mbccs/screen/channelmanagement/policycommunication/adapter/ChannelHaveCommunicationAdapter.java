/*
 * Each row is bound by onBindViewHolder, which writes the title, the content and a formatted
 * conveyed date, and attaches the button's click handler. The click handler reads itemListener
 * when the tap happens, so a listener set later still receives clicks. As in the other paged
 * adapters, the last row becomes a loading footer while loading is true, and the base class builds
 * and binds that footer.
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
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.HaveCommunicationModel;
import com.jalrolix.mbccs.widget.BaseRecyclerViewAdapter;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.listener.LoadMoreListener;

/**
 * Paged list of conveyed policies. Each row has a button that reports the tapped model and its
 * position to itemListener.
 */
public class ChannelHaveCommunicationAdapter extends BaseRecyclerViewAdapter {

    /**
     * Stays null until setListener is called, and taps are dropped while it is null.
     */
    private ValueCallback<HaveCommunicationModel> itemListener;

    /**
     * Stores the load-more listener and the context in inherited fields. The context is read later
     * to load the date format string.
     */
    public ChannelHaveCommunicationAdapter(LoadMoreListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public HaveCommunicationModel createItem() {
        return new HaveCommunicationModel();
    }

    public void setListener(ValueCallback<HaveCommunicationModel> listener) {
        this.itemListener = listener;
    }

    @Override
    public Object createLoadingItem() {
        // Returns an empty HaveCommunicationModel as the footer entry, so the footer passes the
        // non-null check and falls through to super when bound.
        return createItem();
    }

    // The last row is the loading footer (type 0) while more items are loading
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items while loading, position 2 is the footer with type 0. When loading
        // is false, all three rows have type 1.
        return (position == items.size() - 1 && loading) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HaveCommunicationModel model = (HaveCommunicationModel) items.get(position);
        if (model != null) {
            if (holder instanceof CustomViewHolder) {
                final CustomViewHolder viewHolder = (CustomViewHolder) holder;
                viewHolder.tvChannel.setText(model.getTitle());
                viewHolder.tvAddressChannel.setText(model.getContent());
                // A new click handler is installed on each bind, replacing the one from the
                // holder's previous row. As a result, a recycled holder never reports a stale
                // model.
                viewHolder.btnCare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            // The position is read at tap time instead of being captured from the
                            // bind call, so it follows later inserts and removals. It can be
                            // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                            itemListener.onValue(model, viewHolder.getAdapterPosition());
                        }
                    }
                });
                // The conveyed date is reformatted to day/month/year and then inserted into the
                // txt_date_communicatiion resource string through String.format.
                viewHolder.tvDate.setText(String.format(context.getString(R.string.txt_date_communicatiion), DateUtils
                        .reformatDate(model.getConveyedAt(), "dd/MM/yyyy")));
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 1 inflates the conveyed-policy row, and the footer's type goes to the base
        // adapter.
        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_channel_have_communication_layout, parent, false);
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
        @BindView(R.id.tv_date_communication)
        CustomTextView tvDate;

        public CustomViewHolder(View view) {
            super(view);
        }
    }
}
