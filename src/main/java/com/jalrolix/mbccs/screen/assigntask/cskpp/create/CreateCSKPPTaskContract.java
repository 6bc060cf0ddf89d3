/*
 * Pairs the view and presenter interfaces for creating a CSKPP task. The view covers loading,
 * errors, messages, the staff and list pickers, confirmation and success. The presenter contract
 * adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import java.util.List;

public interface CreateCSKPPTaskContract {

    interface CreateCSKPPTaskViewContract extends LoadingView<CreateCSKPPTaskPresenterContract> {

        void showError(BaseException e);

        void openStaffPicker();

        void onSubmit();

        void showMessage(String message);

        /** Opens the list picker on the items; the pick comes back under the request code. */
        void openPicker(List<KeyValue> items, String title, int requestCode);

        void confirmCreate();

        void showSuccess();

        /**
         * Lets the presenter's onBack close the screen through the activity's own back handling.
         */
        void onBackPressed();
    }

    interface CreateCSKPPTaskPresenterContract extends Subscribable {

    }
}
