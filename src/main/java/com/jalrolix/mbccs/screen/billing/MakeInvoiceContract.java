/*
 * Splits the billing screen into two roles: InvoiceView, the screen callbacks the presenter uses
 * for feedback, date access, validation and navigation, and InvoicePresenter, which only inherits
 * Subscribable's subscribe and unSubscribe lifecycle.
 */
package com.jalrolix.mbccs.screen.billing;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.CustomDatePicker;

import java.util.List;

/**
 * MakeInvoiceContract
 * <p>
 * Contract between the make invoice screen and its presenter.
 *
 * @see InvoiceView
 * @see InvoicePresenter
 */
public class MakeInvoiceContract {

    interface InvoiceView extends LoadingView<InvoicePresenter> {
        void closeScreen();

        void showError(BaseException throwable);

        void showMessage(String message);

        void openConfirmScreen(List<SaleTrans> saleTrans);

        CustomDatePicker getFromDatePicker();

        CustomDatePicker getToDatePicker();

        /**
         * Implementations show their own messages, and the caller only skips the search on false.
         */
        boolean validateDates();

        void onDataLoaded();

        void clearResults();
    }

    interface InvoicePresenter extends Subscribable {

    }
}
