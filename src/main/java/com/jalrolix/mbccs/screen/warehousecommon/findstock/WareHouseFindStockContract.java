package com.jalrolix.mbccs.screen.warehousecommon.findstock;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.ArrayList;

/**
 * Pairs the stock-picker screen with its presenter. The presenter only needs the subscribe hooks,
 * while the view must close the filter drawer and hand the picked stocks back.
 */
public interface WareHouseFindStockContract {
    interface WareHouseFindStockPresenter extends Subscribable {
    }

    interface WareHouseFindStockView extends LoadingView<WareHouseFindStockPresenter> {
        void returnResult(ArrayList<StockTotal> stocks);

        void closeDrawer();

    }
}
