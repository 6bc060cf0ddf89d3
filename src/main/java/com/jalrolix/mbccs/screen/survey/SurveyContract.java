/*
 * Pairs SurveyActivity with SurveyPresenterImpl: the view moves pages, confirms exit and shows
 * completion.
 */
package com.jalrolix.mbccs.screen.survey;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface SurveyContract {
    interface SurveyView extends LoadingView<SurveyPresenter> {
        void confirmExit();
        void setCurrentPage(int page);
        void showCompleteDialog();
        void scrollToPage(int page);
    }

    interface SurveyPresenter extends Subscribable {
    }
}
