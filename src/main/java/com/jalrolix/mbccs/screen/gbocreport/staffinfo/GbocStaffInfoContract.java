/*
 * Defines the two sides of the staff info screen. The view shows loading state and renders a
 * GetStaffInfoResponse, and the presenter starts the lookup from a StaffPos.
 */
package com.jalrolix.mbccs.screen.gbocreport.staffinfo;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffInfoResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;

public interface GbocStaffInfoContract {
    interface View extends LoadingView<Presenter> {
        void displayInfoStaff(GetStaffInfoResponse staffInfo);
    }

    interface Presenter extends Subscribable {
        void loadStaffInfo(StaffPos staffPos);
    }
}
