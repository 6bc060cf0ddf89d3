/*
 * Shows invoice ranges in a RecyclerView, keeping its own list of rows that setInvoices replaces
 * and clear empties. Each row inflates item_bill_range. Every time a row is bound it gets a fresh
 * InvoiceItemViewModel along with the adapter's no-data flag.
 */
package com.jalrolix.mbccs.screen.inputorder.invoice.item;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.BillRangeBinding;
import com.jalrolix.mbccs.data.model.InvoiceList;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRangeAdapter extends RecyclerView.Adapter {

    private List<InvoiceList> invoices = new ArrayList<>();
    private boolean hasNoData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is an InvoiceRangeViewHolder, which the cast in onBindViewHolder relies on.
        return createInvoiceViewHolder(parent, viewType);
    }

    public InvoiceRangeViewHolder createInvoiceViewHolder(ViewGroup parent, int viewType) {
        BillRangeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_bill_range,
                        parent, false);
        return new InvoiceRangeViewHolder(binding);
    }

    public void clear() {
        invoices.clear();
        notifyDataSetChanged();
    }

    public void bindInvoiceViewHolder(final InvoiceRangeViewHolder holder, final int position) {
        holder.bindInvoice(invoices.get(position));
        // hasNoData is set only by setEmpty and nothing in this class sets it back to false, so
        // once an empty list arrives every later bound row receives true.
        holder.setLoading(hasNoData);
    }

    public void setInvoices(List<InvoiceList> invoiceLists) {
        // A null or empty list only sets the no-data flag; existing rows stay and no change is
        // notified.
        if (invoiceLists == null || invoiceLists.isEmpty()) {
            setEmpty();
        } else {
            if (invoices == null) {
                invoices = new ArrayList<>();
            }
            // Rows are copied into the adapter's own list, so later changes to the caller's list
            // do not alter what is shown.
            invoices.clear();
            invoices.addAll(invoiceLists);
            notifyDataSetChanged();
        }
    }

    public void setEmpty() {
        hasNoData = true;
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInvoiceViewHolder((InvoiceRangeViewHolder) holder, position);
    }

    public static class InvoiceRangeViewHolder extends RecyclerView.ViewHolder {

        private BillRangeBinding binding;
        private ObservableBoolean loading;

        public InvoiceRangeViewHolder(BillRangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            loading = new ObservableBoolean();
        }

        public void bindInvoice(InvoiceList invoice) {
            binding.setInputOrder(new InvoiceItemViewModel(invoice));
        }

        public void setLoading(boolean isLoading) {
            loading.set(isLoading);
        }
    }
}
