/*
 * Pairs the view and presenter interfaces of the transfer screen. The view adds fragment display
 * and back navigation to loading control.
 */
package com.jalrolix.mbccs.screen.transferanypay;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class TransferAnyPayContract {

    interface View extends LoadingView<TransferAnyPayContract.Presenter> {

        void showMainFragment();

        void goBack();
    }

    interface Presenter extends Subscribable {

    }
}
