/*
 * Fills a paged RecyclerView list with CareMonthModel entries, showing each entry's name,
 * description and care date. The inherited base adapter supplies the items list, the loading flag,
 * the listener and the context. getItemViewType picks a view type for each position,
 * onCreateViewHolder builds a row holder for type 1 and passes other types to the base class, and
 * onBindViewHolder fills the rows. The loading footer is an empty CareMonthModel, so it reaches
 * the base class's binding through the holder type check.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.model.CareMonthModel;
import com.jalrolix.mbccs.widget.BaseRecyclerViewAdapter;
import com.jalrolix.mbccs.widget.listener.LoadMoreListener;

public class ChannelHistoryCareMonthAdapter extends BaseRecyclerViewAdapter {

    /**
     * Stores the load-more listener and context in fields inherited from BaseRecyclerViewAdapter.
     */
    public ChannelHistoryCareMonthAdapter(LoadMoreListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public CareMonthModel createItem() {
        return new CareMonthModel();
    }

    @Override
    public Object createLoadingItem() {
        return createItem();
    }

    // The last row is the loading footer (type 0) while more items are loading
    @Override
    public int getItemViewType(int position) {
        // With 5 items and loading true, position 4 gives 0 and positions 0 to 3 give 1. With
        // loading false, every position gives 1.
        return (position == items.size() - 1 && loading) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the holder as it was, which can show stale text from a recycled row.
        final CareMonthModel model = (CareMonthModel) items.get(position);
        if (model != null) {
            if (holder instanceof HistoryCareMonthViewHolder) {
                HistoryCareMonthViewHolder viewHolder = (HistoryCareMonthViewHolder) holder;
                viewHolder.tvTitle.setText(model.getName());
                viewHolder.tvContent.setText(model.getDescription());
                // The stored caredAt string is rewritten to day/month/year, and DateUtils decides
                // which input formats it accepts.
                String dateText = DateUtils.reformatDate(model.getCaredAt(), "dd/MM/yyyy");
                viewHolder.tvDate.setText(dateText);
            } else {
                super.onBindViewHolder(holder, position);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 inflates the care-history row. Any other type, such as the footer's 0, is built
        // by the base adapter.
        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_history_care_month_layout, parent, false);
                viewHolder = new HistoryCareMonthViewHolder(view);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    static class HistoryCareMonthViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public HistoryCareMonthViewHolder(View view) {
            super(view);
        }
    }
}
