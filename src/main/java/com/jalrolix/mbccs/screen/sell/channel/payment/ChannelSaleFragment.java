/*
 * Payment-method screen for a sale to a channel. The fragment decodes the goods, telecom service,
 * sale program and channel from its JSON arguments, builds a ChannelSalePresenterImpl in
 * onViewCreated and binds it as the layout's view model. Taps on the three method rows update the
 * row and radio states, open the matching number dialog and tell the presenter the method code.
 * The presenter calls back to open the number dialogs, show or hide loading, restore the last
 * method and start the confirmation screen with the calculated sale transaction.
 */
package com.jalrolix.mbccs.screen.sell.channel.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentPaymentInforChannelBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.PhoneInputDialog;
import com.jalrolix.mbccs.screen.common.success.WalletInputDialog;
import com.jalrolix.mbccs.screen.sell.retail.savetransconfirm.SaveTransConfirmActivity;

import java.util.List;

public class ChannelSaleFragment extends BaseFragment implements ChannelSaleContract.ChannelSaleView
{
  /**
   * The row, radio and image fields are null until onViewCreated copies them from the binding, so
   * the click handlers depend on that step having run.
   */
  LinearLayout layoutMethod1;
  LinearLayout layoutMethod3;
  LinearLayout layoutMethod10;
  RadioGroup radioGroup;
  RadioButton radioMethod1;
  RadioButton radioMethod3;
  RadioButton radioMethod10;
  ImageView imageMethod1;
  ImageView imageMethod3;
  ImageView imageMethod10;
  private FragmentPaymentInforChannelBinding binding;
  private ChannelSalePresenterImpl salePresenter;
  private List<StockSerial> stockSerials;
  private TelecomService telecomService;
  private SaleProgram saleProgram;
  private ChannelInfo channelInfo;
  /**
   * Set by the presenter's constructor through setSelectedMethod; it stays null when no earlier
   * method was stored, and the cash row then remains the default.
   */
  private String selectedMethod = null;

  /**
   * Each object is stored as a JSON string under its own key; onCreate reads the same four keys
   * back and turns them into objects again.
   */
  public static ChannelSaleFragment newInstance(List<StockSerial> stockSerials, TelecomService telecomService, SaleProgram saleProgram, ChannelInfo channelInfo)
  {
    Bundle arguments = new Bundle();
    arguments.putString("goods_list", JsonUtils.toJson(stockSerials));
    arguments.putString("telecomservice", JsonUtils.toJson(telecomService));
    arguments.putString("sell_program", JsonUtils.toJson(saleProgram));
    arguments.putString("channel", JsonUtils.toJson(channelInfo));

    ChannelSaleFragment fragment = new ChannelSaleFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void closeScreen()
  {
    getActivity().finish();
  }

  @Override
  public void openSaveTransConfirm(DataRequest<GetInfoSaleTranRequest> request, SaleTrans getInfoSaleTranResponse, ChannelInfo channelInfo) {
    Bundle options = new Bundle();
    // Only the inner web-service request is sent as JSON, while the sale transaction and channel
    // go as parcelables, so the confirmation screen reads each in its own form.
    options.putString("infor_sale_request", JsonUtils.toJson(request.getWsRequest()));
    options.putParcelable("sale_trans", getInfoSaleTranResponse);
    options.putParcelable("channel", channelInfo);
    Intent intent = new Intent(getActivity(), SaveTransConfirmActivity.class);
    intent.putExtras(options);
    // Starts the confirmation with request code 123.
    startActivityForResult(intent, 123);
  }

  @Override
  public void setSelectedMethod(String lastMethod)
  {
    selectedMethod = lastMethod;
  }

  @Override
  public void showPhoneInputDialog() {
    PhoneInputDialog phoneInputDialog = new PhoneInputDialog(getActivity());
    phoneInputDialog.setListener(new PhoneInputDialog.PhoneInputListener() {
      @Override
      public void onPhoneSubmitted(String phoneNumber) {
        // The number is passed to the presenter, which also stores it statically so a later
        // presenter instance gets it back.
        ActivityNavigator.hideKeyboard(getActivity());
        salePresenter.setIsdn(phoneNumber);
      }
    });
    phoneInputDialog.show();
  }

  @Override
  public void showWalletInputDialog()
  {
    WalletInputDialog walletInputDialog = new WalletInputDialog(getActivity());
    walletInputDialog.setListener(new WalletInputDialog.WalletInputListener() {
      @Override
      public void onWalletSubmitted(String accountNumber) {
        // Unlike the phone dialog, this path leaves the keyboard as it is before passing the
        // account number on as the paying number.
        salePresenter.setIsdn(accountNumber);
      }
    });
    walletInputDialog.show();
  }

  /**
   * Called when validation fails; the presenter has already opened the needed number dialog, so
   * nothing more is done here.
   */
  @Override
  public void onNoAction()
  {
  }

  @Override
  public void hideLoading()
  {
    hideLoading2();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();

    String listGoodsJson = arguments.getString("goods_list");
    // A missing or empty argument leaves the field null; the presenter then gets nulls, and its
    // constructor reads channelInfo at once, so the channel argument is needed.
    if (!TextUtils.isEmpty(listGoodsJson)) {
      this.stockSerials = JsonUtils.fromJsonArray(listGoodsJson, StockSerial[].class);
    }

    String telecomServiceJson = arguments.getString("telecomservice");
    if (!TextUtils.isEmpty(telecomServiceJson)) {
      this.telecomService = JsonUtils.fromJson(telecomServiceJson, TelecomService.class);
    }

    String saleProgramJson = arguments.getString("sell_program");
    if (!TextUtils.isEmpty(saleProgramJson)) {
      this.saleProgram = JsonUtils.fromJson(saleProgramJson, SaleProgram.class);
    }

    String channelJson = arguments.getString("channel");
    if (!TextUtils.isEmpty(channelJson))
      this.channelInfo = JsonUtils.fromJson(channelJson, ChannelInfo.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_infor_channel, container, false);
    return this.binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is only created once per fragment instance, so a recreated view reuses its
    // state; its constructor may call setSelectedMethod, which is why it is built before the
    // selection check further down.
    if (salePresenter == null) {
      salePresenter = new ChannelSalePresenterImpl( this, getActivity(), stockSerials, telecomService, saleProgram, channelInfo);
    }
    binding.setViewModel(salePresenter);

    layoutMethod1 = binding.paymentCash;
    layoutMethod3 = binding.paymentBankPlus;
    layoutMethod10 = binding.paymentWellet;
    radioGroup = binding.radioPayment;
    radioMethod1 = binding.radioCash;
    radioMethod10 = binding.radioWellet;
    radioMethod3 = binding.radioBankPlus;

    // Cash is marked as the default first; the check on selectedMethod below can then move the
    // mark to another row.
    layoutMethod1.setSelected(true);
    radioMethod1.setChecked(true);
    imageMethod1 = binding.imageCash;
    imageMethod3 = binding.imageBankPlus;
    imageMethod10 = binding.imageWellet;

    // Each row handler marks its own row and radio and unmarks the other two by hand, then passes
    // the code to the presenter, which clears calculated amounts only when the code differs from
    // the last one.
    layoutMethod1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        layoutMethod1.setSelected(true);
        layoutMethod3.setSelected(false);
        layoutMethod10.setSelected(false);
        radioMethod1.setChecked(true);
        radioMethod3.setChecked(false);
        radioMethod10.setChecked(false);
        salePresenter.selectPaymentMethod("1");
      }
    });
    layoutMethod3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        layoutMethod1.setSelected(false);
        layoutMethod3.setSelected(true);
        layoutMethod10.setSelected(false);
        radioMethod1.setChecked(false);
        radioMethod3.setChecked(true);
        radioMethod10.setChecked(false);
        // The phone dialog opens on every tap, even when method 3 is already selected.
        showPhoneInputDialog();
        salePresenter.selectPaymentMethod("3");
      }
    });
    layoutMethod10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        layoutMethod1.setSelected(false);
        layoutMethod3.setSelected(false);
        layoutMethod10.setSelected(true);
        radioMethod1.setChecked(false);
        radioMethod3.setChecked(false);
        radioMethod10.setChecked(true);
        // The wallet dialog opens on every tap, even when method 10 is already selected.
        showWalletInputDialog();
        salePresenter.selectPaymentMethod("10");
      }
    });
    // Restores the row and radio states for the code the presenter reported; an unknown code
    // leaves the cash default in place.
    if (selectedMethod != null)
      if (selectedMethod.equals("1")) {
        layoutMethod1.setSelected(true);
        layoutMethod3.setSelected(false);
        layoutMethod10.setSelected(false);
        radioMethod1.setChecked(true);
        radioMethod3.setChecked(false);
        radioMethod10.setChecked(false);
      } else if (selectedMethod.equals("3")) {
        layoutMethod1.setSelected(false);
        layoutMethod3.setSelected(true);
        layoutMethod10.setSelected(false);
        radioMethod1.setChecked(false);
        radioMethod3.setChecked(true);
        radioMethod10.setChecked(false);
      } else if (selectedMethod.equals("10")) {
        layoutMethod1.setSelected(false);
        layoutMethod3.setSelected(false);
        layoutMethod10.setSelected(true);
        radioMethod1.setChecked(false);
        radioMethod3.setChecked(false);
        radioMethod10.setChecked(true);
      }
  }

  @Override
  public void showLoading()
  {
    showLoading3();
  }
}
