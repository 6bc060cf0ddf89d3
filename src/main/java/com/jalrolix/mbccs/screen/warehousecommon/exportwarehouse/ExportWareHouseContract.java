package com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;

/**
 * Screen contract: the presenter needs only subscribe and unSubscribe, while the view handles
 * loading, success and destroy results, opens the serial picker and supplies the title and export
 * type.
 */
interface ExportWareHouseContract {

    interface ExportWareHousePresenter extends Subscribable {

    }

    interface ExportWareHouseView extends LoadingView<ExportWareHousePresenter> {
        void closeScreen();

        void showExportSuccess(StockTrans cmd);

        void onDestroySuccess();

        void openSerialPicker(StockTransDetail detail);

        String getScreenTitle();

        String getExportType();
    }
}
