/*
 * Lists the chosen serial numbers with a delete button on each row. reloadSerials copies the
 * caller's set into a list, converts it to SerialBO items and redraws. A delete tap only reports
 * the item to the listener, so the caller must change the set and call reloadSerials for the row
 * to disappear.
 */
package com.jalrolix.mbccs.screen.serialpicker.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.SerialSelectedItemBinding;
import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SelectedSerialAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<SerialBO> serials = new ArrayList<>();

    /**
     * The caller's set, kept by reference and read again on each reloadSerials.
     */
    private Set<String> serialNumbers;

    private OnSerialRemovedListener listener;

    public SelectedSerialAdapter(Context context, Set<String> serialNumbers) {
        this.context = context;
        this.serialNumbers = serialNumbers;
        reloadSerials();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SelectedSerialViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectedSerialViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serial_selected, parent, false));
    }

    public void reloadSerials() {
        // Replaces the list with a new one built from a copy of the set, so row order follows the
        // set's iteration order.
        serials = SerialUtils.toSerialList(new ArrayList<>(serialNumbers));
        notifyDataSetChanged();
    }

    public void setOnSerialRemovedListener(OnSerialRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds SelectedSerialViewHolder instances.
        bindHolder((SelectedSerialViewHolder) holder, position);
    }

    public void bindHolder(SelectedSerialViewHolder holder, int position) {
        holder.bind(serials.get(position));
    }

    @Override
    public int getItemCount() {
        return serials.size();
    }

    class SelectedSerialViewHolder extends RecyclerView.ViewHolder {

        SerialSelectedItemBinding binding;

        public SelectedSerialViewHolder(SerialSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.layoutDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Skips the callback when there is no listener or the row no longer has a
                    // position, which would otherwise index outside serials.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onSerialRemoved(serials.get(position));
                    }
                    // Redraws in every case, but the rows stay the same until reloadSerials runs
                    // after the set changes.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * The selected flag is never set here, so isSelected stays false for these rows.
         */
        public void bind(SerialBO serial) {
            SerialSelection item = new SerialSelection();
            item.setSerial(serial);
            binding.setItem(item);
        }

    }

    public interface OnSerialRemovedListener {

        void onSerialRemoved(SerialBO serial);

    }

}
