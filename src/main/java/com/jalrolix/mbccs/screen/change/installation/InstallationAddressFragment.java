/*
 * Lets the user look up a subscriber by number and ID number and then open its installation
 * address details. Once the view exists, it loads two lookup lists in turn through
 * WS_getApDomainByType: type 301 into typeList, then 310 into serviceTypeList. Each list defaults
 * to its first entry and can be changed through a searchable dialog. A valid search sends the
 * inputs plus the selected codes to WS_getAllSubInfo and shows the returned customer as a one-row
 * list; tapping that row starts InstallationAddressDetailActivity. All requests go into one
 * CompositeSubscription that is cleared on stop, and onResume requests whichever lookup list is
 * still missing.
 */
package com.jalrolix.mbccs.screen.change.installation;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.databinding.FragmentInstallAddressBinding;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InstallationAddressFragment extends BaseFragment {

    private FragmentInstallAddressBinding binding;
    private LinearLayoutManager layoutManager;
    private QLKhachHangRepository repository;
    /**
     * Holds the fragment's requests; it is emptied in onStop, and onResume treats an empty set as
     * no load in progress.
     */
    private CompositeSubscription subscriptions;
    public ObservableField<String> isdn = new ObservableField<>("L12345");
    public ObservableField<String> isdnError = new ObservableField<>();
    public ObservableField<String> idNo = new ObservableField<>("T123456");
    public ObservableField<String> idNoError = new ObservableField<>();
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableField<String> serviceTypeName = new ObservableField<>();
    public ObservableField<InstallationAddressAdapter> adapter = new ObservableField<>();
    private List<ApDomainByType> typeList;
    private List<ApDomainByType> serviceTypeList;
    /**
     * These index into typeList and serviceTypeList. Each is reset to 0 when its list loads and
     * set to the dialog's reported position on a pick, and searchSubInfo reads the code at that
     * index.
     */
    private int selectedTypeIndex;
    private int selectedServiceTypeIndex;

    public InstallationAddressFragment() {
    }

    public static InstallationAddressFragment newInstance() {
        Bundle args = new Bundle();
        InstallationAddressFragment fragment = new InstallationAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each search replaces the adapter with a new one holding only the response's customer. The
     * click callback closes over this response, so the subscriber and contract sent along are the
     * ones returned with that customer.
     */
    private void showCustomerResult(final GetAllSubInfoResponse response) {
        List<Customer> customers = new ArrayList<>();
        Customer customer = response.getCustomer();
        customers.add(customer);
        adapter.set(new InstallationAddressAdapter(customers, getActivity()));
        adapter.get().setOnItemClickListener(new ValueCallback<Customer>() {
            @Override
            public void onValue(Customer value, int position) {
                if (value != null) {
                    Intent intent = new Intent(getActivity(), InstallationAddressDetailActivity.class);
                    // The customer goes as JSON and the other two as parcelables, matching how
                    // InstallationAddressDetailActivity reads each key.
                    intent.putExtra("CUSTOMER", JsonUtils.toJson(value));
                    intent.putExtra("SUBSCRIBER", (Parcelable) response.getSubscriber());
                    intent.putExtra("CONTRACT", (Parcelable) response.getContract());
                    startActivity(intent);
                }
            }
        });
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerAddress.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.recyclerAddress.addItemDecoration(dividerItemDecoration);
        // Requesting 301 starts the chain, because its success requests 310.
        loadApDomainByType("301");
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Codes are read from both lookup lists at the selected indexes, so this relies on both lists
     * having loaded.
     */
    private void searchSubInfo() {
        if (validateInput()) {
            showLoading3();
            GetAllSubInfoRequest wsRequest = new GetAllSubInfoRequest();
            wsRequest.setIsdn(isdn.get());
            wsRequest.setIdNo(idNo.get());
            wsRequest.setSubType("1");
            wsRequest.setServiceType(serviceTypeList.get(selectedServiceTypeIndex).getCode());
            wsRequest.setIdType(typeList.get(selectedTypeIndex).getCode());
            DataRequest<GetAllSubInfoRequest> request = new DataRequest<>();
            request.setWsCode("WS_getAllSubInfo");
            request.setWsRequest(wsRequest);

            Subscription subscription = repository.getAllSubInfo(request)
                    .subscribe(new ActivityResultSubscriber<GetAllSubInfoResponse>() {
                        @Override
                        public void onSuccess(GetAllSubInfoResponse response) {
                            // A missing response or customer is turned into a server error with
                            // code 201 and the load-data message, so it shows the same error
                            // dialog as a failed call.
                            if (response != null && response.getCustomer() != null) {
                                showCustomerResult(response);
                            } else {
                                BaseErrorResponse error = new BaseErrorResponse();
                                error.setError("201", getString(R.string.error_load_data));
                                onError(BaseException.toServerError(error));
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A failed search only closes the dialog and keeps the form
                                    // open for another try, unlike a failed lookup load, which
                                    // finishes the activity.
                                    dialog.dismiss();
                                }
                            }, true);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            // Hides the loading indicator shown by showLoading3 once the request
                            // ends.
                            hideLoading2();
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Errors are cleared first so old messages disappear. isdn is then checked before idNo, and
     * the first blank field stops the check; with both blank, only isdnError is set.
     */
    private boolean validateInput() {
        isdnError.set(null);
        idNoError.set(null);
        if (StringUtils.isBlank(isdn.get())) {
            isdnError.set(getString(R.string.input_empty));
            return false;
        }
        if (StringUtils.isBlank(idNo.get())) {
            idNoError.set(getString(R.string.input_empty));
            return false;
        }
        return true;
    }

    public void onSearchClick() {
        searchSubInfo();
    }

    /**
     * Requests one lookup list by type and stores it according to that type. Loading 301 fills
     * typeList and then requests 310, which fills serviceTypeList, so the service list only loads
     * after the ID type list succeeds. The list for any other type is dropped, and so is a null
     * response.
     */
    public void loadApDomainByType(final String type) {
        showLoading3();
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest wsRequest = new GetApDomainByTypeRequest();
        wsRequest.setType(type);
        wsRequest.setSubType("2");
        request.setWsRequest(wsRequest);
        request.setWsCode("WS_getApDomainByType");
        Subscription subscription = repository.getApDomainByType(request).subscribe(new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
            @Override
            public void onSuccess(GetApDomainByTypeResponse response) {
                if (response != null) {
                    switch (type) {
                        case "301":
                            typeList = response.getApDomainByTypeList();
                            // A freshly loaded list resets the selection to its first entry and
                            // shows that entry's name.
                            selectedTypeIndex = 0;
                            typeName.set(typeList.get(selectedTypeIndex).getName());
                            loadApDomainByType("310");
                            break;
                        case "310":
                            serviceTypeList = response.getApDomainByTypeList();
                            selectedServiceTypeIndex = 0;
                            serviceTypeName.set(serviceTypeList.get(selectedServiceTypeIndex).getName());
                            break;
                    }
                }
            }

            @Override
            public void onError(BaseException e) {
                DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The search reads codes from these lookup lists, so closing the error
                        // dialog for a failed lookup finishes the activity.
                        getActivity().finish();
                    }
                }, false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                hideLoading2();
            }
        });

        subscriptions.add(subscription);
    }

    /**
     * Opens a searchable picker over typeList; a pick updates the shown name and the index
     * searchSubInfo uses for idType.
     */
    public void showTypeDialog() {
        SearchableDialog dialog = new SearchableDialog();
        dialog.setSearchText(getString(R.string.title_type_page));
        dialog.setItems(typeList);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int pos, ApDomainByType item) {
                typeName.set(item.getName());
                selectedTypeIndex = pos;
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Same as showTypeDialog, but over serviceTypeList, and it sets the index used for
     * serviceType.
     */
    public void showServiceTypeDialog() {
        SearchableDialog dialog = new SearchableDialog();
        dialog.setSearchText(getString(R.string.fragment_install_address_loai_dich_vu_vien_thong));
        dialog.setItems(serviceTypeList);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int pos, ApDomainByType item) {
                serviceTypeName.set(item.getName());
                selectedServiceTypeIndex = pos;
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void close() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository and subscription set are created in onCreate, so they survive the view
        // being destroyed and recreated.
        repository = QLKhachHangRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment returns the root for the framework to
        // attach.
        binding = FragmentInstallAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when nothing is pending and a list is missing. For example, a stop after
        // typeList loaded but before serviceTypeList did leads here to a request for 310 alone,
        // while a stop before either loaded restarts from 301, which then chains to 310.
        if (!subscriptions.hasSubscriptions() && (typeList == null || serviceTypeList == null)) {
            loadApDomainByType(typeList == null ? "301" : "310");
        }
    }

    @Override
    public void onStop() {
        // Clearing unsubscribes any pending requests, so their callbacks do not run while the
        // fragment is stopped.
        subscriptions.clear();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding this fragment as the view model exposes its public fields and methods to the
        // layout; setupRecyclerView then starts the lookup loads.
        binding.setViewModel(this);
        setupRecyclerView();
    }
}
