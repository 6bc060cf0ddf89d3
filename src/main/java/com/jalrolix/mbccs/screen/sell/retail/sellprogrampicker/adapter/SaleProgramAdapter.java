/*
 * Shows a list of SaleProgram items in a RecyclerView, one data-bound row per item, and reports
 * the tapped item to an optional listener. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes the item at that position to the binding. Each row's click handler looks
 * up its current position in the same list the adapter was built with.
 */
package com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemSaleProgramBinding;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class SaleProgramAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, not copied. getItemCount and the click handler read
     * it on every call, so it must not be null.
     */
    private List<SaleProgram> programs;
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    private OnSaleProgramSelectedListener listener;

    public SaleProgramAdapter(List<SaleProgram> programs) {
        this.programs = programs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSaleProgramViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createSaleProgramViewHolder is the only holder factory, and
        // viewType never changes what it builds.
        bindItem((SaleProgramViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    public SaleProgramViewHolder createSaleProgramViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemSaleProgramBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sale_program, parent, false);
        return new SaleProgramViewHolder(itemBinding);
    }

    public void bindItem(SaleProgramViewHolder holder, int position) {
        holder.bind(programs.get(position));
    }

    class SaleProgramViewHolder extends RecyclerView.ViewHolder {

        ItemSaleProgramBinding binding;

        public SaleProgramViewHolder(ItemSaleProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener field is read at click time, not captured here, so setListener still
            // takes effect for rows that already exist.
            this.binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while a row is being removed or is waiting for
                    // a layout pass, so this check drops a click that has no valid item behind it.
                    if (SaleProgramAdapter.this.listener != null && getAdapterPosition() >= 0) {
                        SaleProgramAdapter.this.listener.onSaleProgramSelected(
                                programs.get(getAdapterPosition()));
                    }
                }
            });
        }

        public void bind(SaleProgram program) {
            binding.setSaleProgram(program);
        }
    }

    public void setListener(OnSaleProgramSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSaleProgramSelectedListener {
        void onSaleProgramSelected(SaleProgram saleProgram);
    }
}
