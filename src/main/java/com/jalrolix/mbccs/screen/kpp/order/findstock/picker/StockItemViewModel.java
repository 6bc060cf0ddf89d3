/*
 * Wraps one StockTotal for a picker row and exposes observable count, selection and enabled flags,
 * plus formatted price, state and image text for data binding. Count changes are made on the
 * StockTotal itself, and the observable field is then refreshed from it, so the shared model and
 * the row stay in step.
 */
package com.jalrolix.mbccs.screen.kpp.order.findstock.picker;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.util.ImageFileHelper;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.io.File;

public class StockItemViewModel {
  public Context context;
  public ObservableField<Integer> count;
  public ObservableField<Boolean> selected;
  public ObservableField<Boolean> enabled;
  public StockTotal stockTotal;
  private String stateLabel;

  public StockItemViewModel(Context context, StockTotal stockTotal) {
    this.stockTotal = stockTotal;
    this.count = new ObservableField<>();
    this.selected = new ObservableField<>();
    this.enabled = new ObservableField<Boolean>(true);
    this.selected.set(false);
    this.count.set(this.stockTotal.getCountChoice());
    this.context = context;

    // A state id of 1 gets the new-stock label; any other id, including 0, gets the old-stock
    // label.
    stateLabel = stockTotal.getStateId() == 1L ? this.context.getString(R.string.stock_new) : this.context.getString(R.string.stock_old);
  }

  public void increaseCount() {
    stockTotal.addChoice();
    // The count is read back from the StockTotal rather than incremented here, so the row shows
    // whatever addChoice left.
    count.set(stockTotal.getCountChoice());
  }

  /**
   * Cap nhat enabled: chi bat khi duoc chon va checkSerial bang 1
   * @param isSelect click select checkbox
   */
  public void setChecked(boolean isSelect) {
    // Selecting a row enables it only when getCheckSerial is 1, so a value of 1 gives true and 0
    // gives false; deselecting always disables it.
    if (isSelect) {
      enabled.set(isSelect && stockTotal.getCheckSerial() == 1);
    } else {
      enabled.set(isSelect);
    }
  }

  public void decreaseCount() {
    stockTotal.subtract();
    count.set(stockTotal.getCountChoice());
  }

  public String getPriceText() {
    // The currency code is fixed here and is not taken from the StockTotal.
    return context.getString(R.string.kpp_order_label_price, SerialUtils.formatCurrency(stockTotal.getPrice()),
        "USD");
  }

  public String getStateText() {
    return String.format(context.getString(R.string.kpp_order_label_stock_state), stateLabel);
  }

  public String getImagePath() {
    File imageFile =
        ImageFileHelper.getImageFile(this.context, String.valueOf(this.stockTotal.getStockModelId()));

    // Returns null when no image file exists for the stock model id, so the binding gets no path.
    if (imageFile != null && imageFile.exists()) {
      return imageFile.getAbsolutePath();
    }

    return null;
  }

  public StockTotal getStockTotal() {
    return stockTotal;
  }
}
