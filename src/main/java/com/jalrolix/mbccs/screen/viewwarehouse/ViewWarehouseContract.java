/*
 * Declares the two sides of the warehouse stock screen. The view interface is what the presenter
 * drives to go back, show loading, errors, messages, stock lists and details, and toggle or close
 * the filter inputs. The presenter interface adds nothing beyond the subscribe and unsubscribe
 * lifecycle.
 */
package com.jalrolix.mbccs.screen.viewwarehouse;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import java.util.List;

public class ViewWarehouseContract {

    interface ViewWarehouseView extends LoadingView<ViewWarehousePresenterContract> {

        void goBack();

        void showStockDetail(StockTotal stockTotal);

        void showError(BaseException ex);

        void showErrorWithAction(BaseException e, int actionCode);

        void showMessage(String message);

        void showStockList(List<StockTotal> stockTotals);

        /**
         * Called with the isManager flag from the supervisor check.
         */
        void setInputsEnabled(boolean enabled);

        void clearSearch();

    }

    interface ViewWarehousePresenterContract extends Subscribable {

    }
}
