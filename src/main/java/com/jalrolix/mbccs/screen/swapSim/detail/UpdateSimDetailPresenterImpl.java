/*
 * Drives the SIM change detail screen for one customer and subscriber. The constructor fills the
 * bound fields from both objects and starts a reason list request, then picks the first reason
 * once the list arrives. The user sends an OTP, enters or scans a new serial and may choose
 * another reason. confirmUpgrade then validates the input, stores an UpgradeSim4GRequest and opens
 * the confirm dialog, whose primary button calls doUpgrade to send the stored request. All
 * requests share one CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.swapSim.detail;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.ResonChangeSim;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.source.ChangeSimRepository;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.ListReasonChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpgradeSim4GRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.ListReasonChangeSimResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpgradeSim4GResponse;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateSimDetailPresenterImpl implements UpdateSimDetailContract.UpdateSimDetailPresenter {

    public Customer customer;
    public Subscriber subscriber;

    /**
     * otp and serial are read as the user's inputs, and otpError and serialError carry the
     * validation messages. serialField holds the subscriber's existing serial, while serial holds
     * the new one to send.
     */
    public ObservableField<String> title;
    public ObservableField<String> otp;
    public ObservableField<String> otpError;
    public ObservableField<String> serial;
    public ObservableField<String> serialError;
    public ObservableField<String> serialField;
    public ObservableField<String> isdn;
    public ObservableField<String> address;
    public ObservableField<String> idExpireDate;
    public ObservableField<String> idIssueDate;
    public ObservableField<String> birthDate;
    public ObservableField<String> name;
    public ObservableField<String> reasonName;

    private Context context;
    private UpdateSimDetailContract.UpdateSimDetailView view;
    private CompositeSubscription subscriptions;
    private ChangeSimRepository changeSimRepository;
    private QLKhachHangRepository customerRepository;

    /**
     * Replaced as a whole by each reason list response; selectedReasonIndex indexes into it.
     */
    private List<ResonChangeSim> reasons;

    /**
     * -1 means no reason is chosen, which stops confirmUpgrade. It becomes 0 once a non-empty list
     * arrives.
     */
    private int selectedReasonIndex = -1;

    /**
     * Built by confirmUpgrade and read by doUpgrade, so the request carries the values from
     * confirm time, not from when the dialog button is pressed.
     */
    private UpgradeSim4GRequest upgradeRequest;

    public UpdateSimDetailPresenterImpl(Context context, UpdateSimDetailContract.UpdateSimDetailView view, Customer customer, Subscriber subscriber) {
        this.context = context;
        this.view = view;
        this.customer = customer;
        this.subscriber = subscriber;
        loadFields();
    }

    /**
     * The fields must exist before loadCustomerInfo and loadReasons write to them, which is why
     * those two calls come last. The three date fields start at the current ISO time, and
     * loadCustomerInfo overwrites them right away with the customer's values.
     */
    public void loadFields() {
        title = new ObservableField<>(context.getString(R.string.menu_change_sim_4g));
        otp = new ObservableField<>();
        otpError = new ObservableField<>();
        serial = new ObservableField<>();
        serialError = new ObservableField<>();
        serialField = new ObservableField<>();
        isdn = new ObservableField<>();
        address = new ObservableField<>();
        idExpireDate = new ObservableField<>(DateUtils.getCurrentIsoTime());
        idIssueDate = new ObservableField<>(DateUtils.getCurrentIsoTime());
        birthDate = new ObservableField<>(DateUtils.getCurrentIsoTime());
        name = new ObservableField<>();
        reasonName = new ObservableField<>();
        reasons = new ArrayList<>();
        subscriptions = new CompositeSubscription();
        changeSimRepository = ChangeSimRepository.getInstance();
        customerRepository = QLKhachHangRepository.getInstance();
        loadCustomerInfo();
        loadReasons();
    }

    /**
     * Copies the customer and subscriber values into the bound fields, so both objects must be
     * non-null.
     */
    public void loadCustomerInfo() {
        name.set(customer.getName());
        birthDate.set(customer.getBirthDate());
        idIssueDate.set(customer.getIdIssueDate());
        idExpireDate.set(customer.getIdExpireDate());
        address.set(customer.getAddress());
        serialField.set(subscriber.getSerial());
        isdn.set(subscriber.getIsdn());
    }

    /**
     * Runs from the constructor, so the loading dialog appears while the activity is still in
     * initData.
     */
    public void loadReasons() {
        view.showLoading();
        DataRequest<ListReasonChangeSimRequest> request = new DataRequest<>();
        ListReasonChangeSimRequest wsRequest = new ListReasonChangeSimRequest();
        wsRequest.setIsdn(subscriber.getIsdn());
        wsRequest.setStaffCode(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode());
        request.setWsRequest(wsRequest);
        request.setWsCode("WS_getListReasonChangeSim4G");
        Subscription subscription = changeSimRepository.getListReason(request).subscribe(
                new ActivityResultSubscriber<ListReasonChangeSimResponse>() {
                    @Override
                    public void onSuccess(ListReasonChangeSimResponse data) {
                        // The old list is cleared and the new one swapped in. selectDefaultReason
                        // then resets the selection, so an index into an earlier list is never
                        // kept.
                        if (reasons != null && reasons.size() != 0) {
                            reasons.clear();
                        }
                        reasons = data.getListReasonChangeSim();
                        selectDefaultReason();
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

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // subscriptions is always assigned in loadFields during construction, so no null check is
        // made here.
        subscriptions.clear();
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Builds the request only when both OTP and serial are filled. It is sent later, from the
     * confirm dialog, through doUpgrade. Nothing is built while no reason is selected.
     */
    public void confirmUpgrade() {
        // validateInput runs first, so both error fields are refreshed even when no reason is
        // selected.
        if (validateInput() && selectedReasonIndex >= 0) {
            upgradeRequest = new UpgradeSim4GRequest();
            upgradeRequest.setIsdn(subscriber.getIsdn());
            // selectedReasonIndex is either 0 from the default selection or a position picked in
            // the dialog; both index into the current reasons list.
            upgradeRequest.setReasonId(reasons.get(selectedReasonIndex).getReasonId());
            upgradeRequest.setSerial(serial.get());
            upgradeRequest.setStaffCode(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode());
            // The staff and shop codes are read from UserRepository at confirm time.
            upgradeRequest.setShopCode(UserRepository.getInstance().getUserInfo().getShop().getShopCode());
            upgradeRequest.setOtp(otp.get());
            view.showConfirmDialog();
        }
    }

    /**
     * Both error fields are reset first. An empty OTP makes the result invalid but still lets the
     * serial check run, while an empty serial returns false at once. Example: otp "" with serial
     * "X" gives false with only otpError set, and otp "1" with serial null gives false with only
     * serialError set.
     */
    public boolean validateInput() {
        boolean valid = true;
        otpError.set(null);
        serialError.set("");
        if (TextUtils.isEmpty(otp.get())) {
            otpError.set(context.getString(R.string.otp_not_null));
            valid = false;
        }
        if (TextUtils.isEmpty(serial.get())) {
            serialError.set(context.getString(R.string.change_sim_error_serial_required));
                return false;
        }

        return valid;
    }

    /**
     * In this code it is called only from the confirm dialog's primary button, which
     * confirmUpgrade opens after storing upgradeRequest.
     */
    public void doUpgrade() {
        try {
            view.showLoading();
            DataRequest<UpgradeSim4GRequest> request = new DataRequest<>();
            request.setWsCode("WS_upgradeSim4G");
            request.setWsRequest(upgradeRequest);
            Subscription subscription =
                    changeSimRepository.upgradSim4G(request).subscribe(new ActivityResultSubscriber<UpgradeSim4GResponse>() {
                        @Override
                        public void onSuccess(UpgradeSim4GResponse data) {
                            // Opens the success dialog; dismissing that dialog closes the screen.
                            view.showSuccessDialog();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // upgradeRequest is kept after a failure, so a later doUpgrade sends
                            // the same values again.
                            DialogUtils.showDialog(context, null, e.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list resets the selection to -1 and clears the name, which stops
     * confirmUpgrade from building a request. Otherwise the first reason, index 0, is selected.
     */
    public void selectDefaultReason() {
        if (reasons == null || reasons.isEmpty()) {
            selectedReasonIndex = -1;
            reasonName.set(null);
            return;
        }
        selectedReasonIndex = 0;
        reasonName.set(reasons.get(selectedReasonIndex).getName());

    }

    /**
     * The dialog lists the current reasons. A picked position is stored only when it differs from
     * the current one, and reasonName follows it. Example: with selectedReasonIndex 0, picking
     * position 2 sets the index to 2 and shows that reason's name.
     */
    public void showReasonDialog() {
        SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.txt_reson_change_sim));
        searchableDialog.setItems(reasons);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos, Object item) {
                if (selectedReasonIndex != pos) {
                    selectedReasonIndex = pos;
                    reasonName.set(reasons.get(selectedReasonIndex).getName());
                }
            }
        });
        // context must be an AppCompatActivity, since the dialog is shown through its support
        // fragment manager.
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Sends a WS_getOTP request for the subscriber's ISDN through the customer repository. The
     * response body is not read; success only shows a confirmation dialog.
     */
    public void sendOtp() {
        view.showLoading();
        GetOTPRequest chksdRequest;
        chksdRequest = new GetOTPRequest();
        chksdRequest.setIsdn(subscriber.getIsdn());
        DataRequest<GetOTPRequest> request = new DataRequest<>();
            request.setWsCode("WS_getOTP");
        request.setWsRequest(chksdRequest);
        Subscription subscription = customerRepository.getOTP(request)
                .subscribe(new ActivityResultSubscriber<GetOTPResponse>() {
                    @Override
                    public void onSuccess(GetOTPResponse data) {
                        DialogUtils.showDialog(context, null, context.getString(R.string.send_otp_success), null);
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

    public void openScanner() {
        view.openScanner();
    }
}
