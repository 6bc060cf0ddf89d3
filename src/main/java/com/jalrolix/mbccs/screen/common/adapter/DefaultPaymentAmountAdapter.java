/*
 * Drives a single-choice list of preset payment amounts in a RecyclerView, one data-bound row per
 * DefaultPaymentAmount. Each row holder remembers the amount it last showed; tapping its radio
 * button walks the whole list so that only that amount is marked selected, tells the registered
 * listener, then redraws every row so the other radios clear. The adapter also listens for focus
 * changes and, when a watched view loses focus, schedules a full redraw on the current thread's
 * Handler. The list passed in or given to setAmounts is used directly, so rows read the same
 * objects that the selection loop changes.
 */
package com.jalrolix.mbccs.screen.common.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemDefaultAmountBinding;
import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.viewmodel.DefaultPaymentAmountViewModel;

import java.util.List;

public class DefaultPaymentAmountAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    /**
     * Backing rows for the list; also the objects whose selected flag the radio click rewrites, so
     * callers see the selection in their own list.
     */
    private List<DefaultPaymentAmount> amounts;
    private Context context;
    private AmountClickListener itemClickListener;

    public DefaultPaymentAmountAdapter(Context context, List<DefaultPaymentAmount> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    public DefaultPaymentAmount getAmount(int position) {
        return amounts.get(position);
    }

    /**
     * Inflates item_default_amount through data binding, not attached to the parent, so
     * RecyclerView can attach it later.
     */
    public DefaultPaymentAmountViewHolder createAmountViewHolder(ViewGroup parent, int viewType) {
        return new DefaultPaymentAmountViewHolder((ItemDefaultAmountBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_default_amount, parent, false));
    }

    public void setItemClickListener(AmountClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindViewHolder(DefaultPaymentAmountViewHolder holder, int position) {
        holder.bind(amounts.get(position));
    }

    /**
     * Only swaps the reference; no notify call is made, so the caller must refresh the list
     * itself.
     */
    public void setAmounts(List<DefaultPaymentAmount> amounts) {
        this.amounts = amounts;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes
        // DefaultPaymentAmountViewHolder.
        bindViewHolder((DefaultPaymentAmountViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAmountViewHolder(parent, viewType);
    }

    class DefaultPaymentAmountViewHolder extends RecyclerView.ViewHolder {
        ItemDefaultAmountBinding binding;
        /**
         * Amount from the latest bind; the click listener is set once per holder, so it reads this
         * field to know which row was tapped after recycling.
         */
        DefaultPaymentAmount amount;

        public DefaultPaymentAmountViewHolder(ItemDefaultAmountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Marks exactly the rows equal to the tapped amount. With three rows and
                        // row 1 tapped, rows 0 and 2 get false and row 1 gets true, given an
                        // equality that only matches itself.
                        for (int i = 0; i < getItemCount(); i++) {
                            DefaultPaymentAmount rowAmount = getAmount(i);
                            if (rowAmount.equals(amount)) {
                                rowAmount.setSelected(true);
                            } else {
                                rowAmount.setSelected(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, amount);
                    }
                    // Rebinds every row so radios on other rows reflect the cleared flags.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(DefaultPaymentAmount amount) {
            this.amount = amount;
            // A fresh view model per bind, so the layout never shows the previous amount of a
            // recycled row.
            DefaultPaymentAmountViewModel itemViewModel = new DefaultPaymentAmountViewModel(context, amount);
            binding.setAmount(itemViewModel);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Posting defers the redraw until after the current focus callback has returned
            // instead of refreshing in the middle of it.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }


    public interface AmountClickListener {
        public void onItemClick(View view, DefaultPaymentAmount amount);

    }
}
