/*
 * Declares both sides of the AnyPay sale form. The view methods let a presenter move the cursor,
 * show messages, open key-value pickers for branch, manager and channel, and open the confirmation
 * dialog. The presenter methods receive the form's events: submit, toggles, amount edits and
 * picked items.
 */
package com.jalrolix.mbccs.screen.sellanypay.form;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class SellAnyPayFormContract {

  interface SellAnyPayFormView extends LoadingView<SellAnyPayFormPresenter> {

    void moveCursorToEnd(int id);

    void setCustomerType(CustomerType customerType);

    void showMessage(String s);

    void showBranchPicker(List<KeyValue> items);

    void showManagerPicker(List<KeyValue> items);

    void showChannelPicker(List<KeyValue> items);

    /**
     * The fragment implementation passes this bundle unchanged to the confirmation dialog
     * fragment.
     */
    void openConfirmDialog(Bundle bundle);
  }

  interface SellAnyPayFormPresenter extends Subscribable {
    void submit();

    void onCustomerTypeSelected(int position);

    void onCustomerTypeChecked(CompoundButton buttonView, boolean isChecked);

    void onPaymentMethodChecked(CompoundButton buttonView, boolean isChecked);

    void onPaymentAmountSelected(DefaultPaymentAmount paymentAmount);

    void onAmountChanged();

    void onShopSelected(KeyValue shopItem);

    void onStaffSelected(KeyValue staffItem);

    void onIsdnSelected(KeyValue subsItem);

    void showShops();

    void showOwnerCodes();

    void showChannels();
  }

  /**
   * The customer kinds that setCustomerType receives.
   */
  public enum CustomerType {
    INDIVIDUAL,
    CORPORATE
  }
}
