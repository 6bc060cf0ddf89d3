/*
 * Lists StaffInfo entries for the user to pick from, using the item_staff_picker row layout. Each
 * row shows "code - name", the phone number, and "job title - address". Each holder gets one click
 * listener when it is created. On a tap, that listener looks up the holder's current adapter
 * position and passes the matching staffs entry to the StaffSelectListener.
 */
package com.jalrolix.mbccs.screen.assigntask.a;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.StaffPickerItemBinding;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class StaffPickerAdapter extends RecyclerView.Adapter {
    private StaffSelectListener listener;

    public interface StaffSelectListener {
        void onStaffSelected(StaffInfo data);
    }

    class StaffViewHolder extends RecyclerView.ViewHolder {
        StaffPickerItemBinding binding;

        public StaffViewHolder(StaffPickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder has no settled
                    // position, for example during a removal or a pending update. The >= 0 check
                    // drops taps in that state. The position is looked up at tap time, so a
                    // recycled holder reports the entry it currently shows.
                    if (listener != null && getAdapterPosition() >= 0) {
                        listener.onStaffSelected(staffs.get(getAdapterPosition()));
                    }
                }
            });

        }

        public void bind(StaffInfo info) {
            // Plain string concatenation, so a null field shows as "null". A code of "S01" and a
            // name "X" display as "S01 - X".
            binding.setValue(info.getStaffCode() + " - " + info.getStaffName());
            binding.setLabel(info.getTel());
            binding.setExtra(info.getStaffJobTitle() + " - " + info.getStaffAddress());
        }
    }

    /**
     * There is no default here, so the constructor must receive a non-null list. It is read by
     * reference for both display and click lookup.
     */
    private List<StaffInfo> staffs;

    public StaffPickerAdapter(List<StaffInfo> staffs) {
        this.staffs = staffs;
    }

    public StaffViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StaffViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_staff_picker, parent, false));
    }

    public void setListener(StaffSelectListener listener) {
        this.listener = listener;
    }

    public void bindItem(StaffViewHolder holder, int position) {
        holder.bind(staffs.get(position));
    }

    @Override
    public int getItemCount() {
        return this.staffs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StaffViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
