/*
 * Feeds hot-news items into a RecyclerView with one row layout. Each row holder binds its item
 * through a new HotNewsCSKPPItemViewModel. Taps on the read icon or the content area go to one
 * shared OnItemClickListener, which HotNewsListPresenter sets to open the detail page. The adapter
 * holds the item list by reference, and setItems replaces it whole.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.databinding.ItemHotNewsCsKppBinding;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class HotNewsCSKPPAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    private List<HotNewsCSKPPItem> items;
    private OnItemClickListener listener;

    public HotNewsCSKPPAdapter(Context context, List<HotNewsCSKPPItem> items) {
        this.context = context;
        this.items = items;
    }

    class HotNewsCSKPPViewHolder extends RecyclerView.ViewHolder {
        ItemHotNewsCsKppBinding binding;
        HotNewsCSKPPItem item;

        public HotNewsCSKPPViewHolder(ItemHotNewsCsKppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once per holder but read item at click time, so after
            // recycling they report whatever bind stored last. A click before any listener is set
            // does nothing.
            this.binding.readIcon.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    if (listener != null) {
                        listener.onItemClick(v, item);
                    }
                }
            });
            this.binding.contentContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    if (listener != null) {
                        listener.onItemClick(v, item);
                    }
                }
            });
        }

        /**
         * Must run before any click so that the listeners above have an item to pass.
         */
        public void bind(HotNewsCSKPPItem item) {
            this.item = item;
            HotNewsCSKPPItemViewModel viewModel = new HotNewsCSKPPItemViewModel(context, item);
            binding.setViewModel(viewModel);
        }
    }

    public HotNewsCSKPPViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new HotNewsCSKPPViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.item_hot_news_cs_kpp, parent, false)
        );
    }

    public void bindViewHolder(HotNewsCSKPPViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list reference and calls no notify method, so the rows change when the
     * RecyclerView next rebinds.
     */
    public void setItems(List<HotNewsCSKPPItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must not be null. The presenter starts the adapter with an empty list, so this
        // returns 0 before any load.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds HotNewsCSKPPViewHolder.
        bindViewHolder((HotNewsCSKPPViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // When a view using this listener loses focus, the full refresh is posted to the current
        // thread's message queue instead of running inline. RecyclerView refuses notify calls made
        // while it is computing a layout or scrolling.
        if (!hasFocus) {
            new Handler().post(new Runnable() {
                @Override public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View clickedView, HotNewsCSKPPItem item);
    }
}
