/*
 * Shows sale transactions as read-only rows for the invoice confirmation screen, with no selection
 * or click handling. addSaleTrans merges new entries into the adapter's list, skipping ones
 * already present, then redraws every row.
 */
package com.jalrolix.mbccs.screen.billing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.databinding.InvoiceConfirmBinding;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.adapter.BaseViewHolder;

import java.util.List;

public class SaleTransReadOnlyAdapter extends BaseRecyclerAdapter {

    /**
     * Inflates with the parent's context, so the holder needs nothing from the adapter.
     */
    protected ReadOnlyViewHolder createViewHolder(ViewGroup parent) {
        return new ReadOnlyViewHolder(
                InvoiceConfirmBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false));
    }

    public SaleTransReadOnlyAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Static because it binds only the given transaction and needs no reference to the adapter.
     */
    static
    class ReadOnlyViewHolder extends BaseViewHolder<InvoiceConfirmBinding, SaleTrans> {
        public ReadOnlyViewHolder(InvoiceConfirmBinding invoiceConfirmBinding) {
            super(invoiceConfirmBinding);
        }

        @Override
        public void bind(SaleTrans saleTrans) {
            super.bind(saleTrans);
            binding.setSaleTrans(saleTrans);
        }
    }

    /**
     * Shows these transactions too. The list given to the constructor is this adapter's own list,
     * so entries already in it are not added twice.
     */
    public void addSaleTrans(List<SaleTrans> saleTrans) {
        for (SaleTrans trans : saleTrans) {
            // contains uses SaleTrans.equals and scans the whole list, so a batch of n entries
            // costs about n times the list size. Repeats inside one batch also collapse: adding
            // [a, b, a] to [a] leaves [a, b].
            if (!items.contains(trans)) {
                items.add(trans);
            }
        }
        // Positions of the inserted rows are not tracked, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }
}
