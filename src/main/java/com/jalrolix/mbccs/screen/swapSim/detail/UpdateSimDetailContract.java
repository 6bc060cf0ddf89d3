/*
 * Declares what the detail presenter needs from its screen: loading, the confirmation and success
 * dialogs, leaving the screen and opening the barcode scanner. The presenter side adds nothing
 * beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.swapSim.detail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class UpdateSimDetailContract {
    interface UpdateSimDetailView extends LoadingView<UpdateSimDetailPresenter> {
        void showConfirmDialog();

        void showSuccessDialog();

        void goBack();

        void openScanner();
    }

    interface UpdateSimDetailPresenter extends Subscribable {

    }
}
