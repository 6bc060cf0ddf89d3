package com.jalrolix.mbccs.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * Data-binding list adapter of the recyclerview package. mItems and mData are the same list as
 * items, mContext the same context; each holder it creates gets that list too.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder, T>
        extends com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter<T> {

    /** Told which row was tapped. */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    protected final Context mContext;
    protected final List<T> mItems;
    protected final List<T> mData;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        super(context, items);
        mContext = this.context;
        mItems = this.items;
        mData = this.items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public com.jalrolix.mbccs.widget.adapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.jalrolix.mbccs.widget.adapter.BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).setAdapterItems(items);
        }
        return holder;
    }

    /** The number of rows in the list. */
    public int getTotalCount() {
        return items.size();
    }
}
