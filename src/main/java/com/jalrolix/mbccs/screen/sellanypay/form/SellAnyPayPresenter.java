/*
 * Drives the form for selling an AnyPay amount to a customer: it holds the form's bindable state,
 * loads choice lists from remote services, and checks the input before handing a filled Bundle to
 * the view's confirm dialog. The constructor builds the adapters, wires the amount click listener
 * and then calls loadInitData, which assigns the repositories and the CompositeSubscription and
 * fetches the default amounts and shop list in one zipped request; every later loader relies on
 * those fields being set. Picking a shop loads owner codes, and picking a staff entry loads
 * channels; each list is shown through a view picker. Typing or picking an amount recomputes the
 * tax split, and submit repeats that arithmetic into the Bundle.
 */
package com.jalrolix.mbccs.screen.sellanypay.form;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.CreateTransAnyPayInitData;
import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.SellAnyPayRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTTKDRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTTKDResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.ItemSpinnerAdapter;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * The public ObservableField and ObservableBoolean members are the form state; writes to them
 * notify data-binding observers, and the methods below read back what was entered.
 */
public class SellAnyPayPresenter implements SellAnyPayFormContract.SellAnyPayFormPresenter {

    private Context context;
    /**
     * Holds every request subscription so unSubscribe can cancel them together; it is created in
     * loadInitData, so it is null until that has run.
     */
    private CompositeSubscription subscriptions;

    private SellAnyPayFormContract.SellAnyPayFormView view;
    private SellAnyPayRepository sellAnyPayRepository;
    private UserRepository userRepository;
    private ApDomainRepository apDomainRepository;
    public ObservableField<String> isdn;
    public ObservableField<String> customerType;
    /**
     * Payment method code, set by the click and check handlers: "1" cash (the initial value), "2"
     * bank plus, "10" wallet. submit uses it to decide which extra field to validate.
     */
    public ObservableField<String> payMethod;
    /**
     * Text of a typed "other" amount in amountFormat style, such as "1.500.000"; it also receives
     * the formatted preset when one is picked.
     */
    public ObservableField<String> amountText;
    public ObservableField<String> isdnError;
    public ObservableField<String> shopName;
    public ObservableField<String> staffName;
    public ObservableField<String> isdnName;
    public ObservableField<String> preTaxAmount;
    public ObservableField<String> taxAmount;
    public ObservableField<String> totalAmount;
    /**
     * Preset amount as String.valueOf(double), for example "50000.0"; it is read only while
     * isOtherAmount is false.
     */
    public ObservableField<String> amountInput;
    public ObservableField<String> amountError;
    public ObservableField<String> accountNo;
    public ObservableField<String> accountError;
    public ObservableField<String> walletIsdn;
    public ObservableField<String> walletError;
    private KeyValue selectedShop;
    private KeyValue selectedStaff;
    private KeyValue selectedIsdn;

    public ObservableBoolean showDefault;
    private DefaultPaymentAmountAdapter paymentAmountAdapter;
    public ObservableField<DefaultPaymentAmountAdapter> paymentAmountAdapterObservable;
    /**
     * Chooses the amount source in parseAmount and submit: true reads amountText, false reads
     * amountInput.
     */
    public ObservableBoolean isOtherAmount;
    /**
     * When payMethod is "2", true checks accountNo with the code-length rule and false checks it
     * with the id-length rule.
     */
    public ObservableBoolean isPhoneNumber;

    private List<String> custTypeLabels;
    /**
     * Customer types from the repository; positions match custTypeLabels and the spinner, and
     * onCustomerTypeSelected indexes into this list.
     */
    private List<KeyValue> custTypes;
    /**
     * Amount choices for the grid; loadInitData replaces this with a fresh list, and
     * onInitDataLoaded fills it and passes it to the adapter through setAmounts.
     */
    private List<DefaultPaymentAmount> paymentAmounts;
    /**
     * Picker lists as key/value pairs: shops are keyed by shop id, owner codes by staff id and
     * channels by tel. The last two are cleared and refilled on each load.
     */
    private List<KeyValue> shops;
    private List<KeyValue> ownerCodes;
    private List<KeyValue> channels;

    private ItemSpinnerAdapter<String> spinnerAdapter;
    private DecimalFormat amountFormat;
    /**
     * Subtracted to get the total and sent in the Bundle; because it is static, one value is
     * shared by all instances.
     */
    private static double discount = 0;

    public SellAnyPayPresenter(Context context, SellAnyPayFormContract.SellAnyPayFormView view) {
        this.context = context;
        this.view = view;

        // Fixed separators keep formatting independent of the device locale: with '.' for grouping
        // and ',' for decimals, 1500000 formats as "1.500.000" and 12.5 as "12,5".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        amountFormat = new DecimalFormat("#,###.##", symbols);

        isdn = new ObservableField<>();
        customerType = new ObservableField<>();
        payMethod = new ObservableField<>("1");
        amountText = new ObservableField<>();
        isdnError = new ObservableField<>();
        shopName = new ObservableField<>();
        staffName = new ObservableField<>();
        isdnName = new ObservableField<>();
        preTaxAmount = new ObservableField<>();
        taxAmount = new ObservableField<>();
        totalAmount = new ObservableField<>();
        amountInput = new ObservableField<>();
        amountText = new ObservableField<>();
        amountError = new ObservableField<>();
        accountNo = new ObservableField<>();
        accountError = new ObservableField<>();
        walletIsdn = new ObservableField<>();
        walletError = new ObservableField<>();
        showDefault = new ObservableBoolean(true);
        isOtherAmount = new ObservableBoolean(false);
        isPhoneNumber = new ObservableBoolean(true);

        custTypeLabels = new ArrayList<>();
        paymentAmounts = new ArrayList<>();
        shops = new ArrayList<>();
        ownerCodes = new ArrayList<>();
        channels = new ArrayList<>();

        // The adapter is built over custTypeLabels while that list is still empty; loadInitData
        // adds the labels and then calls notifyDataSetChanged.
        spinnerAdapter = new ItemSpinnerAdapter<String>(context, custTypeLabels);

        spinnerAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                             @Override
                             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                 // A spinner position maps directly to an index in custTypes.
                                 onCustomerTypeSelected(position);
                             }

                             @Override
                             public void onNothingSelected(AdapterView<?> parent) {
                             }
                         }
        );
        paymentAmountAdapter = new DefaultPaymentAmountAdapter(context,paymentAmounts);
        paymentAmountAdapterObservable = new ObservableField<>(paymentAmountAdapter);

        // The click listener is attached before loadInitData, so the amount grid responds once the
        // adapter receives its data.
        bindAmountSelection();
        // Must run last: it assigns the repositories and subscriptions that every later request
        // uses, and it starts the first load.
        loadInitData();
    }

    /**
     * Requests the channels for a staff id and stores them through onChannelsLoaded; a null
     * staffId sends nothing. The loading indicator is shown here and hidden again in
     * onRequestFinish.
     */
    private void loadChannels(Long staffId) {
        try {
            if (staffId != null) {
                view.showLoading();
                DataRequest<GetListChannelByOwnerTypeIdRequest> request = new DataRequest<>();
                request.setWsCode("WS_getListChannelByOwnerTypeId");
                GetListChannelByOwnerTypeIdRequest wsRequest = new GetListChannelByOwnerTypeIdRequest();
                wsRequest.setStaffId(staffId);
                request.setWsRequest(wsRequest);

                Subscription subscription = sellAnyPayRepository.getListChannelByOwnerTypeId(request)
                        .subscribe(new ActivityResultSubscriber<GetListChannelByOwnerTypeIdResponse>() {
                            @Override
                            public void onSuccess(GetListChannelByOwnerTypeIdResponse response) {
                                onChannelsLoaded(response);
                            }

                            @Override
                            public void onError(BaseException e) {
                                // A failure only shows the server message, and channels keeps its
                                // previous contents.
                                DialogUtils.showDialog(context, null, e.getMessage(), null);
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }

                        });
                // Added so that unSubscribe cancels this request if it is still running.
                subscriptions.add(subscription);
            }
        }catch (Exception ex) {
            // An exception while building or starting the request is printed, and the method
            // returns without loading.
            ex.printStackTrace();
        }
    }

    /**
     * Requests the owner codes of the chosen shop and stores them in ownerCodes through
     * onOwnerCodesLoaded; a null or empty shop id is skipped, so nothing loads.
     */
    private void loadOwnerCodes(String shopId) {
        try {
            if (shopId != null && !"".equals(shopId)) {
                view.showLoading();
                DataRequest<GetListOwnerCodeRequest> request = new DataRequest<>();
                request.setWsCode("WS_getListOwnerCode");
                GetListOwnerCodeRequest wsRequest = new GetListOwnerCodeRequest();
                wsRequest.setShopId(shopId);
                request.setWsRequest(wsRequest);

                Subscription subscription = sellAnyPayRepository.getListOwnerCode(request)
                        .subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
                            @Override
                            public void onSuccess(GetListOwneCodeReponse response) {
                                onOwnerCodesLoaded(response);
                            }

                            @Override
                            public void onError(BaseException e) {
                                DialogUtils.showDialog(context, null, e.getMessage(), null);
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
                subscriptions.add(subscription);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Sets up the shared state and starts the first load. Customer types come synchronously from
     * the repository and fill the spinner labels, while the default amounts and the shop list come
     * from two remote calls merged by Observable.zip into one CreateTransAnyPayInitData.
     */
    private void loadInitData() {
        try {
            sellAnyPayRepository = SellAnyPayRepository.getInstance();
            userRepository = UserRepository.getInstance();
            apDomainRepository = ApDomainRepository.getInstance();
            subscriptions = new CompositeSubscription();
            custTypes = sellAnyPayRepository.getCustTypes();
            // paymentAmounts is replaced with a fresh list here; the adapter receives this list
            // later through setAmounts in onInitDataLoaded.
            paymentAmounts = new ArrayList<>();
            for (KeyValue keyValue : custTypes) {
                custTypeLabels.add(keyValue.getValue());
            }
            spinnerAdapter.notifyDataSetChanged();
            view.showLoading();

            // Default amounts and the shop list are loaded together; both responses are needed.
            Subscription initSubscription = Observable.zip(buildApDomainByTypeRequest(), buildListTtkdRequest(), new Func2<GetApDomainByTypeResponse, GetListTTKDResponse, CreateTransAnyPayInitData>() {
                        @Override
                        public CreateTransAnyPayInitData call(GetApDomainByTypeResponse getApDomainByTypeResponse, GetListTTKDResponse getListTTKDResponse) {
                            // zip pairs the first item from each call; if either response is null,
                            // the combined value is null, which onInitDataLoaded treats as having
                            // no data.
                            if (getApDomainByTypeResponse == null || getListTTKDResponse == null) return null;
                            return new CreateTransAnyPayInitData(getApDomainByTypeResponse, getListTTKDResponse);
                        }
                    }
            ).subscribe(new ActivityResultSubscriber<CreateTransAnyPayInitData>() {
                    @Override
                    public void onSuccess(CreateTransAnyPayInitData data) {
                        onInitDataLoaded(data);
                    }

                    @Override
                    public void onError(BaseException e) {
                        DialogUtils.showDialog(context, null, e.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                });
            subscriptions.add(initSubscription);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the default-amount request with type "399" and subtype "1". Each returned
     * ApDomainByType becomes one amount choice, with its code parsed as the amount and its name
     * used as the label.
     */
    private Observable<GetApDomainByTypeResponse> buildApDomainByTypeRequest() {

        DataRequest<GetApDomainByTypeRequest> getApDomainByTypeRequest = new DataRequest<>();
        GetApDomainByTypeRequest wsGetApDomainByTypeRequest = new GetApDomainByTypeRequest();
        wsGetApDomainByTypeRequest.setType("399");
        wsGetApDomainByTypeRequest.setSubType("1");
        getApDomainByTypeRequest.setWsRequest(wsGetApDomainByTypeRequest);
        getApDomainByTypeRequest.setWsCode("WS_getApDomainByType");
        return apDomainRepository.getApDomainByType(getApDomainByTypeRequest);
    }


    /**
     * Builds the shop list request from the logged-in user's shop id with shop level 3.
     * getUserInfo and getShop are dereferenced directly, so both must be set before the presenter
     * is created.
     */
    private Observable<GetListTTKDResponse> buildListTtkdRequest() {
        DataRequest<GetListTTKDRequest> request = new DataRequest<>();
        GetListTTKDRequest wsRequest = new GetListTTKDRequest();
        wsRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());
        wsRequest.setShopLevel(3L);
        request.setWsRequest(wsRequest);
        request.setWsCode("WS_getListTTKD");
        return sellAnyPayRepository.getListTTKD(request);
    }

    /**
     * Routes taps on the amount grid to onPaymentAmountSelected.
     */
    private void bindAmountSelection(){
        try {
            paymentAmountAdapter.setItemClickListener(new DefaultPaymentAmountAdapter.AmountClickListener() {
                @Override
                public void onItemClick(View view, DefaultPaymentAmount amount) {
                    onPaymentAmountSelected(amount);
                }
            });
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the current amount as a number. It gives 0 when the chosen field is null or empty,
     * and also 0 when parsing throws, because the catch leaves the initial value in place.
     */
    private double parseAmount() {
        double amount = 0;
        try {
            // In this branch both ',' and '.' are removed, so "1.500.000" parses to 1500000.
            if (isOtherAmount.get()) {
                // The typed amount is shown with separators, which are stripped before parsing.
                amount = Double.parseDouble(amountText.get() == null || "".equals(amountText.get())?"0":amountText.get().replaceAll(",",".").replaceAll("\\.","").trim());
            } else {
                // A preset such as "50000.0" parses directly to 50000.
                amount = Double.parseDouble(amountInput.get()== null || "".equals(amountInput.get())?"0":amountInput.get().trim());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return amount;
    }

    /**
     * Recomputes the displayed tax split from parseAmount and, for a typed amount, rewrites
     * amountText in amountFormat style. For example, typing 100000 shows "100.000", a tax of
     * floor(100000/11) = 9090 and a pre-tax amount of 90910.
     */
    private void refreshAmounts() {

        try {
            double amountValue = parseAmount();
            if (isOtherAmount.get()) {
                if (amountValue > 0) {
                    amountText.set(amountFormat.format(amountValue));
                    // Reformatting changes the text length, for example "15000" becomes "15.000",
                    // so the view is asked to move the cursor back to the end.
                    view.moveCursorToEnd(R.id.txtOtherAmount );
                } else {
                    // A zero or unparsable amount clears the field instead of showing "0".
                    amountText.set(null);
                }
            }
            // Zero or negative amounts clear all three totals rather than showing zeros.
            if (amountValue <= 0) {
                preTaxAmount.set(null);
                taxAmount.set(null);
                totalAmount.set(null);
            } else {
                // Tax is the amount divided by 11, rounded down, as in submit. discount is only
                // read in this class and never assigned, so the total equals the amount.
                double tax = Math.floor(amountValue / 11d);
                preTaxAmount.set(SerialUtils.formatNumber(amountValue - tax));
                taxAmount.set(SerialUtils.formatNumber(tax));
                totalAmount.set(SerialUtils.formatNumber(amountValue - discount));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request and empties the composite but keeps it usable,
        // so later loads can still be added.
        subscriptions.clear();
    }

    @Override
    public void submit() {
        try {
            boolean validFields = true;

            // Errors from the previous attempt are cleared first, so only current problems remain.
            isdnError.set(null);
            walletError.set(null);
            accountError.set(null);
            amountError.set(null);

            if (TextUtils.isEmpty(isdn.get())) {
                isdnError.set(context.getString(R.string.input_empty));
                validFields = false;
            }else if (!TextUtils.isEmpty(isdn.get()) && !InputValidator.isValidCodeLength(isdn.get())) {
                isdnError.set(context.getString(R.string.common_msg_error_invalid_field, context.getString(R.string.sell_anypay_label_isdn2)));
                validFields = false;
            }

            if (!isOtherAmount.get()) {
                if (amountInput.get() == null || "".equals(amountInput.get())) {
                    view.showMessage(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.sell_anypay_label_amount_default2)));
                    validFields = false;
                }else if (amountInput.get() != null && !"".equals(amountInput.get()) && Double.parseDouble(amountInput.get()) <= 0d) {
                    view.showMessage(context.getString(R.string.common_msg_error_greater_fields, context.getString(R.string.sell_anypay_label_amount_default2), "0"));
                    validFields = false;
                }
            } else {
                if (amountText.get() == null || "".equals(amountText.get().trim())) {
                    amountError.set(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.sell_anypay_label_amount_default2)));
                    validFields = false;
                }else if (amountText.get() != null && !"".equals(amountText.get().trim()) && Double.parseDouble(amountText.get().replaceAll(",", "").replaceAll("\\.", "").trim()) <= 0d) {
                    amountError.set(context.getString(R.string.common_msg_error_greater_fields, context.getString(R.string.sell_anypay_label_amount_default2), "0"));
                    validFields = false;
                }
            }

            // Only wallet ("10") and bank plus ("2") require an extra field; cash ("1") has none.
            if ("10".equals(payMethod.get())) {
                if (TextUtils.isEmpty(walletIsdn.get())) {
                    walletError.set(context.getString(R.string.input_empty));
                    validFields = false;
                }else if (!TextUtils.isEmpty(walletIsdn.get()) && !InputValidator.isValidCodeLength(walletIsdn.get())) {
                    walletError.set(context.getString(R.string.common_msg_error_invalid_field, context.getString(R.string.sell_anypay_label_isdn_wallet2)));
                    validFields = false;
                }
            } else if ("2".equals(payMethod.get())) {
                if (TextUtils.isEmpty(accountNo.get())) {
                    accountError.set(context.getString(R.string.input_empty));
                    validFields = false;
                }else if (!TextUtils.isEmpty(accountNo.get())) {
                    // The account field holds either a phone number or an account id, and each is
                    // checked against its own length rule.
                    if(isPhoneNumber.get()) {
                        if (!InputValidator.isValidCodeLength(accountNo.get())) {
                            accountError.set(context.getString(R.string.common_msg_error_invalid_field, context.getString(R.string.sell_anypay_label_phone_no)));
                            validFields = false;
                        }
                    }else if (!InputValidator.isValidIdLength(accountNo.get())) {
                        accountError.set(context.getString(R.string.common_msg_error_invalid_field, context.getString(R.string.sell_anypay_label_acc_no)));
                        validFields = false;
                    }
                }
            }

            if (validFields) {
                double amountValue = parseAmount();
                if (amountValue <= 0) {
                    view.showMessage(context.getString(R.string.common_msg_error_greater_fields, context.getString(R.string.transfer_anypay_label_amount2), "0"));
                } else {
                    // Same tax rule as refreshAmounts: 100000 gives tax 9090, pre_tax 90910 and
                    // total 100000 while discount is 0.
                    double tax = Math.floor(amountValue / 11d);
                    Bundle data = new Bundle();
                    // customer_item is the trimmed isdn, while the isdn key keeps the text exactly
                    // as typed.
                    data.putString("customer_item", isdn.get().trim());
                    data.putDouble("pre_tax", amountValue - tax);
                    data.putDouble("tax",tax);
                    data.putDouble("discount", discount);
                    data.putDouble("total", amountValue - discount);
                    // trans_type is "1" only when customerType is "1"; any other type sends "0".
                    data.putString("trans_type", customerType.get().equals("1") ? "1" : "0");
                    data.putString("isdn_wallet",walletIsdn.get());
                    data.putString("isdn",isdn.get());
                    data.putString("pay_method",payMethod.get());
                    // Channel and staff ids come from the logged-in user and fall back to -1 when
                    // that info is missing.
                    data.putLong("channel", userRepository.getUserInfo() != null && userRepository.getUserInfo().getChannelInfo() != null ? userRepository.getUserInfo().getChannelInfo().getChannelId() : -1L);
                    data.putLong("staff", userRepository.getUserInfo() != null && userRepository.getUserInfo().getStaffInfo() != null ? userRepository.getUserInfo().getStaffInfo().getStaffId() : -1L);
                    view.openConfirmDialog(data);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the custTypes entry at position to the view's customer type and to customerType. Keys
     * other than "0" and "1" change nothing, and an out-of-range position throws inside the try
     * and is printed.
     */
    @Override
    public void onCustomerTypeSelected(int position) {
        try {
            KeyValue keyValue = custTypes.get(position);
            if (keyValue != null) {
                if ("0".equals(keyValue.getKey())){
                    view.setCustomerType(SellAnyPayFormContract.CustomerType.INDIVIDUAL);
                    customerType.set("0");
                } else if ("1".equals(keyValue.getKey())) {
                    view.setCustomerType(SellAnyPayFormContract.CustomerType.CORPORATE);
                    customerType.set("1");
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns the zipped init response into the amount grid and the shop list. Each half is skipped
     * when its part is missing, including when data itself is null.
     */
    private void onInitDataLoaded(CreateTransAnyPayInitData data) {

        if (data != null && data.getDefaultAmountResponse() != null && data.getDefaultAmountResponse().getApDomainByTypeList() != null) {
            List<KeyValue> amountValues = new ArrayList<>();
            if (data.getDefaultAmountResponse().getApDomainByTypeList() != null) {
                for (ApDomainByType domainType : data.getDefaultAmountResponse().getApDomainByTypeList()) {
                    amountValues.add(new KeyValue(domainType.getCode(), domainType.getName()));
                }
            }
            //Prepare amount listing.
            if (amountValues.size() > 5) {
                for (int i = 0 ; i < 6 ; i++) {
                    paymentAmounts.add(new DefaultPaymentAmount(Double.parseDouble(amountValues.get(i).getKey()),amountValues.get(i).getValue(), false));
                }
            } else {
                for (int i=0;i<amountValues.size();i++) {
                    paymentAmounts.add(new DefaultPaymentAmount(Double.parseDouble(amountValues.get(i).getKey()),amountValues.get(i).getValue(), false));
                }
            }

            // -1 marks the "other amount" entry, and onPaymentAmountSelected tests for this value.
            paymentAmounts.add(new DefaultPaymentAmount(-1d,context.getString(R.string.sell_anypay_label_amount_other),false));
            // With at least one preset, the first is preselected and its amount shown; when only
            // the -1 entry exists, typed input is switched on directly.
            if (paymentAmounts.size() > 1) {
                paymentAmounts.get(0).setSelected(true);
                amountInput.set(String.valueOf(paymentAmounts.get(0).getAmount()));
                amountText.set(amountFormat.format(paymentAmounts.get(0).getAmount()));
                refreshAmounts();
            } else if (paymentAmounts.size() == 1) {
                paymentAmounts.get(0).setSelected(true);
                amountInput.set(null);
                amountText.set(null);
                isOtherAmount.set(true);
                refreshAmounts();
            }

            paymentAmountAdapter.setAmounts(paymentAmounts);
            paymentAmountAdapter.notifyDataSetChanged();
        }

        if (data != null
                && data.getShopListResponse() != null
                && data.getShopListResponse().getShopList() != null) {
            for (Shop shop : data.getShopListResponse().getShopList()) {
                shops.add(new KeyValue(String.valueOf(shop.getShopId()), shop.getShopName()));
            }

            // The user's own shop is placed at the front, ahead of the shops from the response.
            shops.add(0, new KeyValue(String.valueOf(userRepository.getUserInfo().getShop().getShopId()), userRepository.getUserInfo().getShop().getShopName()));
        }

    }

    /**
     * Maps a tapped payment row to its payMethod code; an unknown view id leaves the code
     * unchanged.
     */
    public void onPaymentMethodClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.ll_payment_cash:
                    payMethod.set("1");
                    break;
                case R.id.ll_payment_bank_plus:
                    payMethod.set("2");
                    break;
                case R.id.ll_payment_wallet:
                    payMethod.set("10");
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPaymentMethodChecked(CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                switch (buttonView.getId()) {

                    case R.id.radio_cash:
                        payMethod.set("1");
                        break;
                    case R.id.radio_bank_plus:
                        payMethod.set("2");
                        break;
                    case R.id.radio_ewallet:
                        payMethod.set("10");
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPaymentAmountSelected(DefaultPaymentAmount paymentAmount) {
        try {
            if (paymentAmount.getAmount() == -1) {
                isOtherAmount.set(true);
                amountInput.set("0");
                amountText.set(null);
            } else {
                isOtherAmount.set(false);
                amountInput.set(String.valueOf(paymentAmount.getAmount()));
                amountText.set(amountFormat.format(paymentAmount.getAmount()));
            }

            refreshAmounts();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces channels with the response, keyed by each channel's tel as text and labelled with
     * its name; a null list leaves channels empty.
     */
    private void onChannelsLoaded(GetListChannelByOwnerTypeIdResponse response) {
        try {
            channels.clear();
            if (response.getChannelInfoList() != null) {
                for (ChannelInfo channelInfo : response.getChannelInfoList()) {
                    channels.add(new KeyValue(String.valueOf(channelInfo.getTel()), channelInfo.getChannelName()));
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces ownerCodes with the response; each key is a staff id as text, which onStaffSelected
     * later parses back to a Long.
     */
    private void onOwnerCodesLoaded(GetListOwneCodeReponse response) {
        try {
            ownerCodes.clear();
            if (response.getOwnerCodes() != null) {
                for (OwnerCode ownerCode : response.getOwnerCodes()) {
                    ownerCodes.add(new KeyValue(String.valueOf(ownerCode.getStaffId()), ownerCode.getName()));
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Remembers the shop, shows its name and loads its owner codes; a null item is ignored.
     */
    @Override
    public void onShopSelected(KeyValue shopItem) {
        if (shopItem != null) {
            selectedShop = shopItem;
            shopName.set(shopItem.getValue());
            loadOwnerCodes(shopItem.getKey());
        }
    }

    @Override
    public void onAmountChanged() {
        refreshAmounts();
    }

    /**
     * The radio buttons reuse the spinner path: individual selects position 0 and corporate
     * selects position 1 of custTypes, so the type stored at that position decides the outcome.
     */
    @Override
    public void onCustomerTypeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            try {
                switch (buttonView.getId()) {

                    case R.id.rbIndividual:
                        onCustomerTypeSelected(0);
                        break;
                    case R.id.rbCorporate:
                        onCustomerTypeSelected(1);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Remembers the staff entry, shows its name and turns its key back into a staff id for the
     * channel request; a null item is ignored.
     */
    @Override
    public void onStaffSelected(KeyValue staffItem) {
        if (staffItem != null) {
            selectedStaff = staffItem;
            staffName.set(staffItem.getValue());
            loadChannels(Long.parseLong(staffItem.getKey()));
        }
    }

    /**
     * Shows the current contents of shops; until the init load returns, that list is empty.
     */
    @Override
    public void showShops() {
        try {
            view.showBranchPicker(shops);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the item's key into isdn, the field that submit validates and sends, and its value
     * into isdnName.
     */
    @Override
    public void onIsdnSelected(KeyValue subsItem) {
        if (subsItem != null) {
            selectedIsdn = subsItem;
            isdnName.set(subsItem.getValue());
            isdn.set(subsItem.getKey());
        }
    }

    @Override
    public void showOwnerCodes() {

        try {
            view.showManagerPicker(ownerCodes);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showChannels() {
        try {
            view.showChannelPicker(channels);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
