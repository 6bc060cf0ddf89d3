/*
 * Drives the VAS search form: it loads the service types, tracks the chosen type and the entered
 * ISDN, and looks up the services for that ISDN. The constructor starts the type request at once
 * and selects the "all" entry, whose key is empty, as the default. loadVasForIsdn validates the
 * ISDN, requests the available and used services, marks each available one as registered or not,
 * and hands the result to the view in a Bundle. The observable fields are bound to the layout, and
 * every request's subscription goes into one CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.SellVasRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetVasForIsdnRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetVasForIsdnResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VasIsdnPresenter implements SearchVasContract.Presenter {
    /**
     * Display name of selectedType, shown in the form.
     */
    public ObservableField<String> selectedTypeName;
    public ObservableField<String> isdn;
    /**
     * Null while the ISDN is valid; otherwise it holds the input-empty message shown at the field.
     */
    public ObservableField<String> isdnError;
    /**
     * Together with emptyVisible, switches between the result list and the empty state;
     * hideEmptyState resets only emptyVisible.
     */
    public ObservableBoolean listVisible;
    public ObservableBoolean emptyVisible;
    /**
     * Starts with the "all" entry and grows as the type response arrives; the picker is given this
     * same list.
     */
    private List<KeyValue> vasTypes;
    /**
     * The constructor sets this to the "all" entry, so a lookup normally sends a type key.
     */
    private KeyValue selectedType = null;

    private Context context;
    private ApDomainRepository apDomainRepository;
    private SellVasRepository sellVasRepository;
    private CompositeSubscription disposables;
    private SearchVasContract.View2 view;

    public VasIsdnPresenter(Context context, SearchVasContract.View2 view) {
        this.context = context;
        this.view = view;

        selectedTypeName = new ObservableField<>();
        isdn = new ObservableField<>();
        isdnError = new ObservableField<>();
        listVisible = new ObservableBoolean(true);
        emptyVisible = new ObservableBoolean(false);
        initDefaults();
        loadVasTypes();
    }

    private void initDefaults() {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // disposables is created in loadVasTypes, which the constructor always runs, so it is set
        // by the time this is called.
        disposables.clear();
    }

    private void loadVasTypes() {
        try {
            // The subscription holder and both repositories are created here, before either
            // request uses them.
            disposables = new CompositeSubscription();
            apDomainRepository = ApDomainRepository.getInstance();
            sellVasRepository = SellVasRepository.getInstance();
            // The "all" entry has an empty key, and that empty key is what loadVasForIsdn sends
            // while this entry stays selected.
            KeyValue allVasTypes = new KeyValue("", context.getString(R.string.all));
            vasTypes = new ArrayList<>();
            vasTypes.add(allVasTypes);

            // Balanced by hideLoading in the subscriber's onRequestFinish below.
            view.showLoading();
            DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
            request.setWsCode("WS_getApDomainByType");
            GetApDomainByTypeRequest getApDomainByTypeRequest = new GetApDomainByTypeRequest();
            getApDomainByTypeRequest.setType("400");
            getApDomainByTypeRequest.setSubType("1");
            request.setWsRequest(getApDomainByTypeRequest);
            Subscription subscription = apDomainRepository.getApDomainByType(request)
                    .subscribe(new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
                        @Override
                        public void onSuccess(GetApDomainByTypeResponse getApDomainByTypeResponse) {
                            onResponse(getApDomainByTypeResponse);
                        }

                        public void onResponse(GetApDomainByTypeResponse response) {
                            try {
                                // Each returned domain entry is appended as a code/name pair after
                                // "all". A null response or list shows the general error dialog
                                // and leaves only "all".
                                if (response != null && response.getApDomainByTypeList() != null) {
                                    for(ApDomainByType item : response.getApDomainByTypeList()) {
                                        vasTypes.add(new KeyValue(item.getCode(), item.getName()));
                                    }
                                } else {
                                    DialogUtils.showDialog(context, null, context.getString(R.string.common_msg_error_general), null);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            // Falls back to the general error text when the exception carries no
                            // message.
                            DialogUtils.showDialog(context, null, StringUtils.defaultIfEmpty(error.getMessage(), context.getString(R.string.common_msg_error_general)), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
            disposables.add(subscription);

            // Runs right after subscribing, before any response arrives, so "all" is selected even
            // when the request fails.
            selectVasType(allVasTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadVasForIsdn() {
        try {
            // allVas and bundle are created fresh for each lookup and are filled inside the
            // subscriber's callback.
            List<Vas> allVas = new ArrayList<>();
            Bundle bundle = new Bundle();
            boolean isValid = true;
            // Clears any earlier validation message before checking again.
            isdnError.set(null);

            // Only a null or zero-length ISDN fails here. Whitespace-only input passes and is sent
            // as typed, while the bundle later receives the trimmed value.
            if (isdn.get() == null || TextUtils.isEmpty(isdn.get())) {
                isdnError.set(context.getString(R.string.input_empty));
                isValid = false;
            }

            if (isValid) {
                view.showLoading();

                DataRequest<GetVasForIsdnRequest> request = new DataRequest<>();
                request.setWsCode("WS_getVasForISDN");
                GetVasForIsdnRequest getVasForIsdnRequest = new GetVasForIsdnRequest();
                getVasForIsdnRequest.setIsdn(isdn.get());
                // Sends the selected type's key, which is the empty key while "all" is selected.
                getVasForIsdnRequest.setVasType(selectedType != null ? selectedType.getKey() : null);
                request.setWsRequest(getVasForIsdnRequest);
                Subscription subscription = sellVasRepository.getVasForIsdn(request)
                        .subscribe(new ActivityResultSubscriber<GetVasForIsdnResponse>() {
                            @Override
                            public void onSuccess(GetVasForIsdnResponse getVasForIsdnResponse) {
                                onResponse(getVasForIsdnResponse);
                            }

                            public void onResponse(GetVasForIsdnResponse response) {
                                try {
                                    // A null response throws here and the catch below prints it,
                                    // so nothing is shown. Without an available list, allVas stays
                                    // empty and the empty state appears.
                                    if (response.getListAvailableVases() != null) {
                                        if (response.getListUsedVases() != null) {
                                            // Example: available A, B and C with used B gives A
                                            // unregistered, B registered and C unregistered, in
                                            // available order. Used services that are not in the
                                            // available list are dropped.
                                            for (Vas vas : response.getListAvailableVases()) {
                                                if (containsVas(response.getListUsedVases(), vas)) {
                                                    vas.setRegistered(true);
                                                } else {
                                                    vas.setRegistered(false);
                                                }
                                                allVas.add(vas);
                                            }
                                        } else {
                                            for (Vas vas : response.getListAvailableVases()) {
                                                vas.setRegistered(false);
                                                allVas.add(vas);
                                            }
                                        }
                                    }

                                    // A non-empty result goes to the view as JSON under item_list,
                                    // together with the trimmed ISDN under customer_item.
                                    if (allVas.size() > 0) {
                                        listVisible.set(true);
                                        bundle.putString("item_list", JsonUtils.toJson(allVas));
                                        bundle.putString("customer_item", isdn.get().trim());
                                        view.proceedWithVas(bundle);
                                    } else {
                                        // With no services, the list is hidden and the empty state
                                        // stays shown until hideEmptyState is called.
                                        listVisible.set(false);
                                        emptyVisible.set(true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(BaseException error) {
                                // Shows the error message unchanged, without the general fallback
                                // used when loading types.
                                DialogUtils.showDialog(context, null, error.getMessage(), null);
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
                disposables.add(subscription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches by code with equals and scans the whole list on each call, so checking n available
     * services against m used ones costs up to n times m comparisons. A used entry with a null
     * code throws, and onResponse's catch then stops that lookup.
     */
    private boolean containsVas(List<Vas> list, Vas vas) throws Exception {
        for (Vas item : list) {
            if (item.getCode().equals(vas.getCode())) {
                return true;
            }
        }

        return false;
    }

    public void selectVasType(KeyValue vasType) {
        // A null type is ignored and the previous selection is kept.
        if (vasType != null) {
            selectedType = vasType;
            selectedTypeName.set(vasType.getValue());
        }
    }

    public void setIsdn(String isdn) {
        this.isdn.set(isdn);
    }

    public void showVasTypes() {
        try {
            // If the picker is opened before the type response arrives, it lists only the "all"
            // entry.
            view.showServiceTypePicker(vasTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideEmptyState() {
        emptyVisible.set(false);
    }
}
