/*
 * Lists what the import screens' view must provide beyond CreateOrderContract.View2: view-only
 * mode, create and reject action types, the titles, and a way to show a finished transaction.
 */
package com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock;

import com.jalrolix.mbccs.base.createorder.CreateOrderContract;
import com.jalrolix.mbccs.data.model.StockTrans;

public interface ImportCmdNoteStockContract {
    interface ImportCmdNoteStockView extends CreateOrderContract.View2 {

        boolean isViewOnly();

        int getActionType();

        int getRejectType();

        String getDetailTitle();

        String getHeaderTitle();

        void showTransResult(StockTrans stockTrans);
    }

}
