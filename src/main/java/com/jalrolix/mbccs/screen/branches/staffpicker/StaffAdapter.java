/*
 * Shows a list of KeyValue staff entries in a RecyclerView, one data-bound item_staff row per
 * entry, and reports a tapped entry to an OnStaffSelectedListener. The adapter keeps the list it
 * is given rather than a copy, so the owner of that list can change its contents and call
 * notifyDataSetChanged to refresh the rows.
 */
package com.jalrolix.mbccs.screen.branches.staffpicker;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.StaffItemBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and every click, so changes the owner makes to this list show up after a
     * notify call.
     */
    private List<KeyValue> items;
    private OnStaffSelectedListener listener;

    public StaffAdapter(List<KeyValue> items) {
        this.items = items;
    }

    public StaffViewHolder createStaffViewHolder(ViewGroup viewGroup, int i) {
        return new StaffViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_staff, viewGroup, false));
    }

    public void setListener(OnStaffSelectedListener listener) {
        this.listener = listener;
    }

    public void bindStaffViewHolder(StaffViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds StaffViewHolder instances.
        bindStaffViewHolder((StaffViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStaffViewHolder(parent, viewType);
    }

    class StaffViewHolder extends RecyclerView.ViewHolder {
        StaffItemBinding binding;
        public StaffViewHolder(StaffItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, not on each bind, so the entry is looked
            // up by the holder's current adapter position when the tap happens.
            this.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION guards taps on a row whose position is not currently known, such
                    // as one being removed.
                    if(listener != null && position != RecyclerView.NO_POSITION){
                        listener.onStaffSelected(items.get(position));
                    }
                }
            });
        }

        public void bind(KeyValue item) {
            binding.setKeyValue(item);
        }
    }

    public interface OnStaffSelectedListener{
        void onStaffSelected(KeyValue staff);
    }
};
