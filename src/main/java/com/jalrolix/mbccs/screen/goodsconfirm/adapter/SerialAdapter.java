/*
 * Lists SerialBO entries as data-bound rows and adds one footer row that shows
 * SerialUtils.countSerials over the whole list. getItemCount adds one item for the footer, and
 * getItemViewType gives the last position type 1. onCreateViewHolder inflates the footer layout
 * for type 1 and the serial row layout for every other position. Rows alternate between two
 * background colours by their adapter position.
 */
package com.jalrolix.mbccs.screen.goodsconfirm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemFooterSerialConfirmBinding;
import com.jalrolix.mbccs.databinding.ItemSerialConfirmBinding;
import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class SerialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SerialBO> serialBOs;

    public SerialAdapter(List<SerialBO> serialBOs) {
        this.serialBOs = serialBOs;

        // A null list becomes empty, so the adapter then shows only the footer at position 0.
        if (this.serialBOs == null) {
            this.serialBOs = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemSerialConfirmBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_serial_confirm,
                            parent, false);
            return new SerialViewHolder(binding);
        } else {
            ItemFooterSerialConfirmBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_footer_serial_confirm,
                            parent, false);
            return new FooterViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes serialBOs directly because the footer always comes last, so serial rows
        // keep positions 0 to size minus one.
        if (holder instanceof SerialViewHolder) {
            ((SerialViewHolder) holder).bind(this.serialBOs.get(position));
        }
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 serials give 4 items: positions 0 to 2 are rows and position 3 is the
        // footer.
        return this.serialBOs.size() + 1;
    }

    // The last position is the footer (type 1), all others are serial rows (type 0)
    @Override
    public int getItemViewType(int position) {
        if (position == this.serialBOs.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    class SerialViewHolder extends RecyclerView.ViewHolder {
        ItemSerialConfirmBinding binding;

        public SerialViewHolder(ItemSerialConfirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SerialBO serialBO) {
            // Even positions get white and odd ones get white_1, so positions 0, 1 and 2 show
            // white, white_1 and white. This is set on every bind because holders are recycled.
            if (this.getAdapterPosition() % 2 == 0) {
                this.binding.layoutRoot.setBackgroundResource(R.color.white);
            } else {
                this.binding.layoutRoot.setBackgroundResource(R.color.white_1);
            }
            this.binding.setSerial(serialBO);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        ItemFooterSerialConfirmBinding binding;

        public FooterViewHolder(ItemFooterSerialConfirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // Reads the outer adapter's whole list, so the footer shows a total across all rows,
            // not the value of one row.
            this.binding.setCount(SerialUtils.countSerials(serialBOs));
        }
    }
}
