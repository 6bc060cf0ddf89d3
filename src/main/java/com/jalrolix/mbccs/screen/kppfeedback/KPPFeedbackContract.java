/*
 * Declares the feedback view's operations, which are switching between two fragments, going back
 * and loading, and pairs them with a presenter that needs only subscribe and unsubscribe.
 */
package com.jalrolix.mbccs.screen.kppfeedback;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class KPPFeedbackContract {
    interface KPPFeedbackView extends LoadingView<KPPFeedbackPresenterContract> {
        void showDetailFragment();

        void showEditFragment();

        void goBack();
    }

    interface KPPFeedbackPresenterContract extends Subscribable {

    }
}
