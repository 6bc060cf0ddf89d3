/*
 * Defines the contract between the create-arising-task presenter and its screen. The presenter
 * adds nothing beyond the subscribe and unSubscribe lifecycle. The view offers dialogs and
 * navigation, and exposes the date range and selected staff that the presenter reads when it
 * validates and builds the request.
 */
package com.jalrolix.mbccs.screen.assigntask.arising.create;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

public interface CreateArisingContract {
    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<CreateArisingContract.Presenter> {
        void openStaffPicker();

        void showError(BaseException ex);

        void showMessage(String message);

        void confirmCreate();

        void showSuccess();

        long getFromDate();

        long getToDate();

        /**
         * Returns null until a staff member has been picked. The presenter checks for this before
         * asking for confirmation.
         */
        StaffInfo getSelectedStaff();

        void onBackPressed();
    }
}
