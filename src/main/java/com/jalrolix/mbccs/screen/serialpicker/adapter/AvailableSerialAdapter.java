/*
 * Shows a list of serial numbers as selectable rows. The caller's string list is converted into
 * SerialBO items, and each row is bound through a SerialSelection wrapper. A tap records the row's
 * position, reports the item to the listener and redraws every row so only that position appears
 * highlighted. The string list is shared with the caller, and both removeSerials and refresh
 * rebuild the displayed items from it.
 */
package com.jalrolix.mbccs.screen.serialpicker.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemSerialAdapterBinding;
import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class AvailableSerialAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Derived from serialNumbers on each reload; row positions index into this list.
     */
    private List<SerialBO> serials = new ArrayList<>();

    /**
     * The caller's list, kept by reference; removeSerials edits it directly, so the caller sees
     * the removals too.
     */
    private List<String> serialNumbers;

    private OnSerialSelectedListener listener;

    /**
     * Adapter position of the highlighted row, or NO_POSITION when none is chosen; it follows the
     * index, not the serial.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public AvailableSerialAdapter(Context context, List<String> serialNumbers) {
        this.context = context;
        this.serialNumbers = serialNumbers;
        reloadSerials();
    }

    /**
     * Clears and refills the same list instead of replacing it, then redraws all rows because any
     * item may have changed.
     */
    private void reloadSerials() {
        serials.clear();
        serials.addAll(SerialUtils.toSerialList(serialNumbers));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AvailableSerialViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AvailableSerialViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serial_adapter, parent, false));
    }

    /**
     * Only resets the stored position; rows show the change on the next refresh or tap.
     */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    public void setOnSerialSelectedListener(OnSerialSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds AvailableSerialViewHolder instances.
        bindHolder((AvailableSerialViewHolder) holder, position);
    }

    public void bindHolder(AvailableSerialViewHolder holder, int position) {
        // A row is highlighted only when its index equals selectedPosition, e.g. a value of 2
        // marks the third row.
        holder.bind(serials.get(position), position == selectedPosition);
    }

    /**
     * removeAll drops every occurrence of each given string, then the items are rebuilt from what
     * remains.
     */
    public void removeSerials(List<String> list) {
        serialNumbers.removeAll(list);
        reloadSerials();
    }

    public void refresh() {
        reloadSerials();
    }

    @Override
    public int getItemCount() {
        return serials.size();
    }

    class AvailableSerialViewHolder extends RecyclerView.ViewHolder {

        ItemSerialAdapterBinding binding;

        public AvailableSerialViewHolder(ItemSerialAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // laid out, and using it would index outside serials.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onSerialSelected(serials.get(position));
                    }
                    // A full redraw is needed so the previously highlighted row is rebound as
                    // unselected.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(SerialBO serial, boolean selected) {
            SerialSelection item = new SerialSelection();
            item.setSerial(serial);
            item.setSelected(selected);
            binding.setViewModel(item);
        }

    }

    public interface OnSerialSelectedListener {

        void onSerialSelected(SerialBO serial);

    }

}
