/*
 * Presenter and data-binding view model for the channel sale payment screen. It fills the customer
 * fields from the channel, tracks the payment method and paying number, and works in two steps
 * driven by needsCalculation: the first pay press validates and requests the sale transaction
 * info, and after a good response the next press opens the confirmation screen. Tax number, coupon
 * code, paying number and payment method are copied into static fields as they change, and the
 * constructor reads them back, so values outlive one screen instance. Changing the method resets
 * needsCalculation and forces a new calculation, and each request subscription is collected so
 * unSubscribe can cancel it.
 */
package com.jalrolix.mbccs.screen.sell.channel.payment;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoSaleTranResponse;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelSalePresenterImpl implements ChannelSaleContract.ChannelSalePresenter
{
  /**
   * Static, so these values are shared by every instance and stay until the process ends; the
   * constructor restores from them.
   */
  public static String tinValue = null;
  public static String couponCodeValue = null;
  public static String isdnValue = null;
  public static String paymentMethodValue = null;

  private String isdn = null;
  /**
   * Both start as "1", matching the cash row the fragment marks by default.
   */
  private String lastMethod = "1";
  private String paymentMethod = "1";


  private Context context;
  private ChannelSaleContract.ChannelSaleView view;

  private BanHangKhoTaiChinhRepository saleTransRepository;
  private UserRepository userRepository;
  private CompositeSubscription subscriptions;
  private List<StockSerial> stockSerials;
  private TelecomService telecomService;
  private SaleProgram saleProgram;
  private ChannelInfo channelInfo;
  private SaleTrans saleTrans;
  private DataRequest<GetInfoSaleTranRequest> request;

  /**
   * Overriding set writes each new value into the static copy as well, so it survives to the next
   * instance.
   */
  public final ObservableField<String> tin = new ObservableField<String>() {
    @Override
    public void set(String value) {
      super.set(value);
      ChannelSalePresenterImpl.tinValue = value;
    }
  };
  public final ObservableField<String> tinError;
  public final ObservableField<String> couponCode  = new ObservableField<String>() {
    @Override
    public void set(String value) {
      super.set(value);
      ChannelSalePresenterImpl.couponCodeValue = value;
    }
  };
  public final ObservableField<String> taxAmountText = new ObservableField<>();
  public final ObservableField<String> amountNotTaxText = new ObservableField<>();
  public final ObservableField<String> taxText= new ObservableField<>();
  public final ObservableField<String> discountText= new ObservableField<>();
  public final ObservableField<String> payLabel= new ObservableField<>();
  /**
   * False means amounts are not yet calculated: the pay label asks to calculate, and submit sends
   * a request. True means amounts are shown: the label reads payment, and submit opens
   * confirmation. Every set also refreshes the label.
   */
  public final ObservableField<Boolean> needsCalculation = new ObservableField<Boolean>() {
    @Override
    public void set(Boolean value) {
      super.set(value);
      updatePayLabel();
    }
  };

  public final ObservableField<Boolean> expandedFirst = new ObservableField<>();
  public final ObservableField<Boolean> expandedSecond = new ObservableField<>();
  public final ObservableField<String> customerId;
  public final ObservableField<String> customerIdError;
  public final ObservableField<String> address;
  public final ObservableField<String> customerNameError;
  public final ObservableField<String> customerName;
  public final ObservableField<String> isdnError;

  public ChannelSalePresenterImpl( ChannelSaleContract.ChannelSaleView view, Context context, List<StockSerial> stockSerials, TelecomService telecomService, SaleProgram saleProgram,ChannelInfo channelInfo)
  {
    this.view = view;
    this.context = context;
    this.stockSerials = stockSerials;
    this.telecomService = telecomService;
    this.saleProgram = saleProgram;
    this.channelInfo = channelInfo;

    this.saleTransRepository = BanHangKhoTaiChinhRepository.getInstance();
    this.userRepository = UserRepository.getInstance();
    this.subscriptions = new CompositeSubscription();
    this.saleTrans = new SaleTrans();

    this.tinError = new ObservableField<>();

    // Must come after context is assigned, because set calls updatePayLabel, which reads a string
    // from context.
    this.needsCalculation.set(Boolean.valueOf(false));
    // Both sections start expanded; the toggle methods unbox these values, so they must be set
    // before any toggle.
    expandedFirst.set(true);
    expandedSecond.set(true);

    this.customerId = new ObservableField<>();
    this.address = new ObservableField<>();
    this.customerName = new ObservableField<>();

    this.customerIdError = new ObservableField<>();
    this.customerNameError = new ObservableField<>();
    this.isdnError = new ObservableField<>();

    // channelInfo must not be null here, since its name, address and id are read at once; the id
    // is turned into text for the customer id field.
    customerName.set(channelInfo.getChannelName());
    address.set(channelInfo.getAddress());
    this.customerId.set(String.valueOf(channelInfo.getChannelId()));

    // restore the values entered the last time this screen was open
    if (!TextUtils.isEmpty(couponCodeValue)) {
      this.couponCode.set(this.couponCodeValue);
    }

    if (!TextUtils.isEmpty(tinValue)) {
      this.tin.set(this.tinValue);
    }

    if (!TextUtils.isEmpty(isdnValue)) {
      this.isdn = this.isdnValue;
    }

    if (!TextUtils.isEmpty(paymentMethodValue)) {
      this.lastMethod = paymentMethodValue;
      this.paymentMethod = paymentMethodValue;
      // The fragment is still in onViewCreated when this runs, so it can apply the restored method
      // to its rows right after building the presenter.
      view.setSelectedMethod(paymentMethod);
    }
  }

  /**
   * Keeps the response's transaction for the confirmation step and shows its untaxed amount, tax
   * amount, tax and discount, each formatted with the common money pattern and the currency label
   * USD.
   */
  private void showAmounts(SaleTrans saleTrans) {
    this.saleTrans = saleTrans;

    amountNotTaxText.set(context.getString(R.string.common_format_money, new Object[] { SerialUtils.formatMoney(saleTrans.getAmountNotTax()), "USD" }));
    taxAmountText.set(context.getString(R.string.common_format_money, new Object[] { SerialUtils.formatMoney(this.saleTrans.getAmountTax()), "USD" }));
    taxText.set(context.getString(R.string.common_format_money, new Object[] { SerialUtils.formatMoney(this.saleTrans.getTax()), "USD" }));
    discountText.set(context.getString(R.string.common_format_money, new Object[] { SerialUtils.formatMoney(this.saleTrans.getDiscount()), "USD" }));
  }

  private void updatePayLabel() {
    if (!needsCalculation.get()) {
      payLabel.set(context.getString(R.string.common_label_caculate_amount));
      return;
    }
    payLabel.set(context.getString(R.string.payment));
  }

  /**
   * Example: on the first press needsCalculation is false, so a request is sent; after a good
   * response it is true, so the second press opens confirmation with the stored request and
   * transaction.
   */
  private void submit() {
    if (!needsCalculation.get()) {
      requestSaleTrans(); return;
    }
    // amounts are already calculated: open the confirmation screen
    view.openSaveTransConfirm( request, saleTrans,channelInfo);
  }
  private void requestSaleTrans() {
    if (!validateInput()) {
      view.onNoAction();
      return;
    }
    this.view.showLoading();

    // Reset before the call, so the label asks to calculate again while the request is pending and
    // after it fails.
    this.needsCalculation.set(Boolean.valueOf(false));
    this.request = new DataRequest<>();
    GetInfoSaleTranRequest getInfoSaleTranRequest = new GetInfoSaleTranRequest();

    request.setWsCode("WS_getSaleTransInfoForCollaborator");
    getInfoSaleTranRequest.setPaymentMethod(paymentMethod);
    getInfoSaleTranRequest.setCouponCode(couponCode.get());
    getInfoSaleTranRequest.setIsdnPay(this.isdn);
    getInfoSaleTranRequest.setLstSerialSale(stockSerials);

    // An id of -1 marks no service or program, and then that field is left out of the request.
    if (telecomService.getId() != -1L) {
      getInfoSaleTranRequest.setTelecomserviceId(telecomService.getId());
    }
    if (saleProgram.getId() != -1L) {
      getInfoSaleTranRequest.setSaleProgrameCode(saleProgram.getCode());
    }

    // Sale transaction type and price type are both sent as the text "1".
    getInfoSaleTranRequest.setSaleTransType(String.valueOf(1L));
    Customer customer = new Customer();
    customer.setTin(this.tin.get());
    customer.setAddress(this.address.get());
    customer.setCustomerName(this.customerName.get());
    customer.setCustomerId(this.customerId.get());
    getInfoSaleTranRequest.setCustomer(customer);

    getInfoSaleTranRequest.setDiscountPolicy(channelInfo.getDiscountPolicy());
    getInfoSaleTranRequest.setPriceType(String.valueOf(1L));
    getInfoSaleTranRequest.setPricePolicy(channelInfo.getPricePolicy());
    getInfoSaleTranRequest.setChanelId(channelInfo.getChannelId());
    getInfoSaleTranRequest.setChannelType(channelInfo.getChannelType());
    // Staff and shop come from the logged-in user held by the user repository, so user info must
    // be loaded before this runs.
    getInfoSaleTranRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
    getInfoSaleTranRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());

    request.setWsRequest(getInfoSaleTranRequest);

    Subscription subscribe = saleTransRepository.getSaleTransInfo(request)
            .subscribe(new ActivityResultSubscriber<GetInfoSaleTranResponse>()
            {
              public void handleResponse(GetInfoSaleTranResponse data)
              {
                // A missing body or missing transaction goes down the error path, so
                // needsCalculation stays false and the user must calculate again.
                if ((data == null) || (data.getSaleTrans() == null)) {
                  onError(new Throwable());
                  return;
                }
                // Set before the amounts are shown, so the label already reads payment when the
                // new values appear.
                ChannelSalePresenterImpl.this.needsCalculation.set(Boolean.valueOf(true));
                showAmounts(data.getSaleTrans());
              }

              @Override
              public void onError(BaseException e) {
                DialogUtils.showDialog(ChannelSalePresenterImpl.this.context, null, e.getMessage(), null);
              }

              @Override
              public void onRequestFinish() {
                // Loading is hidden here after success and error alike, balancing the showLoading
                // call made before the request.
                super.onRequestFinish();
                ChannelSalePresenterImpl.this.view.hideLoading();
              }

              @Override
              public void onSuccess(GetInfoSaleTranResponse data) {
                handleResponse(data);
              }
            });
    // Kept so unSubscribe can cancel a request still running when the screen goes away.
    subscriptions.add(subscribe);
  }


  /**
   * Clears all four error fields, then fails only when method "3" or "10" is chosen with no paying
   * number, first opening the matching dialog; for example, method "3" with isdn null opens the
   * phone dialog and returns false.
   */
  private boolean validateInput()
  {
    this.tinError.set(null);
    this.customerIdError.set(null);
    this.isdnError.set(null);
    this.customerNameError.set(null);

    boolean valid = true;

    // wallet and mobile payments need a paying number first
    if ((TextUtils.isEmpty(this.isdn)) && (paymentMethod == "3")) {
      view.showPhoneInputDialog();
      return false;
    }

    if ((TextUtils.isEmpty(this.isdn)) && (paymentMethod == "10")) {
      view.showWalletInputDialog(); return false;
    }
    return valid;
  }

  /**
   * The context must be an Activity for this cast; the fragment passes getActivity().
   */
  public void onPayClicked() {
    ActivityNavigator.hideKeyboard((Activity)this.context);
    submit();
  }

  /**
   * Repeating the current method changes nothing, so amounts already calculated stay valid; a new
   * method clears them and is stored statically for the next screen instance. The paying number is
   * kept across method changes.
   */
  public void selectPaymentMethod(String paymentMethod) {
    if (lastMethod == null || !lastMethod.equals(paymentMethod)) {
      this.paymentMethod = paymentMethod;
      this.lastMethod = paymentMethod;
      this.needsCalculation.set(Boolean.valueOf(false));
      this.paymentMethodValue = lastMethod;
    }
  }

  /**
   * The current value is unboxed, so it must be non-null; the constructor sets it to true.
   */
  public void toggleExpandedFirst() {
    this.expandedFirst.set(Boolean.valueOf(!this.expandedFirst.get().booleanValue()));
  }

  /**
   * Shared by the phone and wallet dialogs; the number is also stored statically so a new instance
   * restores it.
   */
  public void setIsdn(String isdn) {
    this.isdn = isdn;
    this.isdnValue = isdn;
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unSubscribe() {
    // Clearing cancels any request in flight, so its callbacks no longer touch the view.
    subscriptions.clear();
  }

  public void toggleExpandedSecond() {
    this.expandedSecond.set(Boolean.valueOf(!this.expandedSecond.get().booleanValue()));
  }

  public void onCancel() {
    view.closeScreen();
  }
}
