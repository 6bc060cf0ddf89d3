/*
 * Declares what the area map screen's view must do: show loading, offer province and district
 * pickers, and show or hide the map; the presenter adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class ManageAreaMapContract {
    interface View extends LoadingView<Presenter> {

        void showProvincePicker(List<KeyValue> provinces);

        void showDistrictPicker(List<KeyValue> districts);

        void showMap();

        void hideMap();
    }

    interface Presenter extends Subscribable {

    }
}
