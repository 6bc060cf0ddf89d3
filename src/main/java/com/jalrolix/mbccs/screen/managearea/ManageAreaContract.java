/*
 * Declares the view and presenter interfaces of the area-management screen; the view's close lets
 * the presenter end the screen.
 */
package com.jalrolix.mbccs.screen.managearea;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ManageAreaContract {
    interface ManageAreaView extends LoadingView<ManageAreaContract.ManageAreaPresenter> {
        void close();
    }

    interface ManageAreaPresenter extends Subscribable {
    }
}
