/*
 * Pairs the find-stock presenter, an empty interface extending Subscribable, with the view
 * callbacks that close the drawer or return the picked list.
 */
package com.jalrolix.mbccs.screen.kpp.order.findstock;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.ArrayList;

public interface FindStockContract {
  interface Presenter extends Subscribable {

  }

  interface View2 extends LoadingView<Presenter> {
    void closeDrawer();

    void returnStockTotals(ArrayList<StockTotal> stockTotal);
  }
}
