/*
 * Declares the view and presenter interfaces for the area detail map screen: the view opens
 * province and district pickers, shows loading, and pauses or resumes its map.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class AreaDetailContract {
    interface View2 extends LoadingView<Presenter> {

        void showProvincePicker(List<KeyValue> keyValueList);

        void showDistrictPicker(List<KeyValue> keyValueList);

        void resumeMap();

        void pauseMap();
    }

    interface Presenter extends Subscribable {

    }
}
