/*
 * Pairs the policy communication view, which shows messages and dialogs and can hide its confirm
 * button, with a presenter that adds nothing beyond subscription lifecycle.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.BaseView;

public class ChannelProcessContract {

    interface View2 extends BaseView<Presenter> {
        void showMessage(String message);
        void hideConfirmButton();

        void showErrorDialog(String message);

        void showAlertDialog(String message);
    }

    interface Presenter extends Subscribable {
    }
}
