/*
 * Acts as the bindable view model and presenter for the fixed-service search screen. subscribe
 * must run first: it creates the repository handle and subscription set, loads the service types
 * and the two subscriber-type labels, and builds the first summary. searchCustomer turns the
 * entered id number and choices into a CheckIdNoRequest and sends it through the repository. On
 * success it sets the bound flags, then calls the view's loadCustomer or showContracts and closes
 * the drawer. Each setter stores its value and calls notifyPropertyChanged with a property id so
 * bound views re-read the getter.
 */
package com.jalrolix.mbccs.screen.connectfixed.fixed;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.annotation.ConnectPageTypes;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CheckIdNoResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connectfixed.adapter.ConnectFixedAdapter;
import com.jalrolix.mbccs.util.StringUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ConnectFixedServicePresenter extends BaseObservable implements ConnectFixedAdapter.OnContractClickListener,
        ConnectFixedContract.ConnectFixedContractPresenter {
    private Context context;
    /**
     * isPrepaid and isPostpaid are separate fields with separate setters. subscribe starts them as
     * true and false, and only isPrepaid decides the request's subType and the summary label.
     */
    private boolean isPrepaid;
    private List<ConnectPageTypes.ConnectPageType> connectPageTypes;
    private String postpaidLabel;
    private String prepaidLabel;

    private ConnectFixedAdapter adapter;
    private String summary;
    private String idNumber;
    private String errorMessage;
    private int contractCount;
    private String selectedType;

    private boolean isNewCustomer;
    private boolean hasContracts;
    private boolean isPostpaid;
    private Customer customer;

    private CompositeSubscription subscriptions;
    private QLKhachHangRepository repository;
    private ConnectFixedContract.ConnectFixedContractView view;
    /**
     * Index into connectPageTypes that picks the service type sent in a search and the middle part
     * of the summary.
     */
    private int selectedIndex;
    private List<Contract> contracts;

    ConnectFixedServicePresenter(Context context, ConnectFixedContract.ConnectFixedContractView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void subscribe() {
        repository = QLKhachHangRepository.getInstance();
        subscriptions = new CompositeSubscription();

        contracts = new ArrayList<>();
        // The list must not be empty, since index 0 is read at once for the initial selected type.
        connectPageTypes = ConnectPageTypes.getAll();
        selectedIndex = 0;
        setSelectedType(connectPageTypes.get(selectedIndex).getLabel());

        setPrepaid(true);
        setPostpaid(false);
        // Both labels are loaded before updateSummary, which concatenates one of them. Calling it
        // earlier would join a null into the text.
        prepaidLabel = context.getString(R.string.connector_mobile_thue_bao_tra_truoc);
        postpaidLabel = context.getString(R.string.connector_mobile_thue_bao_tra_sau);
        updateSummary();

        setNewCustomer(true);
        setHasContracts(true);
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every request added in searchCustomer, so a reply that arrives after
        // the screen is gone does not reach the view.
        subscriptions.clear();
    }

    private void setNewCustomer(boolean newCustomer) {
        isNewCustomer = newCustomer;
        notifyPropertyChanged(76);
    }

    private void setSelectedType(String label) {
        this.selectedType = label;
        notifyPropertyChanged(108);
    }

    private void setHasContracts(boolean hasContracts) {
        this.hasContracts = hasContracts;
        notifyPropertyChanged(77);
    }

    public void setAdapter(ConnectFixedAdapter adapter) {
        this.adapter = adapter;
        notifyPropertyChanged(18);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        notifyPropertyChanged(159);
    }

    public void setPrepaid(boolean prepaid) {
        isPrepaid = prepaid;
        notifyPropertyChanged(132);
    }

    public void onBackClicked() {
        view.goBack();
    }

    @Override
    public void onContractClick(int position) {
        view.openPager(position);
    }

    public void setContractCount(int contractCount) {
        this.contractCount = contractCount;
        notifyPropertyChanged(37);
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(185);
    }

    public void setPostpaid(boolean postpaid) {
        isPostpaid = postpaid;
        notifyPropertyChanged(131);
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(186);
    }

    public boolean isPostpaid() {
        return isPostpaid;
    }

    public String getSummary() {
        return summary;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getContractCount() {
        return contractCount;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public ConnectFixedAdapter getAdapter() {
        return adapter;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public boolean hasContracts() {
        return hasContracts;
    }

    void updateSummary() {

        // With prepaid set, the first service type and a blank id number, the summary is the
        // prepaid label, the type label and the empty-placeholder text joined by " - ". With id
        // number 123456 the last part becomes 123456.
        String label = isPrepaid ? prepaidLabel : postpaidLabel;

        setSummary(label + " - " + connectPageTypes.get(selectedIndex).getLabel() + " - " +
                (StringUtils.isBlank(idNumber) ? context.getString(R.string.connector_mobile_empty) : idNumber));
    }

    public void searchCustomer() {
        // Clears any earlier error first, so a valid search removes the message from the bound
        // view.
        setErrorMessage(null);

        // A blank id number sets the input-empty error and sends no request, so no loading dialog
        // is opened that would need hiding.
        if (StringUtils.isBlank(idNumber)) {
            setErrorMessage(context.getString(R.string.input_empty));
        } else {
            view.showLoading();

            // Final so the anonymous subscriber and its delayed runnables can capture it.
            final CheckIdNoRequest checkIdNoRequest = new CheckIdNoRequest();
            checkIdNoRequest.setIdNo(idNumber);
            checkIdNoRequest.setServiceType(connectPageTypes.get(selectedIndex).getServiceType());
            // The activity's openPager compares against "1" to choose the prepaid pager.
            checkIdNoRequest.setSubType(isPrepaid() ? "1" : "2");

            DataRequest<CheckIdNoRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_checkIdNo");
            dataRequest.setWsRequest(checkIdNoRequest);

            Subscription subscription = repository.checkIdNo(dataRequest)
                    .subscribe(new ActivityResultSubscriber() {
                        public void handleResponse(CheckIdNoResponse response) {
                            if (response != null) {
                                customer = response.getCustomer();
                                // With no customer or no customer id, the screen switches to
                                // new-customer mode with no contract list. loadCustomer stores the
                                // request but does not open the pager, because the id is missing.
                                if (customer == null || customer.getCustId() == null) {
                                    setNewCustomer(true);
                                    setHasContracts(false);
                                    view.loadCustomer(customer, checkIdNoRequest);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.closeDrawer();
                                        }
                                    }, 100);
                                } else {
                                    contracts = response.getContractList();
                                    // A known customer without contracts: after 100 ms the drawer
                                    // closes and loadCustomer opens the pager at position -1, so
                                    // it starts with no contract.
                                    if (contracts == null || contracts.size() == 0) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.closeDrawer();
                                                view.loadCustomer(customer, checkIdNoRequest);
                                            }
                                        }, 100);
                                    } else {
                                        // Contracts found: a list of 2 sets contractCount to 2 and
                                        // hands the same list to the view, which builds the
                                        // adapter that becomes this presenter's bound list.
                                        setNewCustomer(false);
                                        setHasContracts(true);
                                        setContractCount(contracts.size());
                                        view.showContracts(customer, contracts, checkIdNoRequest);

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.closeDrawer();
                                            }
                                        }, 100);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(BaseException throwable) {
                            // Failures only show the error dialog, and the bound state from the
                            // previous search stays as it was.
                            view.showError(throwable);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            // Hides the loading dialog opened before the request once the
                            // subscriber reports that the request has finished.
                            view.hideLoading();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // Assumes the repository emits a CheckIdNoResponse, and any other
                            // object fails the cast.
                            handleResponse((CheckIdNoResponse) o);
                        }
                    });

            // Kept so unSubscribe can cancel the request.
            subscriptions.add(subscription);
        }
    }

    public void openDefaultPager() {
        // Position -1 makes openPager send no contract.
        view.openPager(-1);
    }

    public void showServiceDialog() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(context.getString(R.string.service));
        dialog.setItems(connectPageTypes);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                // Only the index and label change here. The summary is rebuilt later, when the
                // drawer closes and the activity calls updateSummary.
                selectedIndex = position;
                setSelectedType(connectPageTypes.get(position).getLabel());
            }
        });
        // The cast holds because the activity passes itself as the context when it builds this
        // presenter.
        dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "");
    }
}
