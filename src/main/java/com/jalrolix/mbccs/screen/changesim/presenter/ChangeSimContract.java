/*
 * Groups the interfaces of the change-SIM search screen. SearchChangeSimFragment implements
 * ChangeSimPresenter and passes itself to ChangeSimViewModel as this callback. The callback covers
 * pickers, the drawer, search outcomes, dialogs, messages and opening the update screen.
 * ChangeSimView only extends Subscribable.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class ChangeSimContract {

    interface ChangeSimPresenter extends LoadingView<ChangeSimView> {

        void showKeyValuePicker(List<KeyValue> keyValueList);

        void setDrawerOpen(boolean open);

        /**
         * Both search outcomes receive the same three values: the number, the ID number and the ID
         * type that were searched.
         */
        void onSearchSuccess(String isdn, String idNo, String idType);

        void onSearchError(String isdn, String idNo, String idType);

        void openDialog(Bundle arguments);

        void showMessage(String msg);

        void showUpdateSim(ChangeSimItem item);
    }

    interface ChangeSimView extends Subscribable {

    }
}
