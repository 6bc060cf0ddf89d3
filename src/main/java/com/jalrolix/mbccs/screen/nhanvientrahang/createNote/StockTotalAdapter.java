/*
 * Shows each picked StockTotal as a row with a quantity field, a delete button and a serial title,
 * over a data list shared with the presenter. Typed quantities are written straight into the bound
 * StockTotal and limited to its issuable quantity. Deletes remove the row from the shared list
 * before the listener is told. Serial-title taps report the row to the listener.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.createNote;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.databinding.ItemStockLapPhieuBinding;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockItemViewModel;
import com.jalrolix.mbccs.widget.recyclerview.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.recyclerview.BaseViewHolder;

import java.util.List;

public class StockTotalAdapter extends BaseRecyclerAdapter {

    private StockTotalAdapterListener listener;
    /**
     * True for the two-argument constructor; passed to each row's view model through setChecked on
     * bind.
     */
    private boolean editable = true;

    public StockTotalAdapter(Context context, List data) {
        super(context, data);
    }

    public StockTotalAdapter(Context context, List<StockTotal> data, boolean editable) {
        super(context, data);
        this.editable = editable;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    protected StockTotalViewHolder createHolder(ViewGroup parent) {
        return new StockTotalViewHolder(ItemStockLapPhieuBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public void setListener(StockTotalAdapterListener listener) {
        this.listener = listener;
    }

    class StockTotalViewHolder extends BaseViewHolder<ItemStockLapPhieuBinding, StockTotal> {
        /**
         * Holders are reused, so this always points at the item from the most recent bind and is
         * what the text watcher edits.
         */
        StockTotal stockTotal;
        public StockTotalViewHolder(ItemStockLapPhieuBinding binding) {
            super(binding);

            mBinding.edtQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Negative or over-limit input restores the previous count
                        if (charSequence.toString().equals("")) {
                            stockTotal.setCountChoice(0);
                        } else if (Integer.parseInt(charSequence.toString()) < 0) {
                            mBinding.edtQuantity.setText(stockTotal.getCountChoice() + "");
                            mBinding.edtQuantity.setSelection(0, mBinding.edtQuantity.getText().length());
                        } else if (Integer.parseInt(charSequence.toString()) > stockTotal.getQuantityIssue()) {
                            mBinding.edtQuantity.setText(stockTotal.getCountChoice() + "");
                            mBinding.edtQuantity.setSelection(0, mBinding.edtQuantity.getText().length());
                        } else {
                            stockTotal.setCountChoice(Integer.parseInt(charSequence.toString()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener is notified after every edit, including rejected ones, with the
                    // count read back from the adapter's data.
                    if (listener != null) {
                        listener.onCountChanged(mData.get(getAdapterPosition()).getStockModelId(), mData.get(getAdapterPosition()).getCountChoice());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            mBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is -1 while the row is being laid out or removed, and indexing
                    // with it would fail.
                    if (getAdapterPosition() < 0) {
                        return;
                    }
                    // The id is captured first, because the row is gone once it has been removed.
                    long deletedId = mData.get(getAdapterPosition()).getStockModelId();
                    mData.remove(getAdapterPosition());
                    if (listener != null) {
                        listener.onStockRemoved(deletedId);
                    }
                    notifyDataSetChanged();
                }
            });

            mBinding.textSerialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position check guards against taps on a row that is being removed.
                    if (listener != null && getAdapterPosition() >= 0) {
                        listener.onItemSelected(getAdapterPosition(), mData.get(getAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public void bind(StockTotal stockTotal) {
            super.bind(stockTotal);
            this.stockTotal = stockTotal;
            StockItemViewModel viewModel = new StockItemViewModel(StockTotalAdapter.this.mContext, stockTotal);
            viewModel.setChecked(editable);
            mBinding.setViewModel(viewModel);
        }
    }

    public interface StockTotalAdapterListener extends ValueCallback<StockTotal> {
        void onItemSelected(int position, StockTotal stock);
        void onStockRemoved(long id);
        void onCountChanged(long stockModelId, int countChoice);
    }
}
