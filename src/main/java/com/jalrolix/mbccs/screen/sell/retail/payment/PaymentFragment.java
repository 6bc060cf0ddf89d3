/*
 * Fragment that receives serials, a telecom service and a sale program as JSON strings in its
 * arguments and decodes them in onCreate. In onViewCreated it hands them to a PaymentPresenter,
 * which it binds as the layout's view model. Three tabs (cash, transfer, wallet) work as a
 * single-choice selector: each click turns one tab and radio on, the others off, and passes "1",
 * "3" or "10" to the presenter. Transfer and wallet also open an input dialog whose result goes to
 * presenter.setIsdn. The presenter calls back through the view methods to show loading, focus
 * invalid fields and start the confirmation activity.
 */
package com.jalrolix.mbccs.screen.sell.retail.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.databinding.PaymentInforRetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.PhoneInputDialog;
import com.jalrolix.mbccs.screen.common.success.WalletInputDialog;
import com.jalrolix.mbccs.screen.sell.retail.savetransconfirm.SaveTransConfirmActivity;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.CustomRadioButton;

import java.util.List;

public class PaymentFragment extends BaseFragment implements PaymentContract.View {

    LinearLayout cashTab;
    LinearLayout transferTab;
    LinearLayout walletTab;
    RadioGroup paymentTypeGroup;
    CustomRadioButton cashRadio;
    CustomRadioButton transferRadio;
    CustomRadioButton walletRadio;
    ImageView cashIcon;
    ImageView transferIcon;
    ImageView walletIcon;
    private PaymentInforRetailBinding binding;
    private PaymentPresenter presenter;
    private List<StockSerial> serials;
    private TelecomService telecomService;
    private SaleProgram saleProgram;

    /**
     * Written by the presenter through selectPaymentMethod while it is being constructed, when a
     * saved method exists. It is read at the end of onViewCreated to restore the tab state, so the
     * presenter must be built before that block runs.
     */
    private String selectedPaymentMethod = null;

    /**
     * Each object is serialized with JsonUtils under a string key. The keys "goods_list",
     * "telecomservice" and "sell_program" must match those read back in onCreate.
     */
    public static PaymentFragment newInstance(List<StockSerial> serialList, TelecomService telecomService, SaleProgram saleProgram) {
        Bundle args = new Bundle();
        args.putString("goods_list", JsonUtils.toJson(serialList));
        args.putString("telecomservice", JsonUtils.toJson(telecomService));
        args.putString("sell_program", JsonUtils.toJson(saleProgram));
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void closeScreen() {
        // Finishes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void openSaveTransConfirm(DataRequest<GetInfoSaleTranRequest> saleTransRequest, SaleTrans saleTrans) {
        Bundle b = new Bundle();
        // Only the inner ws request of the DataRequest is sent, as JSON. The SaleTrans travels as
        // a Parcelable, and "channel" is put with a null value so the key is present but empty.
        // The activity is started for a result under request code 123.
        b.putString("infor_sale_request", JsonUtils.toJson(saleTransRequest.getWsRequest()));
        b.putParcelable("sale_trans", saleTrans);
        b.putParcelable("channel", null);
        Intent i = new Intent(getActivity(), SaveTransConfirmActivity.class);
        i.putExtras(b);
        startActivityForResult(i, 123);
    }

    @Override
    public void selectPaymentMethod(String paymentMethod) {
        this.selectedPaymentMethod = paymentMethod;
    }

    @Override
    public void showPhoneInputDialog() {
        // On submit the keyboard is hidden and the number becomes the presenter's paying ISDN. The
        // wallet dialog below writes through the same setIsdn, so both methods share one ISDN
        // value.
        PhoneInputDialog dialog = new PhoneInputDialog(getActivity());
        dialog.setListener(new PhoneInputDialog.PhoneInputListener() {
            @Override
            public void onPhoneSubmitted(String phone) {
                ActivityNavigator.hideKeyboard(getActivity());
                presenter.setIsdn(phone);
            }
        });
        dialog.show();
    }

    @Override
    public void showWalletInputDialog() {
        WalletInputDialog dialog = new WalletInputDialog(getActivity());
        dialog.setListener(new WalletInputDialog.WalletInputListener() {
            @Override
            public void onWalletSubmitted(String wallet) {
                presenter.setIsdn(wallet);
            }
        });
        dialog.show();
    }

    @Override
    public void focusInvalidField() {
        // Data binding applies the error texts set in validateInput on a later frame, so the check
        // waits 100 ms before reading getError. Name is checked before address, so only the first
        // field with an error gets focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(binding.inputCustomerName.getError())) {
                    binding.inputCustomerName.getEditText().requestFocus();
                } else if (!TextUtils.isEmpty(binding.inputAddress.getError())) {
                    binding.inputAddress.getEditText().requestFocus();
                }
            }
        }, 100);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty argument leaves the matching field null, and that null is what the
        // presenter receives.
        Bundle b = getArguments();
        String goodsList = b.getString("goods_list");
        if (!TextUtils.isEmpty(goodsList)) {
            // The array class lets the JSON be read as StockSerial[] and returned as a List.
            serials = JsonUtils.fromJsonList(goodsList, StockSerial[].class);
        }

        String telecomservice = b.getString("telecomservice");
        if (!TextUtils.isEmpty(telecomservice)) {
            telecomService = JsonUtils.fromJson(telecomservice, TelecomService.class);
        }

        String sellProgram = b.getString("sell_program");
        if (!TextUtils.isEmpty(sellProgram)) {
            saleProgram = JsonUtils.fromJson(sellProgram, SaleProgram.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_infor_retail, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is built only on the first view creation. When the view is recreated, the
        // same presenter and its entered fields and totals are rebound.
        if (presenter == null) {
            presenter = new PaymentPresenter(this, getActivity(), serials, telecomService, saleProgram);
        }
        binding.setViewModel(presenter);

        cashTab = binding.layoutCashOption;
        transferTab = binding.layoutBankPlus;
        walletTab = binding.layoutWalletOption;

        paymentTypeGroup = binding.radioPayment;
        cashRadio = binding.radioCash;
        walletRadio = binding.radioWallet;
        transferRadio = binding.radioBankPlus;

        cashIcon = binding.imageCash;
        transferIcon = binding.imageBankPlus;
        walletIcon = binding.imageWallet;

        // The default is cash, matching the presenter's default payment method "1". The restore
        // block at the end of this method can override it.
        cashTab.setSelected(true);
        cashRadio.setChecked(true);

        // Every listener sets all three tabs and radios explicitly, so exactly one is on.
        // setPaymentMethod ignores a repeat of the current code, so tapping the active tab keeps
        // the computed totals.
        cashTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashTab.setSelected(true);
                transferTab.setSelected(false);
                walletTab.setSelected(false);

                cashRadio.setChecked(true);
                transferRadio.setChecked(false);
                walletRadio.setChecked(false);

                presenter.setPaymentMethod("1");
            }
        });

        transferTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashTab.setSelected(false);
                transferTab.setSelected(true);
                walletTab.setSelected(false);

                cashRadio.setChecked(false);
                transferRadio.setChecked(true);
                walletRadio.setChecked(false);

                // The phone dialog opens on every transfer tap, including repeats. Its result
                // arrives later, when the user submits it.
                showPhoneInputDialog();

                presenter.setPaymentMethod("3");
            }
        });

        walletTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashTab.setSelected(false);
                transferTab.setSelected(false);
                walletTab.setSelected(true);

                cashRadio.setChecked(false);
                transferRadio.setChecked(false);
                walletRadio.setChecked(true);

                showWalletInputDialog();

                presenter.setPaymentMethod("10");
            }
        });

        // Restores only the visual tab state. The presenter already holds this method, so
        // setPaymentMethod is not called again. Any code other than "1", "3" or "10" leaves the
        // cash default in place.
        if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod.equals("1")) {
                cashTab.setSelected(true);
                transferTab.setSelected(false);
                walletTab.setSelected(false);

                cashRadio.setChecked(true);
                transferRadio.setChecked(false);
                walletRadio.setChecked(false);

            } else if (selectedPaymentMethod.equals("3")) {
                cashTab.setSelected(false);
                transferTab.setSelected(true);
                walletTab.setSelected(false);

                cashRadio.setChecked(false);
                transferRadio.setChecked(true);
                walletRadio.setChecked(false);

            } else if (selectedPaymentMethod.equals("10")) {
                cashTab.setSelected(false);
                transferTab.setSelected(false);
                walletTab.setSelected(true);

                cashRadio.setChecked(false);
                transferRadio.setChecked(false);
                walletRadio.setChecked(true);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoading3();
    }
}
