/*
 * Nests a presenter interface and a view interface that shows loading for that presenter.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ManageAreaContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {
    }
}
