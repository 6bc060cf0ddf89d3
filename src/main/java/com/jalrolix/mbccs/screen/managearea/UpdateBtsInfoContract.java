/*
 * Declares what the BTS update presenter may ask of its screen: show loading, show a message,
 * focus an invalid field and close.
 */
package com.jalrolix.mbccs.screen.managearea;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class UpdateBtsInfoContract {
    interface UpdateBtsInfoView extends LoadingView<UpdateBtsInfoPresenter> {
        void close();

        void showMessage(String message);

        void focusInvalidField();
    }

    interface UpdateBtsInfoPresenter extends Subscribable {
    }
}
