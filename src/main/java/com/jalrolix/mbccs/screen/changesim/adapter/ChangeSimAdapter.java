/*
 * Shows a list of change-SIM items in a RecyclerView. Each row is inflated through data binding
 * and gets a ChangeSimItemHolderData built from its item. Taps on a row's update button go to the
 * registered listener, along with the item currently bound to that row. RecyclerView's
 * onCreateViewHolder and onBindViewHolder pass straight to createItemViewHolder and
 * bindItemViewHolder. setItems only swaps the list reference, and the rows are redrawn when
 * notifyDataSetChanged runs, for example after onFocusChange.
 */
package com.jalrolix.mbccs.screen.changesim.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemChangeSimBinding;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ChangeSimAdapter extends RecyclerView.Adapter
        implements View.OnFocusChangeListener {

    private Context context;
    private List<ChangeSimItem> items;
    private OnItemClickListener listener;

    public ChangeSimAdapter(Context context,
            List<ChangeSimItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches row views itself.
     * viewType is not used, so every row uses the same layout.
     */
    public ChangeSimViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemChangeSimBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_change_sim, parent, false);
        return new ChangeSimViewHolder(binding);
    }

    public void bindItemViewHolder(ChangeSimViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it indexes the current
        // list.
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ChangeSimItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read directly.
        return items.size();
    }

    class ChangeSimViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reassigned on every bind so that the click listener, which is created only once per
         * holder, reports the row's current item after recycling.
         */
        ChangeSimItem item;
        ItemChangeSimBinding binding;

        public ChangeSimViewHolder(ItemChangeSimBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // listener is read when the click happens, so a listener set after holders exist still
            // works. With no listener, taps are ignored.
            this.binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, item);
                    }
                }
            });
        }

        public void bind(ChangeSimItem item) {
            this.item = item;
            // A fresh holder data object is made on each bind, so the binding never keeps the
            // previous item.
            ChangeSimItemHolderData data = new ChangeSimItemHolderData(context, item);
            binding.setViewModel(data);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItemViewHolder((ChangeSimViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public interface OnItemClickListener {

        void onItemClick(View view, ChangeSimItem item);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only a loss of focus triggers the refresh. The no-argument Handler binds to the calling
        // thread's Looper, which is the UI thread for focus callbacks.
        if (!hasFocus) {
            // Refresh after the focus change has been handled
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }
}
