/*
 * Builds a confirmation screen from its arguments (a JSON item plus three fee amounts). On Done it
 * chains two server calls: the debt check, whose success starts the change request, whose success
 * hands the item on and closes this dialog. One loading indicator spans both calls, and both
 * subscriptions sit in one CompositeSubscription that onDestroy clears. setupViews is the only
 * place that sets changeSimItem, and checkDebit and changeSim both read it, so it must run before
 * Done can do anything useful.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.os.Bundle;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.ChangeSimRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.ChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckDebitChangeSimRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.ChangeSimResponse;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

import rx.subscriptions.CompositeSubscription;

/**
 * Confirms a SIM change with its fees. Done checks the subscriber's debt first, then changes the
 * SIM and opens DialogUpdatedSimSuccessfulFragment with the same "customer_item".
 */
public class DialogConfirmUpdateSimFragment extends BaseDialogFragment {

    /**
     * These views are not assigned here, yet initViews and setupViews dereference them, so they
     * must be set before either runs.
     */
    ToolBarView mToolBar;
    CustomTextView tvTrans;
    CustomTextView tvServiceFee;
    CustomTextView tvSimFee;
    CustomTextView tvTotal;

    /**
     * Stays null when the arguments are missing or do not parse; checkDebit then shows the no-data
     * message instead of calling the server.
     */
    private ChangeSimItem changeSimItem;
    private ChangeSimRepository repository;
    /**
     * Holds the requests of both steps so onDestroy can cancel whichever is still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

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
        // Only the left icon closes the dialog; any other icon position is ignored.
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int position) {
                if (position == ToolBarView.ICON_LEFT) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        // Set before the argument check, so the repository exists even when the early return is
        // taken.
        repository = ChangeSimRepository.getInstance();
        Bundle args = getArguments();
        // Without arguments every text keeps its layout value and changeSimItem stays null.
        if (args == null) {
            return;
        }
        // The confirmation text needs both the item and its change info; the subscriber is
        // dereferenced without its own null check.
        changeSimItem = JsonUtils.fromJson(args.getString("customer_item"), ChangeSimItem.class);
        if (changeSimItem != null && changeSimItem.getChangeSimInfo() != null) {
            tvTrans.setText(getString(R.string.change_sim_msg_confirm_change,
                    changeSimItem.getSubscriber().getIsdn(), changeSimItem.getChangeSimInfo().getNewSerial()));
        }
        // Bundle.getDouble gives 0.0 for a missing key, so an absent fee shows as zero. The total
        // is shown as passed in, not summed from the two fees.
        tvServiceFee.setText(getString(R.string.change_sim_label_service_fee_value, price(args.getDouble("service_fee"))));
        tvSimFee.setText(getString(R.string.change_sim_label_sim_fee_value, price(args.getDouble("sim_fee"))));
        tvTotal.setText(getString(R.string.change_sim_label_total_value, price(args.getDouble("total"))));
    }

    /**
     * Formats the amount with SerialUtils.formatCurrency and fills it, with the fixed currency
     * "USD", into the price label; price(12.5) passes the formatted 12.5 and "USD".
     */
    private String price(double amount) {
        return getString(R.string.kpp_order_label_price, SerialUtils.formatCurrency(amount), "USD");
    }

    /**
     * Ids other than close and done fall through without effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.biv_close:
                dismiss();
                break;
            case R.id.biv_done:
                checkDebit();
                break;
        }
    }

    /**
     * A subscriber who still owes money cannot change the SIM: the server's message is shown and
     * the change is not sent.
     */
    private void checkDebit() {
        if (changeSimItem == null || changeSimItem.getChangeSimInfo() == null) {
            DialogUtils.showMessage(getContext(), getString(R.string.common_msg_error_no_data));
            return;
        }
        // Success here does not hide the loading: it stays up through changeSim, whose
        // onRequestFinish hides it. Only the error path below hides it directly.
        showLoading();
        CheckDebitChangeSimRequest wsRequest = new CheckDebitChangeSimRequest();
        wsRequest.setIsdn(changeSimItem.getSubscriber().getIsdn());
        DataRequest<CheckDebitChangeSimRequest> request = new DataRequest<>();
        request.setWsCode("WS_checkChangeSimDebit");
        request.setWsRequest(wsRequest);
        // The response body is not read; any success counts as "no debt" and moves on.
        subscriptions.add(repository.checkDebit(request).subscribe(new ActivityResultSubscriber<DataResponse>() {
            @Override
            public void onSuccess(DataResponse response) {
                changeSim();
            }

            @Override
            public void onError(BaseException e) {
                hideLoading();
                DialogUtils.showMessage(getContext(), e.getMessage());
            }
        }));
    }

    private void changeSim() {
        // The staff info and shop of the signed-in user are dereferenced without checks, so both
        // must be present before the change is sent.
        UserInfo user = UserRepository.getInstance().getUserInfo();
        ChangeSimRequest wsRequest = new ChangeSimRequest();
        wsRequest.setIsdn(changeSimItem.getSubscriber().getIsdn());
        wsRequest.setSerial(changeSimItem.getChangeSimInfo().getNewSerial());
        wsRequest.setSubType(changeSimItem.getSubscriber().getSubType());
        wsRequest.setStaffCode(user.getStaffInfo().getStaffCode());
        wsRequest.setShopCode(user.getShop().getShopCode());
        DataRequest<ChangeSimRequest> request = new DataRequest<>();
        request.setWsCode("WS_changeSim");
        request.setWsRequest(wsRequest);
        subscriptions.add(repository.changeSim(request).subscribe(new ActivityResultSubscriber<ChangeSimResponse>() {
            @Override
            public void onSuccess(ChangeSimResponse response) {
                // The response content is not used. The same item goes on as JSON under
                // "customer_item", and this dialog is dismissed after the next one is opened.
                Bundle bundle = new Bundle();
                bundle.putString("customer_item", JsonUtils.toJson(changeSimItem));
                getParentActivity().goToDialogFragment(new DialogUpdatedSimSuccessfulFragment(), bundle);
                dismiss();
            }

            @Override
            public void onError(BaseException e) {
                // The dialog stays open on failure, so pressing Done again repeats the debt check
                // before a new change request.
                DialogUtils.showMessage(getContext(), e.getMessage());
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                hideLoading();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Unsubscribes pending requests so their callbacks do not reach a destroyed fragment;
        // clear, unlike unsubscribe, leaves the composite reusable.
        subscriptions.clear();
        super.onDestroy();
    }
}
