/*
 * Pairs SurveyListActivity with SurveyListPresenterImpl: the view opens a survey, closes itself
 * and shows loading.
 */
package com.jalrolix.mbccs.screen.survey;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Survey;

public interface SurveyListContract {
    interface SurveyListView extends LoadingView<SurveyListPresenter> {
        void openSurvey(Survey survey);

        void closeScreen();
    }

    interface SurveyListPresenter extends Subscribable {
    }
}
