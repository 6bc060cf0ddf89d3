/*
 * Defines the two sides of the staff and station position screen. The presenter receives a
 * DataSearch and starts loads. The view draws markers and results on the map, fills the filter and
 * station lists, and shows input and not-found messages. The presenter gets subscribe and
 * unSubscribe from Subscribable, and the view gets its presenter and loading display from
 * LoadingView.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng;

import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.DataSearch;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.GbocSearchPositionModel;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;

import java.util.List;

public interface GbocPositionStaffMngContract {

	public interface Presenter extends Subscribable {

		void loadListBts(DataSearch dataSearch);

		void loadListStaff(DataSearch dataSearch);

		void search(DataSearch dataSearch);

		void prepareData();
	}

	public interface View extends LoadingView<Presenter> {

		Marker addMarkerBts(StationPos data);

		Marker addMarkerStaff(StaffPos data);

		Marker addCurrentPositionMarker(Location location);

		void showInfoBts(StationPos staffPos);

		void showErrorInputNumberPhone();

		void showErrorInputName();

		void showErrorInputCode();

		void showStaffInfo(StaffPos staffPos);

		void drawInfoStaff(List<StaffPos> list);

		void zoomToStation(StationPos station);

		void drawInfoBts(List<StationPos> list);

		void showNotFoundStaff();

		void showNotFoundStation();

		/**
		 * Receives the three filter entries that prepareData builds.
		 */
		void setListFilter(List<GbocSearchPositionModel> list);

		void setListBts(List<StationPos> list);

		void clearMap();

		void closeForm();
	}

}
