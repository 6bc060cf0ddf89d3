/*
 * Defines what the channel sale presenter and view expect of each other. The view opens the
 * program, serial and channel pickers and the review screen when asked; the presenter only needs
 * the Subscribable hooks.
 */
package com.jalrolix.mbccs.screen.sell.channel;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.TelecomService;
import com.jalrolix.mbccs.screen.sell.retail.SaleRetailContract;

import java.util.List;

public class SaleChannelContract {
  interface Presenter extends Subscribable {

  }

  interface View extends LoadingView<SaleRetailContract.SaleRetailPresenter> {

    /**
     * Gets the presenter's current selections once validation has passed; the view decides whether
     * there is enough to review.
     */
    void showSaleReview(List<ModelSale> goodsList, TelecomService serviceSelected, SaleProgram selectedSaleProgram, ChannelInfo channelInfo);

    void clearSelection();

    void showSaleProgramPicker(List<SaleProgram> salePrograms);

    void showSerialPicker(ModelSale modelSale);

    void showChannelPicker(List<ChannelInfo> channels);
  }
}
