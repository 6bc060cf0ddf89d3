/*
 * RecyclerView adapter that shows a list of ModelSale items and binds each row to a new
 * StockItemViewModel. Each row changes its item's choice count through minus and plus buttons and
 * a quantity field, keeping it between 0 and the item's quantityIssue. Changes are written
 * straight into the ModelSale objects of the list passed in, so the caller sees them. When the
 * quantity field loses focus, the item recalculates its serials and the row is rebound. Tapping
 * the serial text passes the item and its position to an optional ItemListener.
 */
package com.jalrolix.mbccs.screen.sell.retail.stock;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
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

import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.databinding.ItemStockBinding;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ModelSale> items;
    private ItemListener listener;

    public StockAdapter(Context context, List<ModelSale> list) {
        this.context = context;
        this.items = list;
    }

    /**
     * Helpers called by the overrides below; every row uses this one layout, so viewType is
     * ignored.
     */
    public StockViewHolder createStockViewHolder(ViewGroup parent, int viewType) {
        ItemStockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_stock, parent, false);
        return new StockViewHolder(binding);
    }

    public void setItemListener(ItemListener l) {
        this.listener = l;
    }

    public void bindStockViewHolder(StockViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates StockViewHolder.
        this.bindStockViewHolder((StockViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createStockViewHolder(parent, viewType);
    }

    class StockViewHolder extends RecyclerView.ViewHolder {
        ItemStockBinding binding;
        /**
         * Set by bind. The listeners, attached once in the constructor, read this field, so after
         * recycling they act on whichever item is bound now.
         */
        ModelSale item;

        public StockViewHolder(ItemStockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.btnSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only lowers a positive count, and also removes a serial through
                    // decreaseSerial. For example, count 2 becomes 1; at 0 nothing changes.
                    int count = item.getChoiceCount();
                    if (count > 0) {
                        count -= 1;
                        item.setChoiceCount(count);
                        item.decreaseSerial();
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });

            this.binding.btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = item.getChoiceCount();
                    // Capped at quantityIssue: with quantityIssue 3, a count of 3 stays 3. Serials
                    // are not touched here; they are recalculated when the quantity field loses
                    // focus.
                    if (count < item.getQuantityIssue()) {
                        count += 1;
                        item.setChoiceCount(count);
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });

            binding.quantityEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Clearing the text sets the count to 0.
                        if (charSequence.toString().equals("")) {
                            item.setChoiceCount(0);
                        } else {
                            // Text that is not a number, or is too large for an int, throws and is
                            // swallowed by the catch, so the count stays as it was. A negative
                            // number or one above quantityIssue puts the current count back and
                            // selects it all, so the next key replaces it. For example, with
                            // quantityIssue 5, typing 7 shows the previous count again. setText
                            // calls this watcher again, this time with a valid value.
                            int number = Integer.parseInt(charSequence.toString());
                            if (number < 0) {
                                binding.quantityEdit.setText("" + item.getChoiceCount());
                                binding.quantityEdit.setSelection(0, binding.quantityEdit.getText().length());
                            } else {
                                if (number <= item.getQuantityIssue()) {
                                    item.setChoiceCount(number);
                                } else {
                                    binding.quantityEdit.setText("" + item.getChoiceCount());
                                    binding.quantityEdit.setSelection(0, binding.quantityEdit.getText().length());
                                }
                            }
                        }

                    } catch (Exception ex) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            this.binding.quantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Clearing focus triggers the focus listener below, which recalculates
                    // serials, and then the keyboard is hidden.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.quantityEdit.clearFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.quantityEdit.getWindowToken(), 0);
                        handled = true;
                    }
                return handled;
                }
            });

            this.binding.quantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        // The recalculation and row refresh are posted, so they run after the
                        // current focus-change callback returns.
                        new Handler().post(new Runnable() {
                            @Override public void run() {
                                item.recaculateSerial();
                                notifyItemChanged(getAdapterPosition());
                            }
                        });
                    }
                }
            });

            binding.textSerial.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemSerialsClick(item, getAdapterPosition());
                    }
                }
            });
        }

        public void bind(ModelSale item) {
            this.item = item;
            // A new view model is built on each bind, so its texts always come from the current
            // item state.
            StockItemViewModel viewModel = new StockItemViewModel(context, item);
            this.binding.setViewModel(viewModel);
        }
    }

    public interface ItemListener {
        void onItemSerialsClick(ModelSale item, int position);
    }
}
