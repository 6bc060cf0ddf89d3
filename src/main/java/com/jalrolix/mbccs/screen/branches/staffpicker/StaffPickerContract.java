/*
 * Pairs a Subscribable presenter with a loading view that is told which staff entry was picked
 * from the list.
 */
package com.jalrolix.mbccs.screen.branches.staffpicker;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

public interface StaffPickerContract {

    interface StaffPickerPresenter extends Subscribable {
    }

    interface StaffPickerView extends LoadingView<StaffPickerPresenter> {
        void onStaffSelected(KeyValue staff);
    }
}
