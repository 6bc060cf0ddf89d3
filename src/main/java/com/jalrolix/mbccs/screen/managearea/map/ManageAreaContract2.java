/*
 * Pairs a view that shows province and district lists and pauses or resumes a map with a presenter
 * that adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class ManageAreaContract2 {

    interface View2 extends LoadingView<Presenter> {
        void showProvinces(List<KeyValue> provinces);
        void showDistricts(List<KeyValue> districts);
        void resumeMap();
        void pauseMap();
    }

    interface Presenter extends Subscribable {



    }
}
