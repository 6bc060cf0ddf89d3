/*
 * Pairs the confirm screen with its presenter: the view shows loading and then either closes or
 * finishes with success.
 */
package com.jalrolix.mbccs.screen.sell.retail.savetransconfirm;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface SaveTransConfirmContract {
    interface View extends LoadingView<Presenter> {
        void close();
        void finishWithSuccess();
    }

    interface Presenter extends Subscribable {

    }
}
