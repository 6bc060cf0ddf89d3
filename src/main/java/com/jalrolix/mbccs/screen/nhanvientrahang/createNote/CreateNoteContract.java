/*
 * Pairs the screen's view callbacks with a presenter that only needs subscribe and unsubscribe.
 * The view callbacks are a loading indicator, a serial picker for one line, a stock finder over
 * the available models and a notice for the created transaction.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.createNote;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;

import java.util.ArrayList;

public interface CreateNoteContract {
    interface CreateNoteContractView extends LoadingView {
        void showSerialPicker(StockTotal stockTotal);
        void showStockFinder(ArrayList<StockTotal> available);
        void showExportNotice(ArrayList<StockTotal> selectedStocks, StockTrans stockTrans);
    }

    interface CreateNoteContractPresenter extends Subscribable {
    }

}
