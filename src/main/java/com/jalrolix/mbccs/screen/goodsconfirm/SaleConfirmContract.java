/*
 * Pairs the sale confirmation screen with its presenter. The view is a LoadingView that also moves
 * on to sale creation with the confirmed serials.
 */
package com.jalrolix.mbccs.screen.goodsconfirm;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockSerial;

import java.util.List;

public interface SaleConfirmContract {
    interface SaleConfirmView extends LoadingView<SaleConfirmPresenter>  {
        void navigateToCreateSale(List<StockSerial> serials);
    }

    interface SaleConfirmPresenter extends Subscribable {

    }
}
