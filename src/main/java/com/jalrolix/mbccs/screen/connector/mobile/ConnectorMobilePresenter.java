/*
 * Bindable state and logic behind the customer-lookup screen. subscribe must run first: it sets up
 * the repository, the subscription set, the service types, the labels and the initial flags that
 * every other method reads. searchCustomer builds a checkIdNo request from the entered ID number,
 * the chosen service type and the prepaid flag. On a reply it sets visibility flags and calls the
 * view in one of three ways, depending on whether a customer and contracts came back. Each setter
 * stores its value and fires notifyPropertyChanged so bound views refresh.
 */
package com.jalrolix.mbccs.screen.connector.mobile;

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
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.ContractAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConnectorMobilePresenter extends BaseObservable
    implements ContractAdapter.ContractItemListener, ConnectorMobileContract.ConnectorMobilePresenterContract {

    private boolean prepaid;

    private boolean contractInfoVisible;

    private String prepaidLabel;

    private String postpaidLabel;

    private String infoText;

    private String idNo;

    private String idNoErrorMessage;

    private boolean idNoErrorVisible;

    private boolean contractListVisible;

    private int contractCount;

    private String serviceTypeName;

    private Context context;

    private int selectedServiceTypeIndex;

    private List<Contract> contracts;

    private List<ConnectPageTypes.ConnectPageType> serviceTypes;

    private Customer customer;

    private ConnectorMobileContract.ConnectorMobileViewContract view;

    private ContractAdapter contractListAdapter;

    private QLKhachHangRepository repository;

    private CompositeSubscription subscriptions;

    /**
     * The context is used for string resources and, in showServiceTypeDialog, is cast to
     * AppCompatActivity. It therefore has to be that activity, as ConnectorMobileActivity passes
     * itself.
     */
    ConnectorMobilePresenter(Context context, ConnectorMobileContract.ConnectorMobileViewContract view) {
        this.context = context;
        this.view = view;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(132);
    }

    public void setContractCount(int contractCount) {
        this.contractCount = contractCount;
        notifyPropertyChanged(37);
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        notifyPropertyChanged(185);
    }

    private void setIdNoErrorVisible(boolean visible) {
        this.idNoErrorVisible = visible;
        notifyPropertyChanged(76);
    }

    private void setServiceTypeName(String name) {
        this.serviceTypeName = name;
        notifyPropertyChanged(108);
    }

    private void setContractListVisible(boolean visible) {
        this.contractListVisible = visible;
        notifyPropertyChanged(77);
    }

    public void setContractListAdapter(ContractAdapter contractListAdapter) {
        this.contractListAdapter = contractListAdapter;
        notifyPropertyChanged(18);
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
        notifyPropertyChanged(159);
    }

    public void setContractInfoVisible(boolean contractInfoVisible) {
        this.contractInfoVisible = contractInfoVisible;
        notifyPropertyChanged(131);
    }

    public void setIdNoErrorMessage(String idNoErrorMessage) {
        this.idNoErrorMessage = idNoErrorMessage;
        notifyPropertyChanged(186);
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isContractInfoVisible() {
        return contractInfoVisible;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getContractCount() {
        return contractCount;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public ContractAdapter getContractListAdapter() {
        return contractListAdapter;
    }

    public String getIdNoErrorMessage() {
        return idNoErrorMessage;
    }

    public boolean isIdNoErrorVisible() {
        return idNoErrorVisible;
    }

    public boolean isContractListVisible() {
        return contractListVisible;
    }

    @Override
    public void subscribe() {
        // Builds all working state here rather than in the constructor. unSubscribe and
        // searchCustomer use subscriptions and repository, so subscribe has to be called before
        // either. The first service type, index 0, and prepaid mode are the defaults.
        repository = QLKhachHangRepository.getInstance();
        subscriptions = new CompositeSubscription();
        contracts = new ArrayList<>();
        serviceTypes = ConnectPageTypes.getAll();
        selectedServiceTypeIndex = 0;
        setServiceTypeName(serviceTypes.get(selectedServiceTypeIndex).getName());
        setPrepaid(true);
        setContractInfoVisible(false);
        // Both labels must be loaded before updateTitle, which concatenates one of them into the
        // title.
        prepaidLabel = context.getString(R.string.connector_mobile_thue_bao_tra_truoc);
        postpaidLabel = context.getString(R.string.connector_mobile_thue_bao_tra_sau);
        updateTitle();
        setIdNoErrorVisible(true);
        setContractListVisible(true);
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes any checkIdNo call still pending, so no callback reaches the view
        // after the activity is destroyed.
        subscriptions.clear();
    }

    @Override
    public void onItemClick(int position) {
        view.openContractScreen(position);
    }

    public void onBackClicked() {
        view.goBack();
    }

    /**
     * Builds "label - service name - ID", for example prepaid mode, service "A" and a blank ID
     * give the prepaid label, " - A - " and the empty-value string. It is also called from the
     * drawer close listener, so serviceTypes and both labels must already be set.
     */
    void updateTitle() {
        setInfoText(
            (prepaid ? prepaidLabel : postpaidLabel)
                + " - "
                + serviceTypes.get(selectedServiceTypeIndex).getName()
                + " - "
                + (StringUtils.isBlank(idNo)
                ? context.getString(R.string.connector_mobile_empty)
                : idNo));
    }

    public void searchCustomer() {
        // The old message is cleared first, so an error from an earlier attempt does not remain
        // after a valid search.
        setIdNoErrorMessage(null);
        if (StringUtils.isBlank(idNo)) {
            setIdNoErrorMessage(context.getString(R.string.input_empty));
        } else {
            view.showLoading();
            final CheckIdNoRequest checkIdNoRequest = new CheckIdNoRequest();
            checkIdNoRequest.setIdNo(idNo);
            checkIdNoRequest.setServiceType(serviceTypes.get(selectedServiceTypeIndex).getCode());
            // Subtype "1" marks prepaid and "2" postpaid; ConnectorMobileActivity reads the same
            // value to pick the next screen.
            checkIdNoRequest.setSubType(isPrepaid() ? "1" : "2");
            DataRequest<CheckIdNoRequest> request = new DataRequest<>();
            request.setWsCode("WS_checkIdNo");
            request.setWsRequest(checkIdNoRequest);
            // The subscription is kept in the composite set so unSubscribe can cancel it.
            // hideLoading runs in onRequestFinish and so follows both the success and the error
            // path.
            Subscription subscription = repository.checkIdNo(request).subscribe(new ActivityResultSubscriber<CheckIdNoResponse>() {
                @Override
                public void onSuccess(CheckIdNoResponse data) {
                    if (data != null) {
                        customer = data.getCustomer();
                        // A missing customer or customer ID counts as not found. showCustomer then
                        // opens nothing, because the activity only navigates when a customer ID
                        // exists. A null data object leaves the whole screen unchanged.
                        if (customer == null || customer.getCustId() == null) {
                            setIdNoErrorVisible(true);
                            setContractListVisible(false);
                            view.showCustomer(customer, checkIdNoRequest);
                            // new Handler() posts to the looper of the thread running onSuccess.
                            // The drawer closes 100 ms after the flags have been set.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.closeDrawer();
                                }
                            }, 100);
                        } else {
                            contracts = data.getContractList();
                            // A known customer without contracts goes straight to the contract
                            // screen with no contract selected. Here the drawer closes first and
                            // showCustomer follows, both inside the same delayed runnable.
                            if (contracts == null || contracts.size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.closeDrawer();
                                        view.showCustomer(customer, checkIdNoRequest);
                                    }
                                }, 100);
                            } else {
                                // With contracts present, the error area hides, and the list shows
                                // with its count. The view builds the adapter, which comes back
                                // through setContractListAdapter.
                                setIdNoErrorVisible(false);
                                setContractListVisible(true);
                                setContractCount(contracts.size());
                                view.showCustomerContracts(customer, contracts, checkIdNoRequest);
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
                public void onError(BaseException error) {
                    view.showError(error);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    view.hideLoading();
                }
            });
            subscriptions.add(subscription);
        }
    }

    public void onCreateContractClicked() {
        // -1 means no existing contract, so the activity passes a null CONTRACT extra.
        view.openContractScreen(-1);
    }

    public void showServiceTypeDialog() {
        SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.service));
        searchableDialog.setItems(serviceTypes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                // Only the index and the displayed name change here. The title picks up the new
                // service when updateTitle next runs, on drawer close, and the next search sends
                // the new code.
                selectedServiceTypeIndex = position;
                setServiceTypeName(serviceTypes.get(position).getName());
            }
        });
        // The cast needs the presenter's context to be an AppCompatActivity.
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }
}
