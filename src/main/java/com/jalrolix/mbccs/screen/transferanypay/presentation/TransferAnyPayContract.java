/*
 * Declares the two sides of the AnyPay refill/transfer screen: a presenter with
 * subscribe/unsubscribe hooks and a view that shows loading, toasts, cursor moves, button labels
 * and confirmation dialogs.
 */
package com.jalrolix.mbccs.screen.transferanypay.presentation;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class TransferAnyPayContract {

    interface Presenter extends Subscribable {

    }
    interface View2 extends LoadingView<Presenter> {
        void showMessage(String message);

        void moveCursorToEnd(int id);

        /**
         * isRefill true opens the refill confirmation dialog, false the transfer one.
         */
        void goToConfirmDialog(boolean isRefill, Bundle bundle);

        /**
         * The label is a code, "0" for refill or "1" for transfer, not display text.
         */
        void setActionLabel(String label);
    }
}
