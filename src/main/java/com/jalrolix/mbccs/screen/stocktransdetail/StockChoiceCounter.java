/*
 * Backs a stock-choice counter row. increase and decrease change the choice count on the held
 * StockTransDetail and copy the new count into the observable field for bound views.
 */
package com.jalrolix.mbccs.screen.stocktransdetail;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.por.R;

public class StockChoiceCounter {
    public StockTransDetail stockTransDetail;
    public ObservableField<Integer> count;
    public Context context;

    public void increase() {
        stockTransDetail.addChoice();
        count.set(stockTransDetail.getCountChoice());
    }

    public void decrease() {
        stockTransDetail.subtract();
        count.set(stockTransDetail.getCountChoice());
    }

    public String getStockLabel() {
        // The stock model code fills the label's format argument; String.valueOf turns a null code
        // into "null".
        return String.format(context.getString(R.string.kpp_order_label_stock_id),String.valueOf(stockTransDetail.getStockModelCode()));
    }

}
