/*
 * Turns search criteria into web-service requests for staff locations and BTS stations, then
 * passes the results to the view. search chooses what to load by filter code, clearing the map
 * before each load. prepareData builds the matching filter entries. Every request carries the
 * logged-in user's staff id. Each subscription goes into one CompositeSubscription, and
 * unSubscribe clears it, so results that arrive later are dropped. searchStation filters a station
 * list already on hand and sends no request.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng;

import android.content.res.Resources;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStaffInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStaffInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStationResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.DataSearch;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.GbocSearchPositionModel;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GbocPositionStaffMngPresenter implements GbocPositionStaffMngContract.Presenter {

	private static final String TAG = "GbocPositionStaffMngPresenter: ";
	private GbocPositionStaffMngContract.View mView;
	private GbocReportRepository mRepository;
	private CompositeSubscription mSubscriptions;

	GbocPositionStaffMngPresenter(GbocPositionStaffMngContract.View view) {
		this.mView = view;
		init();
	}

	private void init() {
		mRepository = GbocReportRepository.getInstance();
		mSubscriptions = new CompositeSubscription();
	}

	@Override
	public void loadListBts(final DataSearch dataSearch) {
		// The try also covers building the request, so a null anywhere in the user-info chain
		// lands in the catch, which hides the loading view and logs the error.
		try {
			GetListStationRequest stationRequest = new GetListStationRequest();
			stationRequest.setStaffId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
			// With a null dataSearch, only the staff id is sent, and an empty result shows no
			// not-found message.
			if (dataSearch != null)
				stationRequest.setBtsCode(dataSearch.getStationCode());
			DataRequest<GetListStationRequest> data = new DataRequest<>();
			data.setWsCode("WS_getListBtsByStaffId");
			data.setWsRequest(stationRequest);
			Subscription sub = mRepository.getListStation(data)
					.subscribe(new ActivityResultSubscriber<GetListStationResponse>() {
						@Override
						public void onError(BaseException throwable) {
							mView.hideLoading();
						}

						@Override
						public void onSuccess(GetListStationResponse data) {
							if (mView != null && data != null
									&& data.getResults() != null
									&& data.getResults().size() > 0) {
								mView.drawInfoBts(data.getResults());
								// The same result list is drawn on the map and also handed to the
								// view as the station list.
								mView.setListBts(data.getResults());
							}
							else {
								if (dataSearch != null && mView != null) {
									mView.showNotFoundStation();
								}
							}
						}
					});
			// Registered so that unSubscribe can cancel the request if it is still pending.
			mSubscriptions.add(sub);
		}
		catch (Exception e) {
			mView.hideLoading();
			Log.e(TAG, e.getMessage());
		}
	}

	@Override
	public void loadListStaff(final DataSearch dataSearch) {
		try {
			GetListStaffInfoRequest request = new GetListStaffInfoRequest();
			request.setStaffId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
			// When a dataSearch is given, the phone number is sent in the simToolKit field,
			// together with the staff code and name.
			if (dataSearch != null) {
				request.setStaffCode(dataSearch.getStaffCode());
				request.setSimToolKit(dataSearch.getNumberPhone());
				request.setName(dataSearch.getStaffName());
			}
			DataRequest<GetListStaffInfoRequest> data = new DataRequest<>();
			data.setWsCode("WS_getListStaffLocationInMap");
			data.setWsRequest(request);
			Subscription sub = mRepository.getListStaffInfo(data)
					.subscribe(new ActivityResultSubscriber<GetListStaffInfoResponse>() {
						@Override
						public void onError(BaseException throwable) {
							mView.hideLoading();
						}

						@Override
						public void onSuccess(GetListStaffInfoResponse data) {
							if (mView != null && data != null
									&& data.getResults() != null
									&& data.getResults().size() > 0) {
								mView.drawInfoStaff(data.getResults());
							}
							else {
								// The not-found message appears only for an explicit search, never
								// for a load without criteria.
								if (dataSearch != null && mView != null) {
									mView.showNotFoundStaff();
								}
							}
						}
					});
			mSubscriptions.add(sub);
		}
		catch (Exception e) {
			mView.hideLoading();
			Log.e(TAG, e.getMessage());
		}

	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		// clear() unsubscribes every request but leaves the composite usable, so later searches
		// can still add to it.
		mSubscriptions.clear();
	}

	@Override
	public void prepareData() {
		// Codes 0, 1 and 2 match the cases handled in search.
		List<GbocSearchPositionModel> models = new ArrayList<>();
		Resources resources = MBCCSApplication.getAppContext().getResources();
		GbocSearchPositionModel model = new GbocSearchPositionModel();
		model.setCode(0);
		model.setName(resources.getString(R.string.txt_all));
		models.add(model);

		GbocSearchPositionModel model1 = new GbocSearchPositionModel();
		model1.setCode(1);
		model1.setName(resources.getString(R.string.txt_staff));
		models.add(model1);

		GbocSearchPositionModel model2 = new GbocSearchPositionModel();
		model2.setCode(2);
		model2.setName(resources.getString(R.string.txt_station_bts));
		models.add(model2);

		mView.setListFilter(models);
	}

	@Override
	public void search(DataSearch dataSearch) {
		// dataSearch and its search model must be non-null. For code 0, the map is cleared and
		// then staff and station requests both start; their results can arrive in either order. An
		// unknown code leaves the map untouched.
		switch (dataSearch.getSearchPositionModel().getCode()) {
			case 0:
				mView.clearMap();
				loadListStaff(dataSearch);
				loadListBts(dataSearch);
				break;
			case 1:
				mView.clearMap();
				loadListStaff(dataSearch);
				break;
			case 2:
				mView.clearMap();
				loadListBts(dataSearch);
				break;
			default:
				break;
		}
	}

	/**
	 * Used without a network call: a null or empty list shows not-found, and an empty station code
	 * draws every station.
	 */
	public void searchStation(DataSearch dataSearch, List<StationPos> datas) {
		try {
			if (datas != null && datas.size() > 0) {
				if (!TextUtils.isEmpty(dataSearch.getStationCode())) {
					List<StationPos> stations = new ArrayList<>();
					for (StationPos station : datas) {
						// The match ignores case, so "abc" matches "ABC", and the loop stops at
						// the first match. A station with a null code throws here, and the catch
						// only logs the error.
						if (station.getBtsCode()
								.equalsIgnoreCase(dataSearch.getStationCode())) {
							stations.add(station);
							break;
						}
					}
					if (stations.size() > 0) {
						mView.zoomToStation(stations.get(0));
					}
					else {
						mView.showNotFoundStation();
					}
				}
				else {
					mView.drawInfoBts(datas);
				}
			}
			else {
				mView.showNotFoundStation();
			}
		}
		catch (Exception e) {
			Log.d(TAG, e.getMessage());
		}
	}

}
