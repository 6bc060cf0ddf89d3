/*
 * Drives the confirmation step. The constructor creates every bound field and both
 * KeyValueAdapters, then requests the REG_CANCEL_VAS reason list through SellVasRepository, with
 * loading shown until it finishes. setData turns the register and cancel Vas lists into
 * code-and-name rows, swaps in new adapters and fills the confirm and count texts.
 * onReasonSelected stores the picked reason and sets reasonText, which submitRegistration requires
 * before sending one WS_registerVas request for the isdn. Success shows a self-dismissing dialog
 * whose dismissal closes the screen; both request subscriptions go into one CompositeSubscription.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.activeandroid.Cache;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.data.model.RegisterVasInfo;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.data.source.SellVasRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterVasRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterVasResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.KeyValueAdapter;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmVasPresenter implements ConfirmVasContract.ConfirmVasContractPresenter {
    private KeyValueAdapter registerAdapter;
    private KeyValueAdapter cancelAdapter;
    private Context context;
    private ConfirmVasContract.ConfirmVasContractView view;

    public ObservableField<String> confirmText;
    public ObservableField<String> registerCountText;
    public ObservableField<String> cancelCountText;
    public ObservableField<String> reasonText;
    /**
     * Wrapping each adapter in an ObservableField lets the layout pick up the new adapter
     * instances that setData creates.
     */
    public ObservableField<KeyValueAdapter> registerListAdapter;
    public ObservableField<KeyValueAdapter> cancelListAdapter;

    /**
     * Raw lists from setData, used to build the registration request; either may be null when its
     * argument was missing.
     */
    private List<Vas> registerItems;
    private List<Vas> cancelItems;
    private List<KeyValue> registerKeyValues;
    private List<KeyValue> cancelKeyValues;
    /**
     * Filled asynchronously by handleReasons; until the response arrives the picker receives an
     * empty list.
     */
    private List<KeyValue> reasons;
    private String isdn;

    /**
     * Last picked reason; reasonText mirrors its value and is what submitRegistration checks.
     */
    private KeyValue selectedReason;

    private CompositeSubscription subscriptions;
    private SellVasRepository repository;

    public ConfirmVasPresenter(Context context, ConfirmVasContract.ConfirmVasContractView view) {
        this.context = context;
        this.view = view;
        setupDefaults();
        // Besides the request, loadReasons creates every observable field, list and adapter, so it
        // must run here before the fragment calls setData; if it throws early those fields stay
        // null.
        loadReasons();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    private void setupDefaults() {

    }

    private void loadReasons() {
        try {
            subscriptions = new CompositeSubscription();
            repository = SellVasRepository.getInstance();

            confirmText = new ObservableField<>();
            registerCountText = new ObservableField<>();
            cancelCountText = new ObservableField<>();
            reasonText = new ObservableField<>();
            registerListAdapter = new ObservableField<>();
            cancelListAdapter = new ObservableField<>();
            registerItems = new ArrayList<>();
            cancelItems = new ArrayList<>();
            registerKeyValues = new ArrayList<>();
            cancelKeyValues = new ArrayList<>();
            reasons = new ArrayList<>();

            registerAdapter = new KeyValueAdapter(context, registerKeyValues);
            cancelAdapter = new KeyValueAdapter(context, cancelKeyValues);
            registerListAdapter.set(registerAdapter);
            cancelListAdapter.set(cancelAdapter);

            // The loading dialog opened here is closed in onRequestFinish below.
            view.showLoading();

            DataRequest<GetReasonRequest> request = new DataRequest<>();
            request.setWsCode("WS_getListReason");
            GetReasonRequest wsRequest = new GetReasonRequest();
            wsRequest.setReasonType("REG_CANCEL_VAS");
            request.setWsRequest(wsRequest);

            Subscription subscription = repository.getReasons(request).subscribe(new ActivityResultSubscriber<GetReasonResponse>() {
                @Override
                public void onSuccess(GetReasonResponse data) {
                    handleReasons(data);
                }

                @Override
                public void onError(BaseException error) {
                    // A failed reason request shows the error message in a dialog and leaves
                    // reasons empty.
                    DialogUtils.showDialog(context, null, error.getMessage(), null);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    // super runs first so the base subscriber's finish handling happens before the
                    // loading dialog is hidden.
                    view.hideLoading();
                }
            });
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleReasons(GetReasonResponse data) {
        try {
            // A null reason list adds nothing; each Reason becomes a KeyValue of its id and name.
            if (data.getReasonList() != null) {
                for (Reason item : data.getReasonList()) {
                    reasons.add(new KeyValue(item.getReasonId(), item.getReasonName()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSuccessDialog() {
        try {
            // The dialog closes itself and is centred; its headline and subtext come from string
            // resources read through ActiveAndroid's Cache context rather than the presenter's
            // context.
            Dialog successDialog = new SuccessDialog.SuccessDialogBuilder(context)
                    .withAutoDismiss(true)
                    .withCentered(true)
                    .withHeadline(Cache.getContext().getResources().getString(R.string.sell_vas_msg_success))
                    .withSubtext(Cache.getContext().getResources().getString(R.string.sell_vas_msg_success_detail)).build();
            // Any dismissal, including the automatic one, closes the confirm screen, so the step
            // ends only once the dialog is gone.
            successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    view.closeScreen();
                }
            });
            // Back presses and outside taps cannot dismiss it, so the automatic dismissal or a
            // dismiss call is what triggers closeScreen.
            successDialog.setCancelable(false);
            successDialog.setCanceledOnTouchOutside(false);
            successDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackClicked() {
        view.closeScreen();
    }

    public void onReasonSelected(KeyValue selectedItem) {
        // A null selection is ignored and the previous reason is kept.
        if (selectedItem != null) {
            selectedReason = selectedItem;
            reasonText.set(selectedReason.getValue());
        }
    }

    /**
     * Turns the two lists into display rows and texts. For example, register items A and B with
     * cancel item C give two register rows and one cancel row, and the count texts are formatted
     * with 2 and 1; a null list counts as 0.
     */
    public void setData(List<Vas> RegisterItems, List<Vas> CancelItems, String isdn) {
        try {
            this.registerItems = RegisterItems;
            this.cancelItems = CancelItems;
            this.isdn = isdn;

            // Clearing first makes a repeat call replace the rows rather than append to them.
            registerKeyValues.clear();
            cancelKeyValues.clear();

            if (registerItems != null) {
                for (Vas item : registerItems) {
                    registerKeyValues.add(new KeyValue(item.getCode(), item.getName()));
                }
            }
            if (cancelItems != null) {
                for (Vas item : cancelItems) {
                    cancelKeyValues.add(new KeyValue(item.getCode(), item.getName()));
                }
            }

            registerAdapter = new KeyValueAdapter(context, registerKeyValues);
            cancelAdapter = new KeyValueAdapter(context, cancelKeyValues);

            registerAdapter.notifyDataSetChanged();
            cancelAdapter.notifyDataSetChanged();
            // Setting the fields hands the fresh adapters to the layout, replacing the ones made
            // in loadReasons.
            registerListAdapter.set(registerAdapter);
            cancelListAdapter.set(cancelAdapter);

            // The confirm text formats a string resource with the isdn, which is null when its
            // argument was missing.
            confirmText.set(context.getString(R.string.sell_vas_label_confirm, isdn));
            registerCountText.set(context.getString(R.string.sell_vas_label_register_list, registerKeyValues.size()));
            cancelCountText.set(context.getString(R.string.sell_vas_label_cancel_list, cancelKeyValues.size()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitRegistration() {
        try {
            boolean isValid = true;

            // The reason is the only field checked; with none picked, a required-field error
            // naming the reason label is shown and no request is sent.
            if (reasonText.get() == null || TextUtils.isEmpty(reasonText.get())) {
                isValid = false;
                view.showError(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.sell_vas_label_reason)));
            }

            if (isValid) {
                view.showLoading();

                // Register codes come first with true, then cancel codes with false: register A
                // and B with cancel C give (A, true), (B, true), (C, false). If both lists are
                // null the request carries an empty list.
                List<RegisterVasInfo> list = new ArrayList<>();
                if (registerItems != null) {
                    for (Vas vas : registerItems) {
                        list.add(new RegisterVasInfo(vas.getCode(), true));
                    }
                }

                if (cancelItems != null) {
                    for (Vas vas : cancelItems) {
                        list.add(new RegisterVasInfo(vas.getCode(), false));
                    }
                }

                DataRequest<RegisterVasRequest> request = new DataRequest<>();
                request.setWsCode("WS_registerVas");
                RegisterVasRequest wsRequest = new RegisterVasRequest();
                wsRequest.setIsdn(isdn);
                wsRequest.setLstVasCode(list);
                request.setWsRequest(wsRequest);

                Subscription subscription = repository.registerVas(request).subscribe(new ActivityResultSubscriber<RegisterVasResponse>() {
                    @Override
                    public void onSuccess(RegisterVasResponse data) {
                        // The response body is not inspected; reaching onSuccess is enough to show
                        // the success dialog.
                        handleRegisterResponse(data);
                    }

                    @Override
                    public void onError(BaseException error) {
                        // On error the message is shown in a dialog and the screen stays open, so
                        // the user can submit again.
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
                subscriptions.add(subscription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRegisterResponse(RegisterVasResponse data) {
        try {
            showSuccessDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showReasonPicker() {
        try {
            // Passes the current reasons list as is, which is empty if the reason request has not
            // yet succeeded.
            view.showReasons(reasons);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
