/*
 * Declares the contracts for generic screens: a loading-capable view that opens a create screen,
 * shows errors or results and handles back presses, and a subscribable presenter.
 */
package com.jalrolix.mbccs.base.contract;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

public interface BaseContract {

    interface View2<T extends Presenter> extends LoadingView<Presenter> {
        void openCreateScreen();

        void showError(BaseException exception);

        void showResult(Object object);

        void onBackPressed();

    }

    interface Presenter extends Subscribable {

    }
}
