/*
 * MVP contract for the subscriber information screen. The presenter side adds nothing beyond the
 * subscribe and unsubscribe lifecycle of Subscribable. The view side lists the inputs the
 * presenter reads back from the screen (address, date, selected images). It also lists the
 * callbacks used to report loading, errors, success and navigation.
 */
package com.jalrolix.mbccs.screen.information.presenter;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

public interface InformationContract {

    interface InformationPresenter extends Subscribable {
    }

    interface InformationView extends LoadingView<InformationPresenter> {
        void goBack();

        void showError(BaseException exception);

        void onSubInfoSaved(String errorCode, boolean isUpdate);

        /**
         * Lets the presenter read the address currently chosen in the screen's address widget.
         */
        AddressProvider getAddressSelector();

        void showErrorAndGoBack(BaseException exception);

        void showSuccessDialog(String message, boolean isCreate);

        String getDate();

        void showFailureMessage(BaseException exception);

        /**
         * Returns the images picked in the screen's image widget, which the presenter needs before
         * uploading.
         */
        List<ImageSelect> getImageSelects();

        void showUpdateError(BaseException exception);

        void showCreateError(BaseException exception);

        void showEmptyChargeError();

        void showSelectImageError();

        void openScanner();
    }
}
