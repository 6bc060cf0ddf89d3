package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

/**
 * MVP contract pairing the create-CSKPP view with its presenter.
 */
public interface CreateCSKPPTaskContract {

    interface CreateCSKPPTaskViewContract extends LoadingView<CreateCSKPPTaskPresenterContract> {

        void showError(BaseException e);

        void openStaffPicker();

        void onSubmit();

        /**
         * Lets the presenter trigger back navigation; the Activity's own onBackPressed satisfies
         * it.
         */
        void onBackPressed();
    }

    interface CreateCSKPPTaskPresenterContract extends Subscribable {

    }
}
