/*
 * Declares the two sides of the command/note screen. The view answers the presenter's questions
 * about owners, stock owner, reason rules, title, export type and action/status codes, and it
 * receives results: a created note, a cancellation, a find-stock request or a close. The presenter
 * holds the selected option, the stock totals and the generic items, and is Subscribable so the
 * view can start and stop it with its own lifecycle.
 */
package com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.model.StockTrans;

import java.util.ArrayList;
import java.util.List;

public interface CreateCommandNoteContract {

    interface CommandNoteView<T> extends LoadingView<CommandNotePresenter> {
        long getDestinationId();

        long getToOwnerIdValue();

        long getToOwnerTypeValue();

        String getToOwnerCodeText();

        String getToOwnerNameText();

        String getFromOwnerCodeText();

        String getFromOwnerNameText();

        long getStockOwnerTypeValue();

        boolean isReasonRequired();

        void submitNote();

        void closeScreen();

        String getScreenTitle();

        String getExportType();

        void showCreatedNote(StockTrans trans);

        void onDestroySuccess();

        void openFindStock(ArrayList<StockTotal> data);

        String getReasonType();

        int getActionTypeCode();

        int getStatusCodeValue();

        long getStockOwnerIdValue();

        long getFromOwnerIdValue();

        long getFromOwnerTypeValue();
    }

    interface CommandNotePresenter<T> extends Subscribable {
        int getSelectedOptionIndex();

        void setStockTotals(List<StockTotal> stockTotals);

        /**
         * Returns ArrayList so the view can put the list straight into an intent as a parcelable
         * array list extra.
         */
        ArrayList<StockTotal> getStockTotals();

        void setItems(List<T> stockTotals);
    }

}
