/*
 * Implements the AnyPay sale form screen. initViews creates a CreateTransAnyPayPresenter, binds it
 * as the layout's view model, and forwards every card-number edit to presenter2.onAmountChanged.
 * Each picker starts KeyValuePickerActivity with a JSON item list and a request code, and
 * onActivityResult uses that code to route the returned KeyValue to the matching presenter method.
 * Confirmation is handed to the parent activity's dialog host.
 */
package com.jalrolix.mbccs.screen.sellanypay.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentCreateTransAnyPayBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.screen.sellanypay.dialogs.DialogConfirmSellAnyPayFragment;

import java.util.List;

public class SellAnyPayFormFragment
  extends BaseDataBindFragment<FragmentCreateTransAnyPayBinding, CreateTransAnyPayPresenter>
  implements SellAnyPayFormContract.SellAnyPayFormView {

  /**
   * Set in onAttach and used as the Toast context, so showMessage needs the fragment to be
   * attached.
   */
  private AppCompatActivity activity;
  /**
   * Stops repeated showLoading calls from opening more than one indicator until hideLoading clears
   * the flag.
   */
  private boolean loading = false;

  public static SellAnyPayFormFragment newInstance() {
    return new SellAnyPayFormFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_create_trans_any_pay;
  }

  @Override protected void initViews() {
    // The presenter must exist before the watcher is added, because afterTextChanged calls it.
    presenter2 = new CreateTransAnyPayPresenter(getContext(), this);
    binding.setViewModel(presenter2);

    addAmountWatcher();
  }

  @Override protected void setupViews() {

  }

  private void addAmountWatcher() {
    try {
      binding.inputCardNumber.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Runs after every change to the field, including programmatic setText calls.
          presenter2.onAmountChanged();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void showLoading() {
    if (!loading) {
      showLoading3();
      loading = true;
    }
  }

  @Override public void hideLoading() {
    // This always runs, even if nothing was shown, and clearing the flag lets the next showLoading
    // display again.
    hideLoading2();
    loading = false;
  }

  @Override public void moveCursorToEnd(int id) {
    switch (id) {
      // Only this id is handled, and other ids do nothing. Setting the selection to the text
      // length puts the cursor after the last character, so for "500" it lands at index 3.
      case R.id.txtOtherAmount:
        try {
          binding.inputCardNumber.setSelection(binding.inputCardNumber.getText().length());
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override public void setCustomerType(SellAnyPayFormContract.CustomerType customerType) {
  }

  @Override public void showMessage(String s) {
    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
  }

  @Override public void showBranchPicker(List<KeyValue> items) {
    Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
    // item_list carries the options as JSON and form_type carries the picker title.
    intent.putExtra("item_list", JsonUtils.toJson(items));
    intent.putExtra("form_type", getString(R.string.sell_anypay_title_branch));
    // Request code 1001 marks the branch picker, and onActivityResult sends its result to
    // onShopSelected.
    startActivityForResult(intent, 1001);
  }

  @Override public void showManagerPicker(List<KeyValue> items) {
    Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
    intent.putExtra("item_list", JsonUtils.toJson(items));
    intent.putExtra("form_type", getString(R.string.sell_anypay_title_manager));
    // Request code 1002 marks the manager picker, and its result goes to onStaffSelected.
    startActivityForResult(intent, 1002);
  }

  @Override public void showChannelPicker(List<KeyValue> items) {
    Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
    intent.putExtra("item_list", JsonUtils.toJson(items));
    intent.putExtra("form_type", getString(R.string.sell_anypay_title_channel));
    // Request code 1003 marks the channel picker, and its result goes to onIsdnSelected.
    startActivityForResult(intent, 1003);
  }

  @Override public void openConfirmDialog(Bundle bundle) {
    getParentActivity().goToDialogFragment(new DialogConfirmSellAnyPayFragment(), bundle);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and other codes match no branch. A null data intent throws and is only
    // printed, while a missing "result" extra reaches the presenter as null, because casting null
    // returns null.
    try {
      if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
        final KeyValue item = KeyValue.class.cast(data.getExtras().getSerializable("result"));
        presenter2.onShopSelected(item);
      } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
        final KeyValue item = KeyValue.class.cast(data.getExtras().getSerializable("result"));
        presenter2.onStaffSelected(item);
      } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
        final KeyValue item = KeyValue.class.cast(data.getExtras().getSerializable("result"));
        presenter2.onIsdnSelected(item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must be an AppCompatActivity, or this cast throws ClassCastException.
    this.activity = (AppCompatActivity) activity;
  }
}
