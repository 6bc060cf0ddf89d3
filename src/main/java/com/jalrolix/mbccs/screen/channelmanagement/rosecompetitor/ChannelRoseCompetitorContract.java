/*
 * Pairs the rose-competitor screen with its presenter: View2 adds to LoadingView the display calls
 * the presenter makes, while Presenter adds nothing beyond what Subscribable declares.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.SurveyForm;

import java.util.List;

public class ChannelRoseCompetitorContract {
    interface View2 extends LoadingView<Presenter> {
        void showWarning(String message);

        void showFormList(List<SurveyForm> list);

        void showErrorDialog(String message);

        void showSurveyItems(List<RoseCompetitorItem> list);

        void hideKeyboard();
    }

    interface Presenter extends Subscribable {
    }
}
