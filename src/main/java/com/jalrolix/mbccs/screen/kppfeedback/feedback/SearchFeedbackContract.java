/*
 * Declares the presenter and view roles for the feedback list screen; the view can open one
 * feedback's detail and stop the pull-to-refresh spinner.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KPPFeedback;

public class SearchFeedbackContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {

        void showFeedbackDetail(KPPFeedback feedback);

        void stopRefreshing();
    }
}
