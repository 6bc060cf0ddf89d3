/*
 * Backs the search-by-ID screen. It loads channel types on construction so that a found record can
 * show its channel type name, then searchStaff checks the entered ID number and asks the server
 * for a channel with that ID. A match fills the bound display fields and sets staffFound; a miss
 * clears them and keeps any images the server sent on a blank staff record. onContinue writes
 * those images to shared preferences under indexed keys and passes the trimmed ID to the view,
 * which opens the add form.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.ChannelType;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.data.source.BranchesRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetDistributedChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchBranchPresenter implements SearchBranchContract.Presenter {

	/**
	 * True only after a search returns a staff record that has an id; clearForm sets it back to
	 * false.
	 */
	public ObservableBoolean staffFound;
	public ObservableField<String> searchIdNo,
			searchIdNoError,
			channelTypeName, name, phoneNumber, idNo, address;
	public ObservableField<String> searchError;
	public ObservableField<StaffSM> selectedStaff;

	private Context context;
	private SearchBranchContract.View view;
	private BranchesRepository branchesRepository;
	private CompositeSubscription subscriptions;
	private SharedPrefs sharedPrefs;

	/**
	 * Latest search result; after a miss it is a new StaffSM that holds only the returned images,
	 * which onContinue reads.
	 */
	private StaffSM staff = null;
	/**
	 * Starts empty and is replaced by the server's list, so a search that finishes before that
	 * list arrives leaves channelTypeName null.
	 */
	private List<ChannelType> channelTypes;

	public SearchBranchPresenter(Context context, SearchBranchContract.View view) {
		this.context = context;
		this.view = view;

		channelTypeName = new ObservableField<>();
		name = new ObservableField<>();
		phoneNumber = new ObservableField<>();
		idNo = new ObservableField<>();
		address = new ObservableField<>();
		searchIdNo = new ObservableField<>();
		searchIdNoError = new ObservableField<>();
		searchError = new ObservableField<>();
		staffFound = new ObservableBoolean(false);
		selectedStaff = new ObservableField<>(new StaffSM());

		channelTypes = new ArrayList<>();

		setupBindings();

		loadChannelTypes();
	}

	private void setupBindings() {
	}

	private void loadChannelTypes() {
		try {
			branchesRepository = BranchesRepository.getInstance();
			subscriptions = new CompositeSubscription();
			sharedPrefs = SharedPrefs.getInstance();

			view.showLoading();

			DataRequest<GetListChannelTypeRequest> data = new DataRequest<>();
			data.setWsCode("WS_getListChannelType");
			data.setWsRequest(new GetListChannelTypeRequest());

			Subscription subscription = branchesRepository
					.getListChannelType(data).subscribe(
							new ActivityResultSubscriber<GetListChannelTypeResponse>() {
								@Override
								public void onSuccess(GetListChannelTypeResponse result) {
									try {
										if (result.getLstChannelType() != null) {
											// The response list is used as is, and a null list
											// clears the earlier one instead.
											channelTypes = result.getLstChannelType();
										} else {
											channelTypes.clear();
										}
									} catch (Exception e) {
										e.printStackTrace();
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
									view.hideLoading();
								}
							});
			subscriptions.add(subscription);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties the display fields and the selection, resets staffFound, then tells the view the
	 * searched ID is new.
	 */
	private void clearForm() {
		try {
			channelTypeName.set(null);
			name.set(null);
			phoneNumber.set(null);
			idNo.set(null);
			address.set(null);

			selectedStaff.set(null);

			staffFound.set(false);
			
			view.showNewBranchIdNo(searchIdNo.get());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void searchStaff() {
		try {
			searchIdNoError.set(null);

			boolean isValid = true;

			// Same checks as the add form's document ID: required, then InputValidator's
			// name-length rule.
			if (TextUtils.isEmpty(searchIdNo.get())) {
				searchIdNoError.set(context
						.getString(R.string.input_empty));
				isValid = false;
			} else if (!TextUtils.isEmpty(searchIdNo.get())
					&& !InputValidator.isValidNameLength(searchIdNo.get())) {
				searchIdNoError
						.set(context
								.getString(
										R.string.common_msg_error_invalid_field,
										context.getString(
												R.string.branches_add_label_document_id2)
												.replaceAll(":", "")));
				isValid = false;
			}

			// Only a valid ID goes to the server; an invalid one just shows searchIdNoError.
			if (isValid) {
				view.showLoading();

				DataRequest<GetDistributedChannelRequest> data = new DataRequest<>();
				data.setWsCode("WS_getChannelInfoByIdNo");
				GetDistributedChannelRequest mData = new GetDistributedChannelRequest();
				mData.setIdNo(searchIdNo.get());
				data.setWsRequest(mData);

				Subscription subscription = branchesRepository
						.getDistributedChannelInfo(data).subscribe(
								new ActivityResultSubscriber<GetDistributedChannelResponse>() {
									@Override
									public void onSuccess(GetDistributedChannelResponse result) {
										try {
											if (result.getListStaff() != null
													&& result.getListStaff().size() > 0) {
												// Only the first record in the list is used.
												staff = result.getListStaff().get(0);
												if (staff.getStaffId() != null) {
													// An existed ID, we need
													// to bind data to views
													channelTypeName.set(null);
													// Every match sets the name, so if several types
													// match, the last one wins; with no match the name
													// stays null.
													for (ChannelType type : channelTypes) {
														if (type.getChannelTypeId() == staff
																.getChannelTypeId()) {
															channelTypeName.set(type.getName());
														}
													}
													name.set(staff.getName());
													phoneNumber.set(staff.getTel());
													idNo.set(staff.getIdNo());
													address.set(staff.getAddress());

													selectedStaff.set(staff);

													staffFound.set(true);

													view.showIdNo(searchIdNo.get());
												} else {
													// Not found, auto-clear
													// form
													clearForm();
												}
											} else {
												// Not found, auto-clear form
												staff = new StaffSM();
												if (result.getLstImageBO() != null) {
													for (ImageSelect item : result.getLstImageBO()) {
														item.setTitle(item.getName());
													}
												}
												staff.setImageSelectList(result
														.getLstImageBO());
												clearForm();
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

									@Override
									public void onError(BaseException be) {
										DialogUtils.showDialog(context, null,
												be.getMessage(), null);
									}

									@Override
									public void onRequestFinish() {
										super.onRequestFinish();
										// Releases this search's share of the loading count in the
										// fragment.
										view.hideLoading();
									}
								});
				subscriptions.add(subscription);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onClear() {
		// Back to an empty search: the new-ID card and its buttons hide again.
		searchIdNo.set(null);
		selectedStaff.set(new StaffSM());
	}

	/**
	 * Saves images in the same indexed layout that submitBranch uses, then passes the search text
	 * to the view; here item_list carries the ID text, not JSON.
	 */
	public void onContinue() {
		try {
			List<ImageSelect> imageSelects = null;
			if (staff != null) {
				imageSelects = staff.getImageSelectList();
			}

			if (imageSelects != null) {
				for (int i = 0; i < imageSelects.size(); i++) {
					sharedPrefs.set("image_item" + i,
							JsonUtils.toJson(imageSelects.get(i)));
				}
				sharedPrefs.set("image_item", imageSelects.size());
			}
			// The count is written again after the loop; with no images it stores 0, so indexed
			// entries left from earlier runs are not counted.
			sharedPrefs.set("image_item",
					imageSelects != null ? imageSelects.size() : 0);

			Bundle extras = new Bundle();
			// trim drops surrounding spaces, so " 123 " is passed on as "123".
			extras.putString("item_list", searchIdNo.get().trim());

			view.openAddBranch(extras);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		// subscriptions is created inside loadChannelTypes' try block, hence the null check.
		if (subscriptions != null) {
			subscriptions.clear();
		}
	}
}
