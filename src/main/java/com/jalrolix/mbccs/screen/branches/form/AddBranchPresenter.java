/*
 * Backs the add-branch form through data binding: the public observable fields hold what the
 * screen shows, and the selected key-value pairs hold what each picker chose. Construction zips
 * three remote lookups (channel types, document types, and BTSes for the logged-in staff) and
 * fills the picker lists once all three answer, with the current user pre-filled as the only
 * manager. The view opens pickers with those lists and calls the matching setSelected method with
 * the chosen item, which keeps the display text and the selection in step. submitBranch checks
 * every field, writes the images to shared preferences under indexed keys, and hands a bundle
 * holding the JSON StaffSM to the view's confirm dialog.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.mbccs.data.model.AddBranchInitData;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.model.ChannelType;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.BranchesRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.JsonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

/**
 * BaseObservable supplies notifyPropertyChanged, which setImageList needs because imageList is a
 * plain list rather than an ObservableField.
 */
public class AddBranchPresenter extends BaseObservable implements AddBranchContract.AddBranchPresenter {

	public ObservableField<String> channelTypeName;
	public ObservableField<String> phoneNumber;
	/**
	 * Each error field holds the message shown under its input, and null means no error;
	 * submitBranch resets all three to null before it checks again.
	 */
	public ObservableField<String> phoneNumberError;
	public ObservableField<String> documentId;
	public ObservableField<String> documentIdError;
	public ObservableField<String> documentType;
	public ObservableField<String> address;
	public ObservableField<String> addressError;
	public ObservableField<String> latitude;
	public ObservableField<String> longitude;
	public ObservableField<String> managerName;
	public ObservableField<String> btsName;
	public ObservableField<String> extraInfo;
	public ObservableField<String> remark;

	private AddBranchContract.AddBranchView view;
	private ApDomainRepository apDomainRepository;
	private Context context;
	private BranchesRepository branchesRepository;
	private UserRepository userRepository;
	private CompositeSubscription subscriptions;
	/**
	 * Picker lists whose keys are ids as text; they start empty and fill only when the init load
	 * succeeds, so a picker opened before that shows nothing.
	 */
	private List<KeyValue> staffList;
	private List<KeyValue> btsList;
	private List<KeyValue> channelTypeList;
	private List<KeyValue> documentTypeList;
	/**
	 * Set only through the setSelected methods; submitBranch parses their keys with Long.parseLong
	 * to build the request.
	 */
	private KeyValue selectedIdType, selectedChannelType, selectedStaff, selectedBts;
	/**
	 * Set by onPlaceSelected; submitBranch writes coordinates only when this is non-null.
	 */
	private LatLng selectedLocation;
	/**
	 * Prints up to 20 fraction digits with no trailing zeros and no grouping, so 105.0 prints as
	 * "105" and 21.0285 as "21.0285". The decimal separator is always a dot.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("###.####################",
			new DecimalFormatSymbols(Locale.US));
	private SharedPrefs sharedPrefs;

	/**
	 * Replaced as a whole by setImageList; submitBranch requires every entry to be non-null and to
	 * have content.
	 */
	private List<ImageSelect> imageList;

	/**
	 * Any exception during setup is printed and swallowed, so the presenter is still built if
	 * setup fails partway.
	 */
	public AddBranchPresenter(Context context, AddBranchContract.AddBranchView view) {
		try {
			this.context = context;
			this.view = view;

			channelTypeName = new ObservableField<>();
			phoneNumber = new ObservableField<>();
			phoneNumberError = new ObservableField<>();
			documentId = new ObservableField<>();
			documentIdError = new ObservableField<>();
			documentType = new ObservableField<>();
			address = new ObservableField<>();
			addressError = new ObservableField<>();
			latitude = new ObservableField<>();
			longitude = new ObservableField<>();
			managerName = new ObservableField<>();
			btsName = new ObservableField<>();
			extraInfo = new ObservableField<>();
			remark = new ObservableField<>();

			sharedPrefs = SharedPrefs.getInstance();
			imageList = new ArrayList<>();

			initFields();

			// The network load starts inside the constructor, so the view must already accept
			// showLoading while the presenter is being built.
			loadInitData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initFields() {
	}

	private void loadInitData() {
		try {
			branchesRepository = BranchesRepository.getInstance();
			apDomainRepository = ApDomainRepository.getInstance();
			userRepository = UserRepository.getInstance();

			subscriptions = new CompositeSubscription();

			staffList = new ArrayList<>();
			btsList = new ArrayList<>();

			channelTypeList = new ArrayList<>();

			documentTypeList = new ArrayList<>();

			// The logged-in staff member, keyed by staff id as text, is the only manager entry and
			// is selected up front, so managerName passes validation without a pick.
			staffList.add(new KeyValue(String.valueOf(userRepository
					.getUserInfo().getStaffInfo().getStaffId()), userRepository
					.getUserInfo().getStaffInfo().getStaffName()));
			managerName.set(staffList.get(0).getValue());
			selectedStaff = staffList.get(0);

			view.showLoading();

			// zip waits for one item from each request and combines them into one result; if any
			// request fails, the combined stream fails and onError runs instead of onSuccess.
			Subscription subscription = Observable
					.zip(requestChannelTypes(),
							requestDocumentTypes(),
							requestBtses(),
							new Func3<GetListChannelTypeResponse, GetApDomainByTypeResponse, GetListBtsesResponse, AddBranchInitData>() {
								@Override
								public AddBranchInitData call(
										GetListChannelTypeResponse getListChannelTypeResponse,
										GetApDomainByTypeResponse getApDomainByTypeResponse,
										GetListBtsesResponse getListBtsesResponse) {
									// Returns null unless all three responses arrived, and
									// onSuccess then leaves every list empty.
									if (getListChannelTypeResponse != null
											&& getApDomainByTypeResponse != null
											&& getListBtsesResponse != null) {
										return new AddBranchInitData(
												getListChannelTypeResponse,
												getApDomainByTypeResponse,
												getListBtsesResponse);
									}
									return null;
								}
							}).subscribe(new ActivityResultSubscriber<AddBranchInitData>() {
						@Override
						public void onSuccess(AddBranchInitData result) {
							// CHANNEL TYPES
							if (result != null
									&& result.getChannelTypesResponse() != null
									&& result.getChannelTypesResponse()
											.getLstChannelType() != null) {
								for (ChannelType t : result
										.getChannelTypesResponse()
										.getLstChannelType()) {
									// The id becomes the key as text, for example channel type id
									// 5 gives key "5", which submitBranch turns back into 5L.
									channelTypeList
											.add(new KeyValue(String.valueOf(t
													.getChannelTypeId()), t
													.getName()));
								}
							}

							// DOCUMENT TYPES
							if (result != null
									&& result.getDocumentTypesResponse() != null
									&& result.getDocumentTypesResponse()
											.getApDomainByTypeList() != null) {
								for (ApDomainByType t : result
										.getDocumentTypesResponse()
										.getApDomainByTypeList()) {
									// Document types are keyed by their code string, which
									// submitBranch also parses with Long.parseLong for the id
									// type.
									documentTypeList.add(new KeyValue(t
											.getCode(), t.getName()));
								}
							}

							// BTSES
							if (result != null
									&& result.getListBtsesResponse() != null
									&& result.getListBtsesResponse()
											.getListBtses() != null) {
								for (Bts t : result.getListBtsesResponse()
										.getListBtses()) {
									btsList.add(new KeyValue(String.valueOf(t
											.getBtsId()), t.getBtsName()));
								}
							}
						}

						@Override
						public void onError(BaseException be) {
							DialogUtils.showDialog(context, null, be.getMessage(),
									null);
						}

						@Override
						public void onRequestFinish() {
							super.onRequestFinish();
							// Hides the loading that was shown just before the zip started.
							view.hideLoading();
						}
					});
			// Kept so unSubscribe can cancel the lookups if the screen goes away before they
			// answer.
			subscriptions.add(subscription);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The request carries no parameters; only the ws code is set.
	 */
	private Observable<GetListChannelTypeResponse> requestChannelTypes() {
		DataRequest<GetListChannelTypeRequest> data = new DataRequest<>();
		GetListChannelTypeRequest mData = new GetListChannelTypeRequest();
		data.setWsRequest(mData);
		data.setWsCode("WS_getListChannelType");
		return branchesRepository.getListChannelType(data);
	}

	/**
	 * Asks for document types using fixed type and sub-type values.
	 */
	private Observable<GetApDomainByTypeResponse> requestDocumentTypes() {
		DataRequest<GetApDomainByTypeRequest> data = new DataRequest<>();
		GetApDomainByTypeRequest mData = new GetApDomainByTypeRequest();
		mData.setType("301");
		mData.setSubType("2");
		data.setWsRequest(mData);
		data.setWsCode("WS_getApDomainByType");
		return apDomainRepository.getApDomainByType(data);
	}

	/**
	 * BTSes are limited to the logged-in staff id, read again from the user repository.
	 */
	private Observable<GetListBtsesResponse> requestBtses() {
		DataRequest<GetListBtsesRequest> data = new DataRequest<>();
		GetListBtsesRequest mData = new GetListBtsesRequest();
		mData.setStaffId(userRepository.getUserInfo().getStaffInfo()
				.getStaffId());
		data.setWsRequest(mData);
		data.setWsCode("WS_getBtsByStaffId");
		return branchesRepository.getListBtses(data);
	}

	@Override
	public void subscribe() {
	}

	@Override
	public void unSubscribe() {
		// clear unsubscribes every pending request and leaves the composite usable for later adds.
		subscriptions.clear();
	}

	public void onPlaceSelected(com.google.android.gms.location.places.Place place) {
		// A null place changes nothing; otherwise both text fields and the stored location come
		// from the same LatLng.
		if (place != null) {
			try {
				latitude.set(decimalFormat.format(place.getLatLng().latitude));
				longitude.set(decimalFormat.format(place.getLatLng().longitude));
				selectedLocation = place.getLatLng();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setSelectedStaff(KeyValue item) {
		// A null item is ignored, keeping the previous choice and its displayed name.
		if (item != null) {
			selectedStaff = item;
			managerName.set(item.getValue());
		}
	}

	public void setDocumentId(String s) {
		documentId.set(s);
	}

	public void setImageList(List<ImageSelect> imageSelectList) {
		// Keeps a reference to the caller's list, not a copy, so later changes to it reach
		// validation and what submitBranch saves.
		imageList = imageSelectList;
		// notify the binding that the image list changed
		notifyPropertyChanged(82);
	}

	/**
	 * Every check runs before stopping, so all problems are reported together: input errors go to
	 * the error fields, the rest go to view messages, and then the view focuses the first error.
	 */
	public void submitBranch() {
		try {
			phoneNumberError.set(null);
			documentIdError.set(null);
			addressError.set(null);

			boolean isValid = true;

			if (TextUtils.isEmpty(channelTypeName.get())) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_field,
								context.getString(R.string.branches_add_label_channel_type2)
										.replaceAll(":", "")));
				isValid = false;
			}

			if (TextUtils.isEmpty(phoneNumber.get())) {
				phoneNumberError.set(context
						.getString(com.jalrolix.mbccs.por.R.string.input_empty));
				isValid = false;
			} else if (!TextUtils.isEmpty(phoneNumber.get())
					&& !InputValidator.isValidCodeLength(phoneNumber.get())) {
				phoneNumberError
						.set(context
								.getString(
										com.jalrolix.mbccs.por.R.string.common_msg_error_invalid_field,
										context.getString(
												com.jalrolix.mbccs.por.R.string.branches_add_label_phone_no2)
												.replaceAll(":", "")));
				isValid = false;
			}

			if (TextUtils.isEmpty(documentType.get())) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_field,
								context.getString(R.string.branches_add_label_document_type2).replaceAll(":", "")));
				isValid = false;
			}

			if (TextUtils.isEmpty(documentId.get())) {
				documentIdError.set(context
						.getString(com.jalrolix.mbccs.por.R.string.input_empty));
				isValid = false;
			} else if (!TextUtils.isEmpty(documentId.get())
					&& !InputValidator.isValidNameLength(documentId.get())) {
				documentIdError
						.set(context
								.getString(
										com.jalrolix.mbccs.por.R.string.common_msg_error_invalid_field,
										context.getString(
												com.jalrolix.mbccs.por.R.string.branches_add_label_document_id2)
												.replaceAll(":", "")));
				isValid = false;
			}

			// Images check
			boolean isImageValid = true;

			// An empty image list passes this check.
			for (ImageSelect imgSelect : imageList) {
				if (imgSelect == null || imgSelect.getContent() == null) {
					isImageValid = false;
					break;
				}
			}

			if (!isImageValid) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_select_enough_image,
								context.getString(R.string.change_sim_label_document_image)));
				isValid = false;
			}

			if (TextUtils.isEmpty(address.get())) {
				addressError.set(context
						.getString(com.jalrolix.mbccs.por.R.string.input_empty));
				isValid = false;
			}

			// Only latitude is tested, because onPlaceSelected sets latitude and longitude
			// together.
			if (TextUtils.isEmpty(latitude.get())) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_field2,
								context.getString(R.string.branches_add_label_location_lat),
								context.getString(R.string.branches_add_label_location_long)));
				isValid = false;
			}

			if (TextUtils.isEmpty(managerName.get())) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_field,
								context.getString(R.string.branches_add_label_manager2).replaceAll(":", "")));
				isValid = false;
			}

			if (TextUtils.isEmpty(btsName.get())) {
				view.showMessage(
						context.getString(R.string.common_msg_error_required_field,
								context.getString(R.string.branches_add_label_bts2).replaceAll(":", "")));
				isValid = false;
			}

			if (!isValid) {
				view.focusFirstError();
				return;
			}

			// All is good
			final StaffSM data = new StaffSM();
			// The selected pairs are read directly; the setters set them together with the display
			// fields checked above.
			data.setChannelTypeId(Long.parseLong(selectedChannelType.getKey()));
			data.setIsdn(phoneNumber.get());
			data.setIdType(Long.parseLong(selectedIdType.getKey()));
			data.setIdNo(documentId.get());
			data.setAddress(address.get());
			// Coordinates are formatted again from selectedLocation rather than copied from the
			// text fields.
			if (selectedLocation != null) {
				data.setLatitude(decimalFormat.format(selectedLocation.latitude));
				data.setLongitude(decimalFormat.format(selectedLocation.longitude));
			}
			data.setStaffOwnerId(Long.parseLong(selectedStaff.getKey()));
			data.setBtsId(Long.parseLong(selectedBts.getKey()));
			data.setBtsName(selectedBts.getValue());
			data.setStaffName(selectedStaff.getValue());
			data.setChannelTypeName(selectedChannelType.getValue());
			data.setIdTypeName(selectedIdType.getValue());
			data.setShopId(userRepository.getUserInfo().getShop().getShopId());

			// Each image goes to its own key and the count goes under image_item; for example,
			// three images write image_item0, image_item1 and image_item2, then store 3.
			for (int i = 0; i < imageList.size(); i++) {
				sharedPrefs.set("image_item" + i,
						JsonUtils.toJson(imageList.get(i)));
			}
			sharedPrefs.set("image_item", imageList.size());

			Bundle bundle = new Bundle();
			// The whole StaffSM is sent as JSON text under item_list.
			bundle.putString("item_list", JsonUtils.toJson(data));
			bundle.putString("customer_item", userRepository
					.getUserInfo().getStaffInfo().getStaffCode());
			bundle.putString("from_isdn", userRepository.getUserInfo()
					.getStaffInfo().getTel());
			// The presenter sends nothing to the server here; what follows confirmation is up to
			// the view.
			view.showConfirmDialog(bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSelectedBts(KeyValue item) {
		if (item != null) {
			selectedBts = item;
			btsName.set(item.getValue());
		}
	}

	public void showBtses() {
		try {
			// Passes the live list, which stays empty until the init load succeeds.
			view.openBtsPicker(btsList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSelectedChannelType(KeyValue item) {
		if (item != null) {
			selectedChannelType = item;
			channelTypeName.set(item.getValue());
		}
	}

	public void showChannelTypes() {
		try {
			view.openChannelPicker(channelTypeList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSelectedIdType(KeyValue item) {
		if (item != null) {
			selectedIdType = item;
			documentType.set(item.getValue());
		}
	}

	public void showDocumentTypes() {
		try {
			view.openDocumentPicker(documentTypeList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<ImageSelect> getImageList() {
		// Returns the same list object that the presenter checks and saves.
		return imageList;
	}
}
