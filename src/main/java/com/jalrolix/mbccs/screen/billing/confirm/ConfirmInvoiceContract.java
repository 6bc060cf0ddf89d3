/*
 * Declares the two sides of the invoice confirmation screen. The presenter has only subscription
 * hooks. The view shows loading and errors, and closes while reporting whether an invoice was
 * created.
 */
package com.jalrolix.mbccs.screen.billing.confirm;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

public class ConfirmInvoiceContract {
    interface ConfirmInvoicePresenter extends Subscribable {

    }

    interface ConfirmInvoiceView extends LoadingView<ConfirmInvoicePresenter> {

        void showError(BaseException ex);

        void finishWithResult(boolean invoiceCreated);
    }
}
