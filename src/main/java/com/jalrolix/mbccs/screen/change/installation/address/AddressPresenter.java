/*
 * Drives both pages of the installation-address change and holds the observable fields their
 * layouts bind to. When the survey page becomes visible, it loads teams, then the first team's
 * DSLAMs, then reasons, each step started from the previous step's success; BTS stations are
 * loaded separately for a map. Picker dialogs move shopIndex, lamIndex and reasonIndex, and
 * submitChangeAddress reads each against its list. Every request joins one CompositeSubscription
 * that unSubscribe clears. The views and navigator must be attached before any load or click that
 * uses them.
 */
package com.jalrolix.mbccs.screen.change.installation.address;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.LamModel;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.BranchesRepository;
import com.jalrolix.mbccs.data.source.ManagerInstallAddressRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.AddressRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListDsLamByTeamIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTeamRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReceiverChangeAddressRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListDsLamByTeamIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTeamResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetReceiverChangeAddressResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.callback.ItemPositionListener;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter implements AddressContract.View2 {
	/**
	 * Bound fields: teamName, stationName and reasonName show the current picks.
	 * submitChangeAddress reads precinctName as the address text and reasonCode as the note, and
	 * writes its validation message into houseNumber.
	 */
	public ObservableField<String> provinceName = new ObservableField<>();
	public ObservableField<String> districtName = new ObservableField<>();
	public ObservableField<AddressProvider> addressInfo = new ObservableField<>();
	public ObservableField<String> precinctName = new ObservableField<>();
	public ObservableField<String> houseNumber = new ObservableField<>();
	public ObservableField<String> teamName = new ObservableField<>();
	public ObservableField<String> stationName = new ObservableField<>();
	public ObservableField<String> stationCode = new ObservableField<>();
	public ObservableField<String> stationAddress = new ObservableField<>();
	public ObservableField<String> reasonName = new ObservableField<>();
	public ObservableField<String> reasonCode = new ObservableField<>();
	public ObservableField<String> reasonNote = new ObservableField<>();
	private ItemPositionListener navigator;
	private Context context;
	private CompositeSubscription subscriptions;
	private Contract contract;
	private Customer customer;
	private Subscriber subscriber;
	private ManagerInstallAddressRepository installAddressRepository;
	private BranchesRepository branchesRepository;
	private UserRepository userRepository;
	private BanHangKhoTaiChinhRepository banHangRepository;
	/**
	 * Set only from the map's BTS selection; while it is null, submitChangeAddress stops with the
	 * choose-BTS dialog.
	 */
	private Bts selectedBts;
	/**
	 * shops starts empty, so showTeamPicker shows the load-data error before teams arrive.
	 * lamModels and reasons start null, and every read checks them for null.
	 */
	private List<Shop> shops;
	/**
	 * Each index points into its list and is reset to 0 whenever that list is replaced; a picker
	 * then sets it to the chosen position, so it stays in range of the current list.
	 */
	private int shopIndex = 0;
	private List<LamModel> lamModels;
	private int lamIndex = 0;
	private List<Reason> reasons;
	private int reasonIndex = 0;
	private AddressContract.AddNewAddressView addressView;
	private AddressContract.SurveyView surveyView;

	/**
	 * The context supplies strings and dialogs; the pickers cast it to AppCompatActivity, so it
	 * must be one.
	 */
	public AddressPresenter(Context context, Customer customer, Contract contract, Subscriber subscriber) {
		this.context = context;
		this.contract = contract;
		this.customer = customer;
		this.subscriber = subscriber;
		installAddressRepository = ManagerInstallAddressRepository.getInstance();
		branchesRepository = BranchesRepository.getInstance();
		userRepository = UserRepository.getInstance();
		banHangRepository = BanHangKhoTaiChinhRepository.getInstance();
		subscriptions = new CompositeSubscription();
		shops = new ArrayList<>();
	}

	/**
	 * Fetches the DSLAMs for one team and, if the list is not empty, selects the first one and
	 * chains into loadReasons, which ends the loading that loadTeams or showTeamPicker started. A
	 * null or empty list becomes a local error with code 201 and goes through onError, so it hides
	 * loading and shows the same dialog as a failed request.
	 */
	private void loadLams(long shopId) {
		DataRequest<GetListDsLamByTeamIdRequest> dataRequest = new DataRequest<>();
		GetListDsLamByTeamIdRequest lamRequest = new GetListDsLamByTeamIdRequest();
		lamRequest.shopId = shopId;
		dataRequest.setWsRequest(lamRequest);
		dataRequest.setWsCode("WS_getListDsLamByTeamId");

		Subscription subscription = installAddressRepository.getListDsLamByTeamId(dataRequest)
				.subscribe(new ActivityResultSubscriber() {

					public void handleLamResponse(GetListDsLamByTeamIdResponse response) {
						if (response != null && response.getListDSLam() != null
								&& response.getListDSLam().size() != 0) {
							// Resetting lamIndex matters: if lamIndex were 4 from an earlier team
							// and the new list had 2 entries, submit would read past the end.
							lamModels = response.getListDSLam();
							lamIndex = 0;
							stationName.set(lamModels.get(lamIndex).getName());
							loadReasons();
						} else {
							BaseErrorResponse errorResponse = new BaseErrorResponse();
							errorResponse.setError("201", context.getString(R.string.error_load_data));
							onError(BaseException.toServerError(errorResponse));
						}
					}

					@Override
					public void onError(BaseException baseException) {
						surveyView.hideLoading();
						surveyView.assignLadingLamFail(baseException);
					}

					@Override
					public void onSuccess(Object response) {
						handleLamResponse((GetListDsLamByTeamIdResponse) response);
					}
				});

		subscriptions.add(subscription);
	}

	// Loads the teams for the chosen address, then the first team's DSLAMs and the reasons.
	private void loadTeams() {
		surveyView.showLoading();

		// Province, district and precinct must all be selected on the address page, because each
		// getter chain below is dereferenced directly.
		AddressProvider provider = addressView.getAddress();
		DataRequest<GetListTeamRequest> dataRequest = new DataRequest<>();
		GetListTeamRequest teamRequest = new GetListTeamRequest();
		teamRequest.provinceCode = provider.getSelectedProvince().getProvince();
		teamRequest.districtCode = provider.getSelectedDistrict().getDistrict();
		teamRequest.precinctCode = provider.getSelectedPrecinct().getPrecinct();
		dataRequest.setWsRequest(teamRequest);
		dataRequest.setWsCode("WS_getListTeam");

		Subscription subscription = installAddressRepository.getListTeam(dataRequest)
				.subscribe(new ActivityResultSubscriber() {

					public void handleTeamResponse(GetListTeamResponse response) {
						if (response != null && response.getListShop() != null && response.getListShop().size() != 0) {
							shops = response.getListShop();
							// Stations are fetched here for this first team. showTeamPicker
							// reloads them when another team is picked.
							shopIndex = 0;
							teamName.set(shops.get(shopIndex).getShopName());
							// Loading stays shown here; the DSLAM step and then the reason step
							// end it.
							loadLams(shops.get(shopIndex).getShopId());
						} else {
							BaseErrorResponse errorResponse = new BaseErrorResponse();
							errorResponse.setError("201", context.getString(R.string.error_load_data));
							onError(BaseException.toServerError(errorResponse));
						}
					}

					@Override
					public void onError(BaseException baseException) {
						// Team failures end the loading here because no later step runs to hide
						// it.
						surveyView.hideLoading();
						surveyView.showTeamError(baseException);
					}

					@Override
					public void onSuccess(Object response) {
						handleTeamResponse((GetListTeamResponse) response);
					}
				});

		subscriptions.add(subscription);
	}

	/**
	 * Loads the reasons for reason type "513" in system "CM_POS". As the last step of the chain,
	 * it hides loading in onRequestFinish, not in onError. Since each team pick reruns loadLams
	 * and then this method, choosing a team also resets the reason to the first entry.
	 */
	private void loadReasons() {

		DataRequest<GetReasonRequest> dataRequest = new DataRequest<>();
		dataRequest.setWsCode("WS_getListReason");
		GetReasonRequest reasonRequest = new GetReasonRequest();
		reasonRequest.setReasonType("513");
		reasonRequest.setSystemCode("CM_POS");
		dataRequest.setWsRequest(reasonRequest);
		Subscription subscription = banHangRepository.getReason(dataRequest)
				.subscribe(new ActivityResultSubscriber() {
					public void handleReasonResponse(GetReasonResponse response) {

						if (response != null && response.getReasonList() != null && response.getReasonList().size() != 0) {
							reasons = response.getReasonList();
							// Reset for the same reason as lamIndex: the new list may be shorter
							// than the old one.
							reasonIndex = 0;
							reasonName.set(reasons.get(reasonIndex).getReasonName());
						} else {
							BaseErrorResponse errorResponse = new BaseErrorResponse();
							errorResponse.setError("201", context.getString(R.string.error_load_data));
							onError(BaseException.toServerError(errorResponse));
						}
					}

					@Override
					public void onRequestFinish() {
						super.onRequestFinish();
						surveyView.hideLoading();
					}

					@Override
					public void onError(BaseException baseException) {
						surveyView.showTeamError(baseException);
					}

					@Override
					public void onSuccess(Object response) {
						handleReasonResponse((GetReasonResponse) response);
					}
				});
		subscriptions.add(subscription);
	}

	/**
	 * Nothing starts here; loading begins from onVisible instead.
	 */
	@Override public void subscribe() {

	}

	/**
	 * The survey page calls this each time it becomes visible, which restarts the whole team,
	 * DSLAM and reason chain.
	 */
	public void onVisible() {
		loadTeams();
	}

	/**
	 * Bound to the close buttons: the address page's button finishes the activity, and the survey
	 * page's button asks the navigator for position 0. Other ids are ignored.
	 */
	public void handleClick(View view) {
		switch (view.getId()) {
			case R.id.change_add_new_address_close:
				addressView.close();
				return;
			case R.id.change_survey_close:
				navigator.onPositionSelected(0);
				return;
			default:
				return;
		}
	}

	public void setSelectedBts(Bts bts) {
		this.selectedBts = bts;
	}

	/**
	 * clear() cancels every pending request but, unlike unsubscribe(), leaves the composite
	 * usable, so loads started after a page returns are still tracked. Both fragments call this
	 * from onStop, so stopping either page also cancels requests made for the other.
	 */
	@Override public void unSubscribe() {
		this.subscriptions.clear();
	}

	/**
	 * Links both ways: the view is stored here and then gets this presenter through attachView,
	 * which is how the fragment gets its view model.
	 */
	public void attachAddressView(AddressContract.AddNewAddressView view) {
		this.addressView = view;
		this.addressView.attachView(this);
	}

	public void attachSurveyView(AddressContract.SurveyView view) {
		this.surveyView = view;
		this.surveyView.attachView(this);
	}

	public void setNavigator(ItemPositionListener navigator) {
		this.navigator = navigator;
	}

	/**
	 * Fetches the BTS stations for the signed-in staff id and gives a non-empty list to the survey
	 * page, which shows it on a map; the user's pick comes back through setSelectedBts. An empty
	 * list becomes the code 201 load-data error.
	 */
	public void loadBts() {
		surveyView.showLoading();

		DataRequest<GetListBtsesRequest> dataRequest = new DataRequest<>();
		GetListBtsesRequest btsRequest = new GetListBtsesRequest();
		btsRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
		dataRequest.setWsRequest(btsRequest);
		dataRequest.setWsCode("WS_getBtsByStaffId");

		Subscription subscription = branchesRepository.getListBtses(dataRequest)
				.subscribe(new ActivityResultSubscriber() {

					public void handleBtsResponse(GetListBtsesResponse response) {
						if (response != null && response.getListBtses() != null && response.getListBtses().size() != 0) {
							surveyView.showBtsList(response.getListBtses());
						} else {
							BaseErrorResponse errorResponse = new BaseErrorResponse();
							errorResponse.setError("201", context.getString(R.string.error_load_data));
							onError(BaseException.toServerError(errorResponse));
						}
					}

					@Override
					public void onError(BaseException baseException) {
						surveyView.assignLadingLamFail(baseException);
					}

					@Override public void onRequestFinish() {
						super.onRequestFinish();
						surveyView.hideLoading();
					}

					@Override
					public void onSuccess(Object response) {
						handleBtsResponse((GetListBtsesResponse) response);
					}
				});

		subscriptions.add(subscription);
	}

	/**
	 * Next on the address page moves to position 1 only while that page is attached and visible to
	 * the user; Save on the survey page submits.
	 */
	public void handleNextClick(View view) {
		switch (view.getId()) {
			case R.id.change_add_new_address_next:
				if (addressView != null && addressView.isUserVisible()) {
					navigator.onPositionSelected(1);
				}
				return;
			case R.id.change_survey_save:
				submitChangeAddress();
				return;
			default:
				return;
		}
	}

	/**
	 * Saves the survey: the subscriber moves to the address picked on the first page (street
	 * address typed on this page) with the chosen team, station, BTS and reason.
	 */
	public void submitChangeAddress() {
		// Clears any earlier message first, so a later valid submit does not keep showing it.
		houseNumber.set(null);
		// Checks run in order and stop at the first failure. Blank precinctName text puts the
		// input_empty message into houseNumber. A missing BTS shows the choose-BTS dialog. Any
		// empty team, DSLAM or reason list shows the load-data error.
		if (precinctName.get() == null || precinctName.get().trim().isEmpty()) {
			houseNumber.set(context.getString(R.string.input_empty));
			return;
		}
		if (selectedBts == null) {
			BaseErrorResponse errorResponse = new BaseErrorResponse();
			errorResponse.setError("201", context.getString(R.string.change_address_msg_choose_bts));
			surveyView.assignLadingLamFail(BaseException.toServerError(errorResponse));
			return;
		}
		if (shops == null || shops.isEmpty() || lamModels == null || lamModels.isEmpty()
				|| reasons == null || reasons.isEmpty()) {
			BaseErrorResponse errorResponse = new BaseErrorResponse();
			errorResponse.setError("201", context.getString(R.string.error_load_data));
			surveyView.assignLadingLamFail(BaseException.toServerError(errorResponse));
			return;
		}
		AddressProvider provider = addressView.getAddress();
		GetReceiverChangeAddressRequest wsRequest = new GetReceiverChangeAddressRequest();
		wsRequest.setIsdn(subscriber.getIsdn());
		// A null contract sends a null contract id instead of failing.
		wsRequest.setContractId(contract == null ? null : contract.getContractId());
		wsRequest.setProvince(provider.getSelectedProvince().getProvince());
		wsRequest.setDistrict(provider.getSelectedDistrict().getDistrict());
		wsRequest.setPrecinct(provider.getSelectedPrecinct().getPrecinct());
		wsRequest.setAddress(precinctName.get().trim());
		// The indexes are in range because the list checks passed and each index belongs to its
		// current list. For example, picking the third team sets shopIndex to 2, and the DSLAM
		// reload puts lamIndex back to 0.
		wsRequest.setTeamId(shops.get(shopIndex).getShopId());
		wsRequest.setDslamId(lamModels.get(lamIndex).getDslamId());
		wsRequest.setBtsCode(selectedBts.getBtsCode());
		wsRequest.setReasonId(reasons.get(reasonIndex).getReasonId());
		wsRequest.setNote(reasonCode.get());
		wsRequest.setStaffCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());
		AddressRequest<GetReceiverChangeAddressRequest> request = new AddressRequest<>();
		request.setWsCode("WS_receiverChangeAddress");
		request.setWsRequest(wsRequest);
		// Loading is shown only after validation passes; onRequestFinish hides it.
		surveyView.showLoading();
		subscriptions.add(installAddressRepository.receiverChangeAddress(request)
				.subscribe(new ActivityResultSubscriber<GetReceiverChangeAddressResponse>() {
					@Override
					public void onSuccess(GetReceiverChangeAddressResponse response) {
						// On success the server's message is shown, and the dialog's listener
						// finishes the activity through the address page.
						DialogUtils.showDialog(context, null, response.getContentMessage(),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										addressView.close();
									}
								});
					}

					@Override
					public void onError(BaseException baseException) {
						surveyView.showTeamError(baseException);
					}

					@Override
					public void onRequestFinish() {
						super.onRequestFinish();
						surveyView.hideLoading();
					}
				}));
	}

	/**
	 * Offered only after teams have loaded; otherwise the load-data error is shown. A pick updates
	 * the name and index and reloads the stations for that team.
	 */
	public void showTeamPicker() {
		if (shops !=null && shops.size() != 0) {
			SearchableDialog<Shop> dialog = new SearchableDialog<>();
			dialog.setSearchText(context.getString(R.string.title_survey_teams));
			dialog.setItems(shops);
			dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Shop>() {
				@Override
				public void onItemSelected(int position, Shop item) {
					teamName.set(item.getShopName());
					shopIndex = position;
					surveyView.showLoading();
					loadLams(item.getShopId());
				}
			});
			// The dialog is shown with an empty tag on the activity's support fragment manager.
			dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
		} else {
			BaseErrorResponse errorResponse = new BaseErrorResponse();
			errorResponse.setError("201", context.getString(R.string.error_load_data));
			surveyView.assignLadingLamFail(BaseException.toServerError(errorResponse));
		}
	}

	/**
	 * Unlike the team picker, choosing a DSLAM only updates the name and index; nothing is
	 * reloaded. With no DSLAMs loaded, it shows the load-data error instead.
	 */
	public void showLamPicker() {
		if (lamModels !=null && lamModels.size() != 0) {
			SearchableDialog<LamModel> dialog = new SearchableDialog<>();
			dialog.setSearchText(context.getString(R.string.title_survey_bts_station));
			dialog.setItems(lamModels);
			dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<LamModel>() {
				@Override
				public void onItemSelected(int position, LamModel item) {
					stationName.set(item.getName());
					lamIndex = position;
				}
			});
			dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
		} else {
			BaseErrorResponse errorResponse = new BaseErrorResponse();
			errorResponse.setError("201", context.getString(R.string.error_load_data));
			surveyView.assignLadingLamFail(BaseException.toServerError(errorResponse));
		}
	}

	/**
	 * Works like showLamPicker for reasons: the pick is only stored, and the next team pick or
	 * page reload resets it to the first reason.
	 */
	public void showReasonPicker() {
		if (reasons !=null && reasons.size() != 0) {
			SearchableDialog<Reason> dialog = new SearchableDialog<>();
			dialog.setSearchText(context.getString(R.string.title_facility_choose_change));
			dialog.setItems(reasons);
			dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Reason>() {
				@Override
				public void onItemSelected(int position, Reason item) {
					reasonName.set(item.getReasonName());
					reasonIndex = position;
				}
			});
			dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
		} else {
			BaseErrorResponse errorResponse = new BaseErrorResponse();
			errorResponse.setError("201", context.getString(R.string.error_load_data));
			surveyView.assignLadingLamFail(BaseException.toServerError(errorResponse));
		}
	}
}
