/*
 * Declares the roles for the subscriber connect screens: a presenter that adds nothing to
 * Subscribable, a base view, and two views built on that base. The base view pairs the loading
 * view with error reporting, input clearing, an address picker and a single validity check. The
 * detail view adds reads of the image list and date text, plus callbacks for a missing image or a
 * bad issue date. The submit view adds the connect call, stock model display, missing-data
 * callbacks and progress control.
 */
package com.jalrolix.mbccs.screen.connector.contract;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

public interface ConnectContract {

    interface ConnectPresenter extends Subscribable {

    }

    interface ConnectBaseView extends LoadingView<ConnectPresenter> {

        void showError(BaseException e);

        void setPresenter(ConnectPresenter presenter);

        void clearInputs();

        void showServerError(BaseException e);

        AddressProvider getOptionPicker();

        boolean isValid();
    }

    interface ConnectDetailView extends ConnectBaseView {

        List<ImageSelect> getImageList();

        String getBirthDate();

        String getIdIssueDate();

        String getIdExpireDate();

        void onImageMissing();

        void onIssueDateNotBeforeExpiry();
    }

    interface ConnectSubmitView extends ConnectBaseView {

        void connectSubscriber(ConnectSubscriberRequest request, UserInfo userInfo,
                List<ImageSelect> imageList);

        void showStockModels(List<StockModel> stockModels);

        /**
         * No registration type is loaded yet, or a stock model still lacks its serial.
         */
        void onRegTypeMissing();

        void onStockSerialMissing();

        void showProgress();

        void hideProgress();
    }

}
