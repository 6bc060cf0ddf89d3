/*
 * Shows StockTrans items as rows in a list and passes a tap on a row to one optional listener. The
 * base adapter calls createViewHolder, which inflates a WarehouseOrderItemBinding for each row.
 * Each holder's bind fills that binding with the transaction code and the receiving owner's name,
 * placed into format strings. It also sets the creation date as day/month/year, a status and the
 * action name. The listener is looked up when the tap happens, not when the row is bound, so a
 * listener set after binding still gets taps; with none set, taps do nothing.
 */
package com.jalrolix.mbccs.screen.nhapkhocapduoi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.WarehouseOrderItemBinding;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.adapter.BaseViewHolder;

import java.util.List;

public class StockTransAdapter extends BaseRecyclerAdapter {

    /**
     * Null until setOnTransClickListener is called, and read only inside the click handler, so it
     * can be set or replaced at any time.
     */
    private OnTransClickListener transClickListener;

    public StockTransAdapter(Context context, List list) {
        super(context, list);
    }

    protected StockTransViewHolder createStockTransViewHolder(ViewGroup group) {
        return new StockTransViewHolder(WarehouseOrderItemBinding.inflate(LayoutInflater.from(context), group, false));
    }

    public void setOnTransClickListener(OnTransClickListener onTransClickListener) {
        transClickListener = onTransClickListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return createStockTransViewHolder(viewGroup);
    }

    class StockTransViewHolder extends BaseViewHolder<WarehouseOrderItemBinding, StockTrans> {

        public StockTransViewHolder(WarehouseOrderItemBinding b) {
            super(b);
        }

        @Override
        public void bind(final StockTrans stockTrans) {
            super.bind(stockTrans);
            binding.setUnit(itemView.getContext().getString(R.string.nv_trahangcaptren_label_format_cmd_code, String.valueOf(stockTrans.getStockTransCode())));
            binding.setTitle(itemView.getContext().getString(R.string.nv_trahangcaptren_label_format_ware_code, String.valueOf(stockTrans.getToOwnerName())));
            binding.setDescription(DateUtils.reformatDate(stockTrans.getCreateDatetime(), "dd/MM/yyyy"));
            // A fresh click handler on every bind makes a recycled holder report the item it
            // currently shows, not one it showed before.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (transClickListener != null) {
                        transClickListener.onTransClick(stockTrans);
                    }
                }
            });
            // The status slot gets an Integer built from the action type, and the quantity slot
            // shows the action name that the list screen assigned.
            binding.setStatus(Integer.valueOf(stockTrans.getActionType()));
            binding.setQuantity(stockTrans.getActionName());
        }
    }

    public interface OnTransClickListener {
        void onTransClick(StockTrans stockTrans);
    }
}
