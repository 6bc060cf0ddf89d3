/*
 * Pairs a station-info view with its presenter: loadInfoStation takes a StationPos, and the view
 * answers with showInfoStation or showNoData, with its loading calls inherited from LoadingView.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationInfo;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;

public interface GbocStationInfoContract {
    interface View extends LoadingView<GbocStationInfoContract.Presenter> {
        void showInfoStation(StationInfo stationInfo);
        void showNoData();
    }

    interface Presenter extends Subscribable {
        void loadInfoStation(StationPos stationPos);
    }
}
