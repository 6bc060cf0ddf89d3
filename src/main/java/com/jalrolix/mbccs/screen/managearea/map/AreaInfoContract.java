/*
 * Declares the view and presenter interfaces for an area info map screen, matching
 * AreaDetailContract but also requiring the view to refresh its map.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class AreaInfoContract {
    interface View2 extends LoadingView<Presenter> {

        void showProvincePicker(List<KeyValue> keyValueList);

        void showDistrictPicker(List<KeyValue> keyValueList);

        void resumeMap();

        void refreshMap();

        void pauseMap();
    }

    interface Presenter extends Subscribable {

    }
}
