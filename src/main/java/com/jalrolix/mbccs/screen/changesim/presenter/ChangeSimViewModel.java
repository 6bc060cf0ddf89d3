/*
 * Holds the observable state of the change-SIM search form and runs its two server calls. The
 * constructor starts loading the document types, and the first type received becomes the
 * selection. onSearchClick validates the inputs, then sends the selected type's key with the
 * trimmed inputs. A full answer is turned into a one-item adapter whose click opens the dialog
 * through the contract object. Every request is kept in one CompositeSubscription that unSubscribe
 * clears, and loading is shown before each call and hidden in its onRequestFinish.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.adapter.ChangeSimAdapter;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * View model of the change-SIM search form: the document type, the document number (first input)
 * and the subscriber number (second input). A search lists the subscriber found; picking it opens
 * the dialog shown before the SIM is changed.
 */
public class ChangeSimViewModel implements ChangeSimContract.ChangeSimView {

    /**
     * Replaced by a new adapter on each successful search; showList is set false whenever a search
     * fails or finds nothing.
     */
    public ObservableField<ChangeSimAdapter> adapter = new ObservableField<>();
    public ObservableField<String> documentType = new ObservableField<>();
    public ObservableField<String> firstInputText = new ObservableField<>();
    /**
     * The error fields are reset to null at the start of each validation, so a stale error
     * disappears once its field is filled.
     */
    public ObservableField<String> firstInputError = new ObservableField<>();
    public ObservableField<String> secondInputText = new ObservableField<>();
    public ObservableField<String> secondInputError = new ObservableField<>();
    public ObservableBoolean showList = new ObservableBoolean();

    private Context context;
    /**
     * Receives the loading, message, picker, dialog and drawer calls, and the search outcomes.
     */
    private ChangeSimContract.ChangeSimPresenter view;
    private QLKhachHangRepository repository;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Each entry keeps the domain code as key and its name as value. The list is cleared and
     * refilled on every successful load.
     */
    private List<KeyValue> documentTypes = new ArrayList<>();
    /**
     * Null until the first type arrives or the user picks one; a search is refused while it is
     * null.
     */
    private KeyValue selectedType;

    public ChangeSimViewModel(Context context, ChangeSimContract.ChangeSimPresenter view) {
        this.context = context;
        this.view = view;
        repository = QLKhachHangRepository.getInstance();
        // The load starts during construction, so the contract object must already accept
        // showLoading when this runs.
        loadDocumentTypes();
    }

    /**
     * Document types are the identity types of the server's domain list "301"; the first one is
     * selected once they arrive.
     */
    private void loadDocumentTypes() {
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest wsRequest = new GetApDomainByTypeRequest();
        wsRequest.setType("301");
        wsRequest.setSubType("1");
        request.setWsRequest(wsRequest);
        request.setWsCode("WS_getApDomainByType");
        view.showLoading();
        Subscription subscription = repository.getApDomainByType(request).subscribe(
                new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
                    @Override
                    public void onSuccess(GetApDomainByTypeResponse response) {
                        // Cleared before refilling so a second load does not duplicate entries. A
                        // null response or list leaves it empty.
                        documentTypes.clear();
                        if (response != null && response.getApDomainByTypeList() != null) {
                            for (ApDomainByType type : response.getApDomainByTypeList()) {
                                documentTypes.add(new KeyValue(type.getCode(), type.getName()));
                            }
                        }
                        // With no types received the earlier selection, null on the first load, is
                        // kept, so a search then shows the document-type hint.
                        if (!documentTypes.isEmpty()) {
                            onKeyValueSelected(documentTypes.get(0));
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showMessage(e.getMessage());
                    }

                    // Hides the loading for success and error alike.
                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    public void onDocumentTypeClick() {
        // The list may be empty while loading is pending or after it failed.
        view.showKeyValuePicker(documentTypes);
    }

    public void onKeyValueSelected(KeyValue keyValue) {
        // A null pick is ignored and the previous selection kept. The name is shown, while the key
        // is what gets sent.
        if (keyValue != null) {
            selectedType = keyValue;
            documentType.set(keyValue.getValue());
        }
    }

    /**
     * Both text fields are checked before returning, so both errors can show at once. The type
     * message appears only when both texts are present: with the first field empty and the second
     * "0123", only the first error is set and the result is false.
     */
    private boolean validateInput() {
        boolean valid = true;
        firstInputError.set(null);
        secondInputError.set(null);
        if (TextUtils.isEmpty(firstInputText.get())) {
            firstInputError.set(context.getString(R.string.input_empty));
            valid = false;
        }
        if (TextUtils.isEmpty(secondInputText.get())) {
            secondInputError.set(context.getString(R.string.input_empty));
            valid = false;
        }
        if (valid && selectedType == null) {
            view.showMessage(context.getString(R.string.change_sim_hint_document_type));
            valid = false;
        }
        return valid;
    }

    public void onSearchClick() {
        if (!validateInput()) {
            return;
        }
        // Emptiness was checked on the untrimmed text, so input made only of spaces passes
        // validation and is sent as an empty string.
        final String idNo = firstInputText.get().trim();
        final String isdn = secondInputText.get().trim();
        view.showLoading();
        GetAllSubInfoRequest wsRequest = new GetAllSubInfoRequest();
        wsRequest.setIdType(selectedType.getKey());
        wsRequest.setIdNo(idNo);
        wsRequest.setIsdn(isdn);
        DataRequest<GetAllSubInfoRequest> request = new DataRequest<>();
        request.setWsCode("WS_getAllSubInfo");
        request.setWsRequest(wsRequest);
        Subscription subscription = repository.getAllSubInfo(request).subscribe(
                new ActivityResultSubscriber<GetAllSubInfoResponse>() {
                    @Override
                    public void onSuccess(GetAllSubInfoResponse response) {
                        // Customer and subscriber must both be present; a partial answer is
                        // handled like no data.
                        if (response == null || response.getCustomer() == null
                                || response.getSubscriber() == null) {
                            showList.set(false);
                            view.showMessage(context.getString(R.string.common_msg_error_no_data));
                            // The type key is read when the answer arrives, so a type picked while
                            // the request was pending is the one reported.
                            view.onSearchError(isdn, idNo, selectedType.getKey());
                            return;
                        }
                        ChangeSimItem item = new ChangeSimItem();
                        item.setCustomer(response.getCustomer());
                        item.setSubscriber(response.getSubscriber());
                        // The image list comes from the customer record.
                        item.setImageSelectList(response.getCustomer().getImageSelectList());
                        showItems(item);
                        view.onSearchSuccess(isdn, idNo, selectedType.getKey());
                    }

                    @Override
                    public void onError(BaseException e) {
                        showList.set(false);
                        view.showMessage(e.getMessage());
                        view.onSearchError(isdn, idNo, selectedType.getKey());
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Lists the subscriber found; its update button opens the dialog shown before the change,
     * which carries the item as JSON under "change_sim_item".
     */
    private void showItems(ChangeSimItem item) {
        // The adapter always holds exactly the one subscriber found and is rebuilt on every
        // search.
        List<ChangeSimItem> items = new ArrayList<>();
        items.add(item);
        ChangeSimAdapter listAdapter = new ChangeSimAdapter(context, items);
        listAdapter.setOnItemClickListener(new ChangeSimAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ChangeSimItem clicked) {
                Bundle bundle = new Bundle();
                bundle.putString("change_sim_item", JsonUtils.toJson(clicked));
                view.openDialog(bundle);
            }
        });
        adapter.set(listAdapter);
        showList.set(true);
        view.setDrawerOpen(false);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Cancels pending loads; the composite stays usable, so a later search can still add its
        // subscription.
        subscriptions.clear();
    }
}
