/*
 * Drives the sale confirmation screen. The constructor builds three bound text fields from the
 * request, the sale totals, the channel and the logged-in staff member. When confirm is called, it
 * sends either a retail or a channel sale request through BanHangKhoTaiChinhRepository and shows
 * loading until the request finishes. On success it shows a dialog, and dismissing that dialog
 * finishes the screen with success. Request subscriptions are kept in one CompositeSubscription,
 * which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.sell.retail.savetransconfirm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CreateSaleTransChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransRetailResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentPresenter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class SaveTransConfirmPresenter implements SaveTransConfirmContract.Presenter {

    /**
     * Holds each request subscription so unSubscribe can cancel any still in flight.
     */
    public CompositeSubscription subscriptions;

    /**
     * Bound text fields, all created in bindInfo; they stay empty when saleTransRequest is null.
     */
    public ObservableField<String> customerInfo;

    public ObservableField<String> salerInfo;

    public ObservableField<String> programInfo;

    private SaleTrans saleTrans;

    private GetInfoSaleTranRequest saleTransRequest;

    private ChannelInfo channelInfo;

    private Context context;

    private UserRepository userRepository;

    private BanHangKhoTaiChinhRepository repository;

    private SaveTransConfirmContract.View view;

    public SaveTransConfirmPresenter(Context context, SaveTransConfirmContract.View view, SaleTrans saleTrans,
            GetInfoSaleTranRequest saleTransRequest, ChannelInfo channelInfo) {
        this.context = context;
        subscriptions = new CompositeSubscription();
        repository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        this.saleTrans = saleTrans;
        this.channelInfo = channelInfo;
        this.view = view;
        this.saleTransRequest = saleTransRequest;
        // Runs last so that context, the request, the channel and the totals are all set before
        // the texts are built.
        bindInfo();
    }

    private void bindInfo() {
        customerInfo = new ObservableField<>();
        programInfo = new ObservableField<>();
        salerInfo = new ObservableField<>();

        if (saleTransRequest != null) {
            // With no program code, the program line is set to null instead of a formatted text.
            if (saleTransRequest.getSaleProgrameCode() == null) {
                programInfo.set(null);
            } else {
                programInfo.set(
                        String.format(context.getString(R.string.sale_confirm_sale_program),
                                saleTransRequest.getSaleProgrameCode()));
            }

            // A channel sale shows the channel name and code with the taxed amount; a retail sale
            // shows the customer name with the same amount.
            if (channelInfo != null) {
                customerInfo.set(String.format(context.getString(R.string.sale_channel_confirm_customer_infor),
                        channelInfo.getChannelName(),
                        channelInfo.getChannelCode(),
                        SerialUtils.formatMoney(saleTrans.getAmountTax()), ""));
            } else {
                customerInfo.set(String.format(context.getString(R.string.sale_retail_confirm_customer_infor),
                        saleTransRequest.getCustomer().getCustomerName(),
                        SerialUtils.formatMoney(saleTrans.getAmountTax()), ""));
            }

            // The seller line always comes from the logged-in user's staff record: the name, then
            // the phone number.
            salerInfo.set(String.format(context.getString(R.string.sale_retail_confirm_saler_infor),
                    userRepository.getUserInfo().getStaffInfo().getStaffName(),
                    userRepository.getUserInfo().getStaffInfo().getTel()));
        }
    }

    private void createRetailSaleTrans() {
        view.showLoading();
        DataRequest<GetInfoSaleTranRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_createSaleTransRetail");
        // The retail call changes saleTransRequest itself, setting its transaction type to "1"
        // before sending.
        saleTransRequest.setSaleTransType(String.valueOf(1L));
        dataRequest.setWsRequest(saleTransRequest);
        Subscription subscription = repository.createSaleTransRetail(dataRequest)
                .subscribe(new ActivityResultSubscriber() {
                    public void handleResponse(CreateSaleTransRetailResponse data) {
                        // Only the retail path clears PaymentPresenter's static state after a
                        // successful save.
                        PaymentPresenter.resetStaticState();
                        Dialog dialog
                                = new SuccessDialog.SuccessDialogBuilder(context).withAutoDismiss(true)
                                .withCentered(true)
                                .withHeadline(context.getResources().getString(R.string.sale_success))
                                .withSubtext(context.getResources().getString(R.string.sale_success_content))
                                .build();
                        // Finishing waits for the dialog to go away, and the dialog
                        // auto-dismisses, so the user sees the success message before the screen
                        // closes with RESULT_OK.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                view.finishWithSuccess();
                            }
                        });
                        // Back presses and taps outside cannot dismiss the dialog, so the user
                        // cannot trigger the finish step early.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                    @Override
                    public void onError(BaseException error) {
                        // An error only shows a message dialog; the screen stays open.
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        // Loading is hidden after the base class's own request-finish handling.
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // Casts the generic success payload to the retail response type before
                        // handling it.
                        handleResponse((CreateSaleTransRetailResponse) object);
                    }
                });
        // Registered so unSubscribe can cancel the request if the screen goes away.
        subscriptions.add(subscription);
    }

    private void createChannelSaleTrans() {
        view.showLoading();
        DataRequest<CreateSaleTransChannelRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_createSaleTransCollaborator");
        // Built from saleTransRequest.clone() and then given transaction type "1" plus the
        // channel's id and type, fields the retail request does not set.
        CreateSaleTransChannelRequest createSaleTransChannelRequest = this.saleTransRequest.clone();
        createSaleTransChannelRequest.setSaleTransType(String.valueOf(1L));
        createSaleTransChannelRequest.setChanelId(channelInfo.getChannelId());
        createSaleTransChannelRequest.setChannelType(channelInfo.getChannelType());
        dataRequest.setWsRequest(createSaleTransChannelRequest);
        Subscription subscription = repository.createSaleTransChannel(dataRequest)
                .subscribe(new ActivityResultSubscriber() {
                    // Same success flow as the retail path, except that PaymentPresenter's static
                    // state is not reset.
                    public void handleResponse(CreateSaleTransChannelResponse data) {
                        Dialog dialog
                                = new SuccessDialog.SuccessDialogBuilder(context).withAutoDismiss(true)
                                .withCentered(true)
                                .withHeadline(context.getResources().getString(R.string.sale_success))
                                .withSubtext(context.getResources().getString(R.string.sale_success_content))
                                .build();
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                view.finishWithSuccess();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                    @Override
                    public void onError(BaseException error) {
                        DialogUtils.showDialog(context, null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        handleResponse((CreateSaleTransChannelResponse) object);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear cancels every held subscription but leaves the composite usable for later
        // requests.
        subscriptions.clear();
    }

    public void confirm() {
        // A channel passed in by the activity selects the collaborator web service; otherwise the
        // retail one is used.
        if (channelInfo == null) {
            createRetailSaleTrans();
        } else {
            createChannelSaleTrans();
        }
    }

    public void closeScreen() {
        // Leaves without saving; the view finishes without setting a result.
        view.close();
    }
}
