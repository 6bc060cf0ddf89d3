/*
 * Defines the contracts between the postpaid connect presenter and its three pages: contract info,
 * serial selection and document images. Each page view extends BaseView, which adds loading,
 * errors, wiring of the presenter and form model, back handling, an address source and a
 * visibility check. The presenter side adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.connector.create;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

public interface PostpaidContracts {

    /**
     * The page that can open the confirm screen and supplies the contract dates and contact
     * address.
     */
    interface InfoView extends BaseView {

        void showConfirmScreen(ConnectSubscriberRequest request, UserInfo userInfo,
                               List<ImageSelect> imageSelects);

        String getEffectiveDate();

        void showSubmitError(BaseException exception);

        String getSignDate();

        String getExpireEndDate();

        String getExpireStartDate();

        AddressProvider getContactAddressProvider();
    }

    interface SerialView extends BaseView {

        void showStockModels(List<StockModel> stockModels);

        void showNetworkTypeError();

        void showSerialError(BaseException e);

        void showAttachedGoodsError();
    }

    interface ImageView extends BaseView {

        void onImageMissing();

        void showImageError(BaseException e);

        List<ImageSelect> getImageSelects();

        String getContractDate();

        String getExpireDate();
    }

    /**
     * setPresenter and setFormModel must be called before the page's view is created, because the
     * fragments bind both in onViewCreated.
     */
    interface BaseView extends LoadingView<Presenter> {

        void showError(BaseException e);

        void setPresenter(Presenter presenter);

        void setFormModel(ConnectFormModel formModel);

        void onBackPressed();

        void showDataError(BaseException e);

        AddressProvider getAddressProvider();

        boolean isUserVisible();
    }

    interface Presenter extends Subscribable {
    }
}
