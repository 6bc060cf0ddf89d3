package com.jalrolix.mbccs.screen.sellanypay.form;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class SellAnyPayFormContract {

  interface SellAnyPayFormView extends LoadingView<SellAnyPayFormPresenter> {

    /**
     * The id is a view resource id that selects which field to act on.
     */
    void moveCursorToEnd(int id);

    void setCustomerType(CustomerType customerType);

    void showMessage(String s);

    void showBranchPicker(List<KeyValue> items);

    void showManagerPicker(List<KeyValue> items);

    void showChannelPicker(List<KeyValue> items);

    void openConfirmDialog(Bundle bundle);
  }

  interface SellAnyPayFormPresenter extends Subscribable {
  }

  /**
   * Kinds of customer the form can be set to.
   */
  public enum CustomerType {
    INDIVIDUAL,
    CORPORATE
  }
}
