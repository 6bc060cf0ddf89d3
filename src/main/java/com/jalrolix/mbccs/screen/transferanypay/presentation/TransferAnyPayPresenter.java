/*
 * Holds the refill/transfer form state as observable fields for data binding and drives the flow.
 * The constructor wires the amount adapter's click listener and starts an asynchronous domain-list
 * request whose result becomes up to six preset amounts plus a trailing "other" entry. Preset
 * clicks and radio changes go through onAmountSelected, and text edits through
 * onAmountTextChanged; both keep isOtherAmount, amountText and amountDisplay in step. submit
 * validates those fields, splits the total into tax and pre-tax parts and hands a bundle to the
 * view's confirmation dialog, and unSubscribe clears the pending request.
 */
package com.jalrolix.mbccs.screen.transferanypay.presentation;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.TransferAnyPayRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class TransferAnyPayPresenter implements TransferAnyPayContract.Presenter {

    public ObservableField<String> isdnField;
    /**
     * The selected preset as String.valueOf of a double, e.g. "50000.0"; set to "0" while the
     * other entry is chosen.
     */
    public ObservableField<String> amountText;
    public ObservableField<String> isdnError;
    /**
     * Formatted amount text; in other-amount mode it is also the source that getAmountValue and
     * submit parse.
     */
    public ObservableField<String> amountDisplay;
    public ObservableField<String> amountError;
    public ObservableBoolean isRefill;
    /**
     * True while the "other" entry is chosen; decides whether amounts are read from amountText or
     * from amountDisplay.
     */
    public ObservableBoolean isOtherAmount;
    public ObservableBoolean isEnabled;
    public ObservableField<DefaultPaymentAmountAdapter> amountAdapterField;

    /**
     * Comma as decimal and dot as grouping separator with up to two decimals, so 1234567.5 formats
     * as "1.234.567,5".
     */
    private DecimalFormat amountFormat;
    private Context context;
    private TransferAnyPayContract.View2 view;
    private DefaultPaymentAmountAdapter amountAdapter;
    private List<DefaultPaymentAmount> amounts;
    /**
     * Static, so shared by every presenter instance; in this class it is only read, in submit.
     */
    private static double discount = 0;
    private TransferAnyPayRepository transferRepository;
    private UserRepository userRepository;
    private ApDomainRepository apDomainRepository;
    private CompositeSubscription subscriptions;

    public TransferAnyPayPresenter(Context context, TransferAnyPayContract.View2 view) {
        this.context = context;
        this.view = view;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        amountFormat = new DecimalFormat("#,###.##", symbols);
        isdnField = new ObservableField<>();
        amountText = new ObservableField<>();
        isdnError = new ObservableField<>();
        amountDisplay = new ObservableField<>();
        amountError = new ObservableField<>();
        isRefill = new ObservableBoolean(true);
        isOtherAmount = new ObservableBoolean(false);
        isEnabled = new ObservableBoolean(true);
        amounts = new ArrayList<>();
        // Built with the list created here; loadDefaultAmounts replaces the list and
        // handleApDomains later passes the new one in through setAmounts.
        amountAdapter = new DefaultPaymentAmountAdapter(context, this.amounts);
        amountAdapterField = new ObservableField<>(amountAdapter);
        bindAdapterListener();
        loadDefaultAmounts();
    }

    private void loadDefaultAmounts() {
        try {
            transferRepository = TransferAnyPayRepository.getInstance();
            userRepository = UserRepository.getInstance();
            apDomainRepository = ApDomainRepository.getInstance();
            subscriptions = new CompositeSubscription();
            amounts = new ArrayList<>();
            // The indicator shown here is hidden in onRequestFinish below.
            view.showLoading();

            DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getApDomainByType");
            GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
            request.setType("399");
            request.setSubType("1");
            dataRequest.setWsRequest(request);

            Subscription subscription = apDomainRepository.getApDomainByType(dataRequest)
                    .subscribe(new ActivityResultSubscriber() {
                        @Override
                        public void onSuccess(Object value) {
                            // Runs handleApDomains, which fills the preset list from the response.
                            handleApDomains((GetApDomainByTypeResponse) value);
                        }

                        @Override
                        public void onError(BaseException be) {
                            // A failed request shows the error in a dialog and leaves the list
                            // without presets or the other entry.
                            DialogUtils.showDialog(context, null, be.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }

                    });

            // Kept so that unSubscribe can cancel the request if the screen goes away first.
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAdapterListener() {
        try {
            amountAdapter.setItemClickListener(new DefaultPaymentAmountAdapter.AmountClickListener() {
                @Override
                public void onItemClick(View v, DefaultPaymentAmount amount) {
                    onAmountSelected(amount);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception here, such as a non-numeric code in Double.parseDouble, is caught and printed,
     * and the adapter is then not given the new list.
     */
    private void handleApDomains(GetApDomainByTypeResponse response) {
        try {
            List<KeyValue> avaiAmounts = new ArrayList<>();
            if (response.getApDomainByTypeList() != null) {
                for (int i = 0; i < response.getApDomainByTypeList().size(); i++) {
                    avaiAmounts.add(new KeyValue(response.getApDomainByTypeList().get(i).getCode(),
                            response.getApDomainByTypeList().get(i).getName()));
                }
            }
            // Caps the presets at six: with 8 domain entries only the first 6 are used, with 3
            // entries all 3.
            if (avaiAmounts.size() > 5) {
                for (int i = 0; i < 6; i++) {
                    amounts.add(new DefaultPaymentAmount(
                            Double.parseDouble(avaiAmounts.get(i).getKey()),
                            avaiAmounts.get(i).getValue(), false));
                }
            } else {
                for (int i = 0; i < avaiAmounts.size(); i++) {
                    amounts.add(new DefaultPaymentAmount(
                            Double.parseDouble(avaiAmounts.get(i).getKey()),
                            avaiAmounts.get(i).getValue(), false));
                }
            }
            //Add OTHER CHOICE amount
            amounts.add(new DefaultPaymentAmount(
                    -1, context.getString(R.string.sell_anypay_label_amount_other), false));
            //Set default amount
            if (amounts.size() > 1) {
                // More than one entry means at least one preset loaded, so the first preset is
                // preselected and both amount fields are filled from it.
                amounts.get(0).setSelected(true);
                amountText.set(String.valueOf(amounts.get(0).getAmount()));
                amountDisplay.set(
                        amountFormat.format(amounts.get(0).getAmount()));
            } else if (amounts.size() == 1) {
                // Only the other entry exists, so the form starts in free-amount mode with empty
                // amount fields.
                amounts.get(0).setSelected(true);
                amountText.set(null);
                amountDisplay.set(null);
                isOtherAmount.set(true);
            }
            amountAdapter.setAmounts(amounts);
            amountAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preset mode parses amountText, e.g. "50000.0" gives 50000; other mode strips the separators
     * from the display, e.g. "12.000" gives "12000" and 12000. A null field counts as "0", and a
     * parse failure returns 0 through the catch.
     */
    private double getAmountValue() {
        double amount = 0;
        try {
            if (!isOtherAmount.get()) {
                String amountTxt = "0";
                if (amountText.get() != null) {
                    amountTxt = amountText.get().trim();
                }
                amount = Double.parseDouble(amountTxt);
            } else {
                String amountTxt = "0";
                if (amountDisplay.get() != null) {
                    amountTxt = amountDisplay.get().replaceAll(",", ".")
                            .replaceAll("\\.", "").trim();
                }
                amount = Double.parseDouble(amountTxt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    public void submit() {
        try {
            boolean isValid = true;
            // Old errors are cleared first, so a corrected field no longer shows its message.
            isdnError.set(null);
            amountError.set(null);
            // The ISDN must be non-empty and pass InputValidator.isValidCodeLength; each case sets
            // its own message on isdnError.
            if (TextUtils.isEmpty(isdnField.get())) {
                isdnError.set(context.getString(R.string.input_empty));
                isValid = false;
            } else if (!TextUtils.isEmpty(isdnField.get()) && !InputValidator.isValidCodeLength(isdnField.get())) {
                isdnError.set(context.getString(
                        R.string.common_msg_error_invalid_field,
                        context.getString(R.string.transfer_anypay_label_isdn2)
                ));
                isValid = false;
            }

            // In preset mode amount errors are toasts; in other-amount mode they go to amountError
            // under the typed field.
            if (!isOtherAmount.get()) {
                if (amountText.get() == null || "".equals(amountText.get())) {
                    view.showMessage(context.getString(
                            R.string.common_msg_error_required_field,
                            context.getString(R.string.sell_anypay_label_amount_default2)
                    ));
                    isValid = false;
                } else if (amountText.get() != null && !"".equals(amountText.get())) {
                    // A preset such as "0.0" parses to 0 and fails the greater-than-zero check.
                    if (Double.parseDouble(amountText.get()) <= 0) {
                        view.showMessage(context.getString(
                                R.string.common_msg_error_greater_fields,
                                context.getString(R.string.sell_anypay_label_amount_default2),
                                "0"
                        ));
                        isValid = false;
                    }
                }
            } else {
                if (amountDisplay.get() != null && !"".equals(amountDisplay.get().trim())) {
                    if (amountDisplay.get() != null && !"".equals(amountDisplay.get().trim())) {
                        if (Double.parseDouble(
                                amountDisplay.get().replaceAll(",", ".").replaceAll("\\.", "").trim()) <= 0) {
                            amountError.set(context.getString(
                                    R.string.common_msg_error_greater_fields,
                                    context.getString(R.string.sell_anypay_label_amount_default2),
                                    "0"
                            ));
                            isValid = false;
                        }
                    }
                } else {
                    amountError.set(context.getString(
                            R.string.common_msg_error_required_field,
                            context.getString(R.string.sell_anypay_label_amount_default2)
                    ));
                    isValid = false;
                }
            }

            if (isValid) {
                // Recomputed from the same field that was just checked; a value that fails to
                // parse comes back as 0 and gets the message below.
                double totalRefill = getAmountValue();
                if (totalRefill <= 0) {
                    view.showMessage(context.getString(
                            R.string.common_msg_error_greater_fields,
                            context.getString(R.string.transfer_anypay_label_amount2), "0"));
                } else {
                    double preTax = totalRefill;
                    // One eleventh of the total rounded down, so pre_tax plus tax equals the
                    // total: 110000 gives tax 10000 and pre_tax 100000, and 100001 gives tax 9090
                    // and pre_tax 90911.
                    double tax = Math.floor(totalRefill / 11);
                    Bundle bundle = new Bundle();
                    // customer_item is trimmed, while isdn and to_isdn carry the field exactly as
                    // typed.
                    bundle.putString("customer_item", isdnField.get().trim());
                    bundle.putDouble("pre_tax", preTax - tax);
                    bundle.putDouble("tax", tax);
                    bundle.putDouble("discount", discount);
                    bundle.putDouble("total", totalRefill - discount);
                    bundle.putString("isdn", isdnField.get());
                    // Channel and sender number come from the logged-in user; any exception in
                    // this chain is only printed, and the dialog then does not open.
                    bundle.putLong("channel", userRepository.getUserInfo().getChannelInfo().getChannelId());
                    bundle.putString("from_isdn", userRepository.getUserInfo().getStaffInfo().getTel());
                    bundle.putString("to_isdn", isdnField.get());
                    // The isRefill flag chooses which confirmation dialog the view opens.
                    view.goToConfirmDialog(isRefill.get(), bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRadioChanged(CompoundButton button, boolean checked) {
        try {
            // Unchecked events are ignored, so only the newly checked radio button acts.
            if (checked) {
                switch (button.getId()) {
                    // Refill selects the first entry, which is a preset when any loaded and
                    // otherwise the other entry.
                    case R.id.rbRefill:
                        if (amounts.size() > 0) {
                            amounts.get(0).setSelected(true);
                            for (int i = 1; i < amounts.size(); i++) {
                                amounts.get(i).setSelected(false);
                            }
                            onAmountSelected(amounts.get(0));
                        }
                        view.setActionLabel("0");
                        break;
                    case R.id.rbTransfer:
                        if (amounts.size() > 0) {
                            // Transfer selects the last entry, which handleApDomains appends as
                            // the other choice, so a transfer starts with a typed amount.
                            amounts.get(amounts.size() - 1).setSelected(true);
                            for (int i = 0; i < amounts.size() - 1; i++) {
                                amounts.get(i).setSelected(false);
                            }
                            onAmountSelected(amounts.get(amounts.size() - 1));
                        }
                        // Before the amount list loads, the list is empty and only the button
                        // label changes.
                        view.setActionLabel("1");
                        break;
                }
                // Redraws the list so that the selection flags set above are shown.
                amountAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAmountSelected(DefaultPaymentAmount amount) {
        try {
            // The amount -1 marks the other entry: amountText becomes "0" and the display is
            // cleared for typing.
            if (amount.getAmount() == -1) {
                isOtherAmount.set(true);
                amountText.set("0");
                amountDisplay.set(null);
            } else {
                isOtherAmount.set(false);
                amountText.set(String.valueOf(amount.getAmount()));
                amountDisplay.set(amountFormat.format(amount.getAmount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the fragment's text watcher after each edit; in preset mode it returns without
     * changing anything.
     */
    public void onAmountTextChanged() {
        try {
            double amount = getAmountValue();
            if (!isOtherAmount.get()) {
                return;
            }
            if (amount > 0) {
                // Reformats the typed value, e.g. 12000 shows as "12.000", then asks the view to
                // move the cursor to the end of the input.
                amountDisplay.set(amountFormat.format(amount));
                view.moveCursorToEnd(R.id.txtOtherAmount);
            } else {
                // Zero or unparsable input clears the display instead of formatting it.
                amountDisplay.set(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clears the subscription set; it stays null only if loadDefaultAmounts failed before
        // creating it.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
