/*
 * Contract between the province picker screen and its presenter: the view reports edits to the
 * search text, and the presenter calls back with the picked Area.
 */
package com.jalrolix.mbccs.screen.gbocreport.selectprovince;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Area;

public interface ProvincePickerContract {
    interface Presenter extends Subscribable {
        void init();

        void onTextChange(String textChange);

        void setTitle(String s);
    }

    interface View extends LoadingView<Presenter> {

        /**
         * Called once per tap with the Area bound to the tapped row.
         */
        void onPickItem(Area item);
    }
}
