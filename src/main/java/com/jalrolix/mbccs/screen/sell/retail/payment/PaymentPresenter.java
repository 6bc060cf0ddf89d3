/*
 * Presenter and data-binding view model for the retail payment screen. The customer and coupon
 * fields are ObservableFields whose setters copy each value into static state (customer,
 * couponCode, paymentMethodSaved, isdnSaved), so a later presenter restores that state in
 * initFields until resetStaticState clears it. The pay button works in two steps. While canSave is
 * false, onPayClick validates input and requests WS_getSaleTransInfo; a successful response sets
 * canSave true and shows the totals. A second click then opens the confirmation with that same
 * request and result. Any field edit or change of payment method sets canSave back to false, so
 * old totals cannot be confirmed.
 */
package com.jalrolix.mbccs.screen.sell.retail.payment;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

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
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PaymentPresenter implements PaymentContract.Presenter {

    /**
     * These static fields belong to the class, not to one presenter, so they carry values between
     * presenter instances.
     */
    public static String couponCode = null;
    public static String paymentMethodSaved = null;
    public static String isdnSaved = null;
    public static Customer customer = null;
    public ObservableField<String> customerNameField;
    public ObservableField<String> tinField;
    public ObservableField<String> companyField;
    public ObservableField<String> addressField;
    public ObservableField<String> customerNameError;
    public ObservableField<String> tinError;
    public ObservableField<String> companyError;
    public ObservableField<String> addressError;
    public ObservableField<String> couponCodeField;
    public ObservableField<String> taxAmountText;
    public ObservableField<String> amountNotTaxText;
    public ObservableField<String> taxText;
    public ObservableField<Boolean> canSave;
    public ObservableField<Boolean> customerSectionExpanded;
    public ObservableField<Boolean> invoiceSectionExpanded;
    public ObservableField<String> buttonText;
    /**
     * The phone number or wallet from the input dialogs; it stays null until one is submitted.
     */
    private String isdnPay = null;
    /**
     * lastPaymentMethod lets setPaymentMethod ignore a repeat of the current code.
     */
    private String paymentMethod = "1";
    private String lastPaymentMethod = "1";

    private PaymentContract.View view;
    private Context context;

    private CompositeSubscription subscriptions;
    private UserRepository userRepository;
    private BanHangKhoTaiChinhRepository saleTransRepository;

    private List<StockSerial> serials;
    private TelecomService telecomService;
    private SaleProgram saleProgram;

    private DataRequest<GetInfoSaleTranRequest> saleTransRequest;
    private SaleTrans saleTrans;

    public PaymentPresenter(PaymentContract.View view, Context context, List<StockSerial> serials, TelecomService telecomService, SaleProgram saleProgram) {
        this.view = view;
        this.context = context;
        this.serials = serials;
        this.telecomService = telecomService;
        this.saleProgram = saleProgram;

        this.saleTransRepository = BanHangKhoTaiChinhRepository.getInstance();
        this.userRepository = UserRepository.getInstance();
        this.subscriptions = new CompositeSubscription();
        // Stays an empty SaleTrans until the first successful calculation replaces it in
        // showSaleTotals.
        this.saleTrans = new SaleTrans();

        // initFields runs last because it can call view.selectPaymentMethod and needs context for
        // the button text.
        initFields();
    }

    public static void resetStaticState() {
        customer = null;
        couponCode = null;
        paymentMethodSaved = null;
        isdnSaved = null;
    }

    @Override
    public void subscribe() {

    }

    /**
     * Keeps the server's SaleTrans for the confirm step and shows the amount before tax, the tax
     * amount and the tax, each through common_format_money with "USD".
     */
    private void showSaleTotals(SaleTrans saleTrans) {
        this.saleTrans = saleTrans;
        this.amountNotTaxText.set(context.getString(R.string.common_format_money, SerialUtils.formatMoney(saleTrans.getAmountNotTax()), "USD"));
        this.taxAmountText.set(context.getString(R.string.common_format_money, SerialUtils.formatMoney(this.saleTrans.getAmountTax()), "USD"));
        this.taxText.set(context.getString(R.string.common_format_money, SerialUtils.formatMoney(this.saleTrans.getTax()), "USD"));
    }

    private void initFields() {
        // Reuses the static customer from an earlier presenter, so its name, tax id, company and
        // address reappear in the fields.
        if (customer == null) {
            customer = new Customer();
        }

        // buttonText must exist before the first canSave.set, because the overridden setter below
        // calls updatePayButtonText.
        buttonText = new ObservableField<>();
        // Every write refreshes the button label: "calculate amount" while false, "sale" while
        // true. canSave must be built before the field setters below, because each of them calls
        // canSave.set.
        canSave = new ObservableField<Boolean>() {
            @Override
            public void set(Boolean value) {
                super.set(value);
                updatePayButtonText();
            }
        };
        canSave.set(false);

        // Editing the name, address, tax id, company or coupon invalidates the computed totals
        // and forces a new calculation.
        customerNameField = new ObservableField<String>() {
            @Override
            public void set(String value) {
                super.set(value);
                canSave.set(false);
                customer.setCustomerName(value);
            }
        };
        // This initial set runs the overridden setter. It writes the same value back to customer
        // and leaves canSave false.
        customerNameField.set(customer.getCustomerName());

        tinField = new ObservableField<String>() {
            @Override
            public void set(String value) {
                super.set(value);
                canSave.set(false);
                customer.setTin(value);
            }
        };
        tinField.set(customer.getTin());

        companyField = new ObservableField<String>() {
            @Override
            public void set(String value) {
                super.set(value);
                canSave.set(false);
                customer.setCompany(value);
            }
        };
        companyField.set(customer.getCompany());

        addressField = new ObservableField<String>() {
            @Override
            public void set(String value) {
                super.set(value);
                canSave.set(false);
                customer.setAddress(value);
            }
        };
        addressField.set(customer.getAddress());

        customerNameError = new ObservableField<>();
        tinError = new ObservableField<>();
        companyError = new ObservableField<>();
        addressError = new ObservableField<>();

        // Not set at start unless a saved couponCode exists, which the block at the end of this
        // method handles.
        couponCodeField = new ObservableField<String>() {
            @Override
            public void set(String value) {
                super.set(value);
                canSave.set(false);
                couponCode = value;
            }
        };

        taxAmountText = new ObservableField<>();
        amountNotTaxText = new ObservableField<>();
        taxText = new ObservableField<>();

        customerSectionExpanded = new ObservableField<>();
        customerSectionExpanded.set(true);

        invoiceSectionExpanded = new ObservableField<>();
        invoiceSectionExpanded.set(true);

        if (!TextUtils.isEmpty(isdnSaved)) {
            isdnPay = isdnSaved;
        }

        // lastPaymentMethod is restored as well, so tapping the same tab again is not treated as a
        // change. The view stores the code so it can restore the tab state.
        if (!TextUtils.isEmpty(paymentMethodSaved)) {
            paymentMethod = paymentMethodSaved;
            lastPaymentMethod = paymentMethodSaved;
            view.selectPaymentMethod(paymentMethod);
        }

        if (!TextUtils.isEmpty(couponCode)) {
            couponCodeField.set(couponCode);
        }
    }

    private void updatePayButtonText() {
        if (!canSave.get()) {
            buttonText.set(context.getString(R.string.common_label_caculate_amount));
        } else {
            buttonText.set(context.getString(R.string.sale));
        }
    }

    /**
     * First press calculates, second press confirms. The confirmation receives the exact request
     * that produced the shown totals.
     */
    private void submitSale() {
        if (!canSave.get()) {
            requestSaleTrans();
        } else {
            view.openSaveTransConfirm(this.saleTransRequest, this.saleTrans);
        }
    }

    private void requestSaleTrans() {
        view.showLoading();

        // Cleared before sending, so a failed request leaves the button in calculate mode.
        canSave.set(false);
        saleTransRequest = new DataRequest<>();
        saleTransRequest.setWsCode("WS_getSaleTransInfo");
        GetInfoSaleTranRequest saleTranRequest = new GetInfoSaleTranRequest();
        saleTranRequest.setPaymentMethod(paymentMethod);
        saleTranRequest.setCouponCode(couponCodeField.get());
        saleTranRequest.setIsdnPay(isdnPay);
        saleTranRequest.setLstSerialSale(this.serials);
        // An id of -1 means no service or program is chosen, and the field is left out of the
        // request. For example, a program with id -1 sends no sale program code.
        if (telecomService.getId() != -1) {
            saleTranRequest.setTelecomserviceId(telecomService.getId());
        }
        if (saleProgram.getId() != -1) {
            saleTranRequest.setSaleProgrameCode(saleProgram.getCode());
        }
        saleTranRequest.setSaleTransType(String.valueOf(1l));
        saleTranRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());
        saleTranRequest.setPriceType("1");
        saleTranRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());

        // This local Customer hides the static field. The request gets a new object built from the
        // current field values, and tinField goes in as the tax code.
        Customer customer = new Customer();
        customer.setCompany(companyField.get());
        customer.setTaxCode(tinField.get());
        customer.setCustomerName(customerNameField.get());
        customer.setAddress(addressField.get());
        saleTranRequest.setCustomer(customer);

        saleTransRequest.setWsRequest(saleTranRequest);

        Subscription subscription = this.saleTransRepository.getSaleTransInfo(saleTransRequest).subscribe(new ActivityResultSubscriber() {
            public void handleResponse(GetInfoSaleTranResponse response) {
                // A null response, or one without a SaleTrans, goes to the subscriber's error path
                // instead of enabling save.
                if (response == null || response.getSaleTrans() == null) {
                    onError(new Throwable());
                } else {
                    canSave.set(true);
                    showSaleTotals(response.getSaleTrans());
                }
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

            @Override
            public void onSuccess(Object o) {
                handleResponse((GetInfoSaleTranResponse) o);
            }
        });

        this.subscriptions.add(subscription);
    }

    /**
     * All four errors are cleared first, so a field that has been fixed loses its old message.
     * Only name and address are required. When no ISDN is set, method "3" opens the phone dialog
     * and "10" opens the wallet dialog, and either case fails validation.
     */
    private boolean validateInput() {
        boolean isValid = true;

        addressError.set(null);
        tinError.set(null);
        companyError.set(null);
        customerNameError.set(null);

        if (TextUtils.isEmpty(customerNameField.get())) {
            customerNameError.set(context.getResources().getString(R.string.input_empty));
            isValid = false;
        }

        if (TextUtils.isEmpty(addressField.get())) {
            addressError.set(context.getResources().getString(R.string.input_empty));
            isValid = false;
        }

        if (TextUtils.isEmpty(isdnPay)) {
            if (paymentMethod == "3") {
                view.showPhoneInputDialog();
                isValid = false;
            }

            if (paymentMethod == "10") {
                view.showWalletInputDialog();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Only a real change of code applies: it resets canSave and saves the method statically. For
     * example, moving from "1" to "3" clears the totals, but "3" again does nothing.
     */
    public void setPaymentMethod(String paymentMethod) {
        if (this.lastPaymentMethod == null || !this.lastPaymentMethod.equals(paymentMethod)) {
            this.paymentMethod = paymentMethod;
            this.lastPaymentMethod = paymentMethod;
            this.canSave.set(false);

            paymentMethodSaved = lastPaymentMethod;
        }
    }

    /**
     * context is cast to Activity, so the presenter must be built with an Activity, as the
     * fragment does with getActivity().
     */
    public void onPayClick() {
        ActivityNavigator.hideKeyboard((android.app.Activity) context);

        if (!validateInput()) {
            view.focusInvalidField();
        } else {
            submitSale();
        }
    }

    /**
     * Unlike the field setters, changing the ISDN does not clear canSave.
     */
    public void setIsdn(String isdn) {
        this.isdnPay = isdn;
        isdnSaved = isdn;
    }

    public void toggleCustomerSection() {
        customerSectionExpanded.set(!customerSectionExpanded.get());
    }

    public void toggleInvoiceSection() {
        invoiceSectionExpanded.set(!invoiceSectionExpanded.get());
    }

    public void onCloseClick() {
        view.closeScreen();
    }

    /**
     * clear() unsubscribes any pending request but keeps the composite usable for later requests.
     */
    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }
}
