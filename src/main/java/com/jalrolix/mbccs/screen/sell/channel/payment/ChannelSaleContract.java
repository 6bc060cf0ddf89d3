/*
 * Defines the contract between the channel sale payment screen and its presenter: the view handles
 * loading, the phone and wallet number dialogs, the confirmation step and restoring the chosen
 * payment method, while the presenter adds only subscription handling.
 */
package com.jalrolix.mbccs.screen.sell.channel.payment;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentContract;

public interface ChannelSaleContract {
    interface ChannelSalePresenter extends Subscribable {
    }
    interface ChannelSaleView extends LoadingView<PaymentContract.View> {
        void showWalletInputDialog();

        void showPhoneInputDialog();

        void onNoAction();

        void closeScreen();

        void openSaveTransConfirm(DataRequest<GetInfoSaleTranRequest> request, SaleTrans getInfoSaleTranResponse, ChannelInfo channelInfo);

        /**
         * Receives the payment method code the presenter restored from its static state.
         */
        void setSelectedMethod(String lastMethod);
    }
}
