/*
 * Shows sale transactions in a recycler list, each row bound to the transaction with a readable
 * type name and a check box. Type names come from a lookup list that callers fill through
 * addSaleTransTypes. Filling it does not redraw rows, so a row bound before then keeps an empty
 * name until it is bound again. Check-box changes and row clicks go to the one
 * SaleTransActionListener set through setListener, which lets a screen track selected transactions
 * and react to a tap.
 */
package com.jalrolix.mbccs.screen.billing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.SaleTransType;
import com.jalrolix.mbccs.databinding.ItemInvoiceBinding;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SaleTransAdapter extends BaseRecyclerAdapter {
    private SaleTransActionListener listener;
    /**
     * Lookup from type code to description. It starts empty and only grows; duplicates are kept
     * and the first match wins.
     */
    private List<SaleTransType> saleTransTypes;

    public void setListener(SaleTransActionListener listener) {
        this.listener = listener;
    }

    public SaleTransAdapter(Context context) {
        super(context);
        saleTransTypes = new ArrayList<>();
    }

    protected SaleTransViewHolder createViewHolder(ViewGroup parent) {
        return new SaleTransViewHolder(
                ItemInvoiceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    class SaleTransViewHolder extends BaseViewHolder<ItemInvoiceBinding, SaleTrans> {
        public SaleTransViewHolder(ItemInvoiceBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * Scans the lookup in order and returns the description of the first entry whose code
         * equals the given one. With an empty lookup or no matching code it returns an empty
         * string, so the row text is never null.
         */
        private String getSaleTransTypeDescription(int saleTransType) {
            if (!saleTransTypes.isEmpty()) {
                for (SaleTransType transType : saleTransTypes) {
                    if (transType.saleTransType == saleTransType) {
                        return transType.description;
                    }
                }
            }
            return "";
        }

        @Override
        public void bind(SaleTrans saleTrans) {
            super.bind(saleTrans);
            binding.setSaleTrans(saleTrans);
            binding.setText(getSaleTransTypeDescription(saleTrans.saleTransType));
            // A new check listener is attached on every bind because holders are reused. Otherwise
            // a recycled row would keep reporting the transaction it showed before.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listener.onChecked(saleTrans);
                    } else {
                        listener.onUnchecked(saleTrans);
                    }
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row clicks are ignored while no listener is set. getAdapterPosition can be
                    // RecyclerView.NO_POSITION (-1) while a layout is pending.
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition(), saleTrans);
                    }
                }
            });
        }
    }

    /**
     * Appends descriptions to the lookup. Rows already on screen are not redrawn here.
     */
    public void addSaleTransTypes(List<SaleTransType> transTypes) {
        saleTransTypes.addAll(transTypes);
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Callbacks for check-box changes and row taps, each given the row's transaction.
     */
    public interface SaleTransActionListener {
        void onUnchecked(SaleTrans saleTrans);

        void onChecked(SaleTrans saleTrans);

        void onItemClick(int position, SaleTrans saleTrans);
    }
}
