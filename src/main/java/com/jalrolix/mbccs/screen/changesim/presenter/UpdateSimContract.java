/*
 * Declares the callbacks of the update-SIM screen. UpdateSimFragment implements UpdateSimPresenter
 * for messages, dialogs and focusing errors, and UpdateSimView adds nothing to Subscribable.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class UpdateSimContract {

    interface UpdateSimPresenter extends LoadingView<UpdateSimView> {

        void showMessage(String msg);

        void openDialog(Bundle arguments);

        void focusFirstError();
    }

    interface UpdateSimView extends Subscribable {

    }
}
