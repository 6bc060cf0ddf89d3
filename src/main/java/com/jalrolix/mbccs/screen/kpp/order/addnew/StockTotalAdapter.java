/*
 * Shows the stock items of a new order and lets the user edit each item's chosen count or remove
 * the item, writing changes straight into the list it was given, which the presenter shares. Each
 * delete and each quantity edit, whether accepted or refused, calls the change listener, which the
 * presenter uses to recompute the total. Typed counts are checked against the item's available
 * quantity, and a refused entry puts the previous count back into the field.
 */
package com.jalrolix.mbccs.screen.kpp.order.addnew;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.databinding.ItemAddNewOrderBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockItemViewModel;

import java.util.List;

public class StockTotalAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Not copied: removing or editing here changes the caller's list.
     */
    private List<StockTotal> stockTotals;
    private OnStockChangedListener listener;

    public StockTotalAdapter(Context context, List<StockTotal> stockTotals) {
        this.context = context;
        this.stockTotals = stockTotals;
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    public StockViewHolder createHolder(final ViewGroup parent, int viewType) {
        ItemAddNewOrderBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_new_order,
                        parent, false);

        return new StockViewHolder(binding);
    }

    public void bindHolder(StockViewHolder holder, int position) {
        holder.bind(stockTotals.get(position));
    }

    @Override
    public int getItemCount() {
        return stockTotals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((StockViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }


    public void setOnStockChangedListener(OnStockChangedListener listener) {
        this.listener = listener;
    }

    public interface OnStockChangedListener {
        void onStockChanged();
    }

    class StockViewHolder extends RecyclerView.ViewHolder {
        ItemAddNewOrderBinding binding;

        /**
         * Set by bind; the listeners below act on whichever item the row shows at the time.
         */
        StockTotal stockTotal;

        public StockViewHolder(final ItemAddNewOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by equals, so the row's stock item decides what is removed, not its
                    // position; the whole list is then redrawn.
                    stockTotals.remove(stockTotal);
                    notifyDataSetChanged();


                    if (listener != null) {
                        listener.onStockChanged();
                    }
                }
            });
            // Calling setText inside onTextChanged runs this watcher again with the restored text,
            // which is then accepted as in range.
            this.binding.etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // An empty field counts as zero.
                        if (charSequence.toString().equals("")) {
                            stockTotal.setCountChoice(0);
                        } else {

                            // Input that parseInt cannot read throws; the catch below prints it
                            // and skips the listener call.
                            int choice = Integer.parseInt(charSequence.toString());

                            // Reject negative values and quantities above the available stock
                            if (choice < 0) {
                                binding.etQuantity.setText(stockTotal.getCountChoice() + "");
                                binding.etQuantity.setSelection(0, charSequence.toString().length());
                            } else if (choice <= stockTotal.getQuantityIssue()) {
                                // Counts up to and including the available quantity are kept; for
                                // example, with 10 available, 10 is kept and 11 is refused.
                                stockTotal.setCountChoice(choice);
                            } else {
                                // For example, with 10 available and a count of 3, typing 30 puts
                                // "3" back, and the repeated watcher call stores 3 again.
                                binding.etQuantity.setText(stockTotal.getCountChoice() + "");
                                binding.etQuantity.setSelection(0, binding.etQuantity.getText().length());
                            }
                        }

                        // Also runs after a refused entry, so the total is recomputed from the
                        // count that was kept.
                        if (listener != null) {
                            listener.onStockChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            this.binding.etQuantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    boolean handled = false;
                    // Done on the keyboard clears focus, which fires the focus listener below, and
                    // hides the keyboard.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        binding.etQuantity.clearFocus();

                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(binding.etQuantity.getWindowToken(), 0);
                        handled = true;
                    }
                    return handled;
                }
            });
            this.binding.etQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        // When the field loses focus the row is rebound, so it is redrawn from the
                        // stored item.
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * A new view model is made on each bind, wrapping the item this row now shows.
         */
        public void bind(StockTotal stockTotal) {
            this.stockTotal = stockTotal;
            StockItemViewModel viewModel = new StockItemViewModel(context, stockTotal);
            binding.setViewModel(viewModel);
        }
    }

}
