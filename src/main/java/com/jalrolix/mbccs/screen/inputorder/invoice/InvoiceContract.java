/*
 * Pairs the invoice list presenter, which needs only subscribe and unsubscribe, with a view that
 * adds a success dialog and a button enable switch to the loading calls.
 */
package com.jalrolix.mbccs.screen.inputorder.invoice;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.inputorder.InputOrderContract;

public interface InvoiceContract {

    interface InvoicePresenter extends Subscribable {
    }

    /**
     * Implemented by InputOrderFragment; its generic type is InputOrderContract.InputOrderPresenter, not
     * InvoicePresenter.
     */
    interface InvoiceView extends LoadingView<InputOrderContract.InputOrderPresenter> {
        void showSuccessDialog();
        void setButtonEnabled(boolean enabled);
    }
}
