/*
 * Declares the presenter and view roles for the respond-to-feedback screen; the view can show a
 * message and navigate back.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class RespondFeedbackContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {

        void showMessage(String message);

        void goBack();
    }
}
