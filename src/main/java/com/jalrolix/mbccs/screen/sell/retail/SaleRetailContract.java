/*
 * Pairs the retail sale view with its presenter: the view opens the picker and review screens, and
 * the presenter takes back their results.
 */
package com.jalrolix.mbccs.screen.sell.retail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.TelecomService;

import java.util.List;

public interface SaleRetailContract {
    interface SaleRetailView extends LoadingView<SaleRetailPresenter> {
        void reload();

        void openSerialPicker(ModelSale model);

        void openSaleProgramPicker(List<SaleProgram> saleProgramList);

        void openSaleReview(List<ModelSale> modelSales, TelecomService telecomService,
                SaleProgram saleProgram);
    }

    interface SaleRetailPresenter extends Subscribable {
        void resetSale();

        void onSaleProgramChanged(SaleProgram saleProgram);

        /**
         * Expects the serials for the model whose serial picker was last opened.
         */
        void onSerialsSelected(List<String> serials);
    }
}
