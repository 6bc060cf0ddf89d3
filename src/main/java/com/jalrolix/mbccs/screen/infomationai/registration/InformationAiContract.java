/*
 * Declares the presenter and view pair for the create-or-update information screen: the presenter
 * adds nothing beyond Subscribable, and View2, implemented by InformationAiFragment, shows errors,
 * success dialogs and loading, and supplies the chosen address, date and barcode scan.
 */
package com.jalrolix.mbccs.screen.infomationai.registration;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.address.AddressProvider;

public interface InformationAiContract {
    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {
        void goBack();

        void showError(BaseException e);

        void onSaveSuccess(String transCode, boolean isCreate);

        AddressProvider getAddress();

        void showErrorAndClose(BaseException e);

        void showSuccessDialog(String s, boolean isCreate);

        String getStringDate();

        void showErrorMessage(BaseException e);

        void showEmptyChargeNotice();

        void showSubError(BaseException e);

        void showFailure(BaseException e);

        void scanBarcode();
    }
}
