/*
 * Adapter for a string filter list. It keeps an unfiltered copy of the strings and, for each
 * query, rebuilds the shown rows with a case-insensitive substring match. When containAll is set,
 * a leading "all" row appears while nothing is filtered out. Row clicks pass the shown string and
 * its row position to the listener.
 */
package com.jalrolix.mbccs.base.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.databinding.ItemFilterBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.recyclerview.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchableAdapter extends BaseRecyclerAdapter {
    private boolean containAll = false;

    ValueCallback<String> itemClickListener;

    /**
     * Package-private, so the owning dialog can replace this list directly before it calls filter.
     */
    List<String> allItems = new ArrayList<>();

    public SearchableAdapter(Context context, List<String> items, boolean containAll) {
        super(context, items);
        this.containAll = containAll;
        // The copy is taken before the "all" row is added, so allItems never holds that row.
        allItems.addAll(items);
        if(containAll) {
           mItems.add(0, mContext.getString(R.string.all_));
        }
    }

    protected ItemViewHolder createItemHolder(ViewGroup parent) {
        return new ItemViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    public void setOnItemClickListener(ValueCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * query must not be null; callers pass "" to show every row.
     */
    public void filter(String query) {
        mItems.clear();
        for (String str: allItems) {
            if (str.toLowerCase().contains(query.toLowerCase())) {
                mItems.add(str);
            }
        }

        // The "all" row is restored only when every entry matched. For example, 3 entries with
        // query "" give 3 matches, so the rows become "all" plus 3. Any query that drops an entry
        // also drops the "all" row.
        if(mItems.size() == allItems.size() && containAll) {
            mItems.add(0, mContext.getString(R.string.all_));
        }


        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return createItemHolder(parent);
    }

    class ItemViewHolder extends BaseViewHolder<ItemFilterBinding, String> {

        public ItemViewHolder(ItemFilterBinding binding) {
            super(binding);
            mBinding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes the shown rows, so it shifts by one when the "all" row
                    // is present and does not index allItems.
                    int position = getAdapterPosition();
                    if(itemClickListener != null && position != RecyclerView.NO_POSITION){
                        itemClickListener.onValue(mItems.get(position), position);
                    }
                }
            });
        }

        @Override
        public void bind(String item) {
            super.bind(item);
            mBinding.setFilter(item);
        }
    }
}
