/*
 * Confirms a 4G SIM upgrade with the user and, on confirmation, sends the upgrade call to the
 * server. setupViews decodes the request from the "data" argument and obtains the repositories, so
 * it must run before submitUpgrade, which reads both upgradeRequest and changeSimRepository. The
 * done button wraps that request in a DataRequest and shows loading until the call ends. It then
 * opens a success dialog, or shows an error message that translateError tries to localize. Each
 * call's subscription goes into a CompositeSubscription that is cleared when the view is
 * destroyed.
 */
package com.jalrolix.mbccs.screen.swapSim.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.source.ChangeSimRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpgradeSim4GRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.UpgradeSim4GResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class DialogConfirmUpdateSim4GFragment extends BaseDialogFragment {
    /**
     * Decoded once in setupViews from the "data" argument and stays null when no arguments were
     * passed. submitUpgrade sends it as is, and translateError reads its serial and ISDN.
     */
    private UpgradeSim4GRequest upgradeRequest;
    private Bundle arguments;
    private SharedPrefs sharedPrefs;
    private ChangeSimRepository changeSimRepository;
    private UserRepository userRepository;
    private LinearLayoutManager layoutManager;
    /**
     * Holds in-flight server calls so onDestroyView can unsubscribe them together; created in
     * setupViews.
     */
    private CompositeSubscription subscriptions;

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.tv_trans)
    CustomTextView tvTrans;
    @BindView(R.id.tv_total)
    CustomTextView tvTotal;
    @BindView(R.id.tv_sim_fee)
    CustomTextView tvSimFee;
    @BindView(R.id.tv_service_fee)
    CustomTextView tvServiceFee;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_update_sim_fragment;
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int id) {
                // Only icon id 0 is handled, closing the dialog; any other id is ignored.
                switch (id) {
                    case 0:
                        dismiss();
                        break;
                }
            }
        });
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void setupViews() {
        try {
            arguments = getArguments();
            sharedPrefs = SharedPrefs.getInstance();
            if (arguments != null) {
                // If this line throws, the catch below skips the repository and subscription
                // setup, leaving those fields null.
                upgradeRequest = JsonUtils.fromJson(arguments.getString("data"), UpgradeSim4GRequest.class);
                tvTrans.setText(getText(R.string.you_change_sim));
            }
            changeSimRepository = ChangeSimRepository.getInstance();
            userRepository = UserRepository.getInstance();
            subscriptions = new CompositeSubscription();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        if (subscriptions != null) {
            // clear() unsubscribes every pending call so later results are not delivered to a
            // destroyed view; unlike unsubscribe(), it leaves the container able to take new
            // subscriptions.
            subscriptions.clear();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.biv_close, R.id.biv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.biv_close:
                dismiss();
                break;
            case R.id.biv_done:
                submitUpgrade();
                break;
        }
    }

    /**
     * Builds the server envelope around upgradeRequest with the "WS_upgradeSim4G" service code and
     * subscribes to the repository call; the result arrives through the callbacks below.
     */
    private void submitUpgrade() {
        try {
            showLoading();
            DataRequest<UpgradeSim4GRequest> baseRequest = new DataRequest<>();
            baseRequest.setWsCode("WS_upgradeSim4G");
            baseRequest.setWsRequest(upgradeRequest);
            Subscription subscription = changeSimRepository.upgradSim4G(baseRequest)
                    .subscribe(new ActivityResultSubscriber<UpgradeSim4GResponse>() {

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            // Hides the loading indicator shown before subscribing, after the base
                            // class's own finish handling has run.
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(UpgradeSim4GResponse upgradeSim4GResponse) {
                            try {
                                showSuccessDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(BaseException e) {
                            // A null result means no known server text matched, so the generic
                            // change-SIM failure string is shown instead. Example: a message
                            // containing "Kit IMSI is empty" becomes the new-serial-not-found text
                            // filled with the request's serial.
                            String message = translateError(e.getMessage());
                            if (message != null) {
                                DialogUtils.showMessage(getContext(), message);
                            } else {
                                DialogUtils.showMessage(getContext(), getString(R.string.change_sim_error_change_sim_failed));
                            }
                        }
                    });
            // Registered so onDestroyView can cancel the call if the dialog goes away first.
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Maps known server error messages to localized text; null when none matches or it cannot be built.
    private String translateError(String mess) {
        try {
            // Matching is by substring, checked in order, so the first phrase found wins. The
            // first two phrases report the request's serial and the last three report its ISDN. A
            // null mess, or a null upgradeRequest when a phrase matches, throws inside the try and
            // the method returns null.
            if (mess.contains("Cannot get kit from stock")) {
                return getString(R.string.change_sim_error_new_serial_not_found, upgradeRequest.getSerial());
            } else if (mess.contains("Kit IMSI is empty")) {
                return getString(R.string.change_sim_error_new_serial_not_found, upgradeRequest.getSerial());
            } else if (mess.contains("Cannot get SubMB")) {
                return getString(R.string.change_sim_error_sub_not_found, upgradeRequest.getIsdn());
            } else if (mess.contains("Cannot get SubSimMB")) {
                return getString(R.string.change_sim_error_sub_not_found, upgradeRequest.getIsdn());
            } else if (mess.contains("Cannot get StockIsdnMobile")) {
                return getString(R.string.change_sim_error_sub_not_found, upgradeRequest.getIsdn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void showSuccessDialog() {
        try {
            // Built with fixed headline and subtext strings from the context's resources;
            // auto-dismiss and centering are switched on through the builder.
            Dialog dialog = new SuccessDialog.SuccessDialogBuilder(getContext())
                    .withAutoDismiss(true)
                    .withCentered(true)
                    .withHeadline(getContext().getResources().getString(R.string.change_sim_msg_updated_sim))
                    .withSubtext(getContext().getResources().getString(R.string.change_sim_msg_updated_sim_detail))
                    .build();
            // Closing the success dialog also closes this confirmation dialog, ending the flow.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismiss();
                }
            });
            // Back press and outside touches cannot cancel it, so it closes only when dismissed,
            // which in turn triggers the listener above.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
