/*
 * Declares the two sides of the retail payment screen. The presenter only needs subscribe and
 * unsubscribe. The view shows loading, closes the screen, opens the save-transaction confirmation,
 * records a chosen payment method, asks for a phone number or wallet, and focuses an invalid
 * field.
 */
package com.jalrolix.mbccs.screen.sell.retail.payment;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;

public interface PaymentContract {

    interface Presenter extends Subscribable {
    }

    interface View extends LoadingView<Presenter> {

        void closeScreen();

        void openSaveTransConfirm(DataRequest<GetInfoSaleTranRequest> saleTransRequest, SaleTrans saleTrans);

        void selectPaymentMethod(String paymentMethod);

        void showPhoneInputDialog();

        void showWalletInputDialog();

        void focusInvalidField();
    }
}
