/*
 * Runs a three-page subscriber connection form. It fetches pick lists from remote services, keeps
 * each choice as an index into its list, and rebuilds Customer, Subscriber, Contract and
 * ContractBank objects from one shared form model into a ConnectSubscriberRequest for a confirm
 * screen. setImageView, setSerialView and setInfoView must attach the pages before loadProducts,
 * which fetches six lists together and then fills defaults in a cascade whose reg-type,
 * stock-model, quota and bank requests run in turn. Dialog choices change one index and reload
 * only the lists that depend on it. Validation moves between pages through PositionSelectListener,
 * and unSubscribe clears every pending request.
 */
package com.jalrolix.mbccs.screen.connector.create;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.common.TelecomServices;
import com.jalrolix.mbccs.common.TelecomServices.ConnectPageType;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.Bank;
import com.jalrolix.mbccs.data.model.BusType;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.ContractBank;
import com.jalrolix.mbccs.data.model.CurrBillCycle;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.Product;
import com.jalrolix.mbccs.data.model.Quota;
import com.jalrolix.mbccs.data.model.RegType;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.SubStockModelRel;
import com.jalrolix.mbccs.data.model.SubType;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetBankInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetCurrBillCycleRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListRegTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTypeBySaleServiceCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSubTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetQuotaByProductCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetBankInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetCurrBillCycleResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListRegTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockTypeBySaleServiceCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSubTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetQuotaByProductCodeResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.callback.PositionSelectListener;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.RegexUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func6;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateConnectorPresenter implements PostpaidContracts.Presenter {

    /**
     * Filled locally from BusType.getListLoaiKhachHang in loadBusTypeDefaults, not by a request.
     * The chosen entry's bus type decides selectedIndex ("IND" gives 0, anything else 1) and
     * whether deposits and quotas are loaded ("BC").
     */
    private List<BusType> busTypes;

    private Context context;

    /**
     * Comes from TelecomServices.getPageTypes() once the init requests succeed, not from a server
     * response. The selected entry supplies the tel service id for reg-type and stock-model
     * requests, and the service code for the subscriber.
     */
    private List<ConnectPageType> services;

    private List<Product> products;

    private List<SubType> subTypes;

    private List<ApDomainByType> depositList;

    /**
     * Replaced by loadApDomains and by each successful loadQuotaForProduct. buildSubscriber sends
     * the selected quota id only while selectedIndex is 1.
     */
    private List<Quota> quotaList;

    private List<ApDomainByType> contractTypes;

    private List<ApDomainByType> payMethods;

    private List<CurrBillCycle> billCycles;

    private List<ApDomainByType> printMethods;

    /**
     * Set either by a stock-model response or by setStockModelsList, and set to null when the
     * stock-model request fails. buildStockModelRels turns it into the subscriber's stock model
     * rels.
     */
    private List<StockModel> stockModels;

    private PostpaidContracts.InfoView contractInfoView;

    /**
     * Stays null until the first reg-type response is handled. After that it is always a list,
     * empty when the response had none. isSubscriberValid reports a network type error only for
     * null.
     */
    private List<RegType> regTypes;

    private List<Bank> banks;

    /**
     * Each index points into the list of the matching name and goes back to 0 when that list is
     * loaded or reloaded. Dialogs move the indexes and the build methods read them. The build
     * methods check the list size first, so an index out of range leaves the target field
     * untouched instead of throwing.
     */
    private int serviceIndex, productIndex, subTypeIndex, regTypeIndex, depositIndex, quotaIndex, contractTypeIndex, payMethodIndex, billCycleIndex, printMethodIndex, busTypeIndex, bankIndex;

    private QLKhachHangRepository customerRepository;

    private UserRepository userRepository;

    private CompositeSubscription subscriptions;

    /**
     * One form model, shared with all three views through setFormModel. The build methods read
     * user input from it, and validation writes field errors into it.
     */
    private ConnectFormModel formView;

    private String loadErrorMessage;

    /**
     * The customer passed in, possibly null. A non-null custId marks an existing customer: that
     * customer skips the image check and has its stored fields loaded into the form.
     */
    private Customer customer;

    /**
     * The contract passed in, possibly null. When present, its dates, pay method, bill cycle,
     * print method and notice flags prefill the form, and buildContract edits this same object.
     */
    private Contract contractData;

    /**
     * Supplies the id number prefilled for a new customer. It also supplies the sub type, used
     * both to preselect subTypeIndex and as the sub type of the connect request.
     */
    private CheckIdNoRequest checkIdNoRequest;

    private String emptyInputMessage;

    private PostpaidContracts.ImageView contractView;
    private PostpaidContracts.SerialView subscriberView;

    /**
     * Built by buildCustomer, and the same object as customer when one was passed in. It stays
     * null until validateCustomerInfo runs, and updateCustomerAddress depends on that.
     */
    private Customer customerData;

    /**
     * Starts as the customer's images added by loadCustomerInfo. buildCustomer then replaces it
     * with the image view's current list, and isImageListValid and the confirm screen use whatever
     * buildCustomer left here.
     */
    private List<ImageSelect> imageList;

    /**
     * Receives page positions: 0 for customer data and images, 1 for the subscriber page, and 2
     * after the subscriber checks pass. Every use checks it for null, so navigation does nothing
     * until setListener runs.
     */
    private PositionSelectListener listener;

    /**
     * Rebuilt by buildContract on every validation. It is contractData itself when a contract was
     * passed in.
     */
    private Contract contract;

    /**
     * A new object on every buildContractBank call. Its fields are filled only while the form's
     * required flag is set.
     */
    private ContractBank contractBank;

    /**
     * Created once and reused, so buildSubscriber overwrites fields on the same object each time.
     * A field guarded by a list-size check keeps its earlier value when the guard fails.
     */
    private Subscriber subscriber;

    /**
     * Only stores the inputs, fetches the repository singletons and resolves the two messages
     * once. No view is attached and nothing is loaded, so the set*View methods and then
     * loadProducts must run before any dialog or validation method is used.
     */
    public CreateConnectorPresenter(Context context, ConnectFormModel formView, Customer customer, Contract contract, CheckIdNoRequest checkIdNoRequest) {
        this.context = context;
        this.formView = formView;
        this.customer = customer;
        this.contractData = contract;
        this.checkIdNoRequest = checkIdNoRequest;

        customerRepository = QLKhachHangRepository.getInstance();
        userRepository = UserRepository.getInstance();

        subscriptions = new CompositeSubscription();

        emptyInputMessage = context.getString(R.string.input_empty);
        loadErrorMessage = context.getString(R.string.error_load_data);
        imageList = new ArrayList<>();
    }

    /**
     * Sets the service, product and sub-type defaults after the init lists arrive. products and
     * subTypes are non-empty here, because requestAllInitData turns an empty list into an error
     * before this is reached.
     */
    private void loadServiceSelection() {
        serviceIndex = 0;
        formView.setServiceName(services.get(serviceIndex).getName());

        productIndex = 0;
        formView.setProductName(products.get(productIndex).getOfferName());

        subTypeIndex = 0;
        // the subscriber type starts as the one of this connect (prepaid "1", postpaid "2")
        for (int i = 0; i < subTypes.size(); i++) {
            // There is no break, so with duplicate sub type codes the last match wins. With no
            // match, subTypeIndex stays 0.
            if (subTypes.get(i).getSubType().equals(checkIdNoRequest.getSubType())) {
                subTypeIndex = i;
            }
        }
        // Quota only matters while selectedIndex is 1. Passing the same index twice means a failed
        // quota load here falls back to nothing else.
        if (formView.getSelectedIndex()==1) {
            loadQuotaForProduct(productIndex, productIndex);
        }

        // Reg types depend on the service and product chosen just above, so this call must follow
        // them.
        loadRegTypes();

        formView.setSubTypeName(subTypes.get(subTypeIndex).getName());
    }

    /**
     * Sets each contract field to the first entry of its list. loadContractInfo then overrides
     * these from contractData when a contract was passed in, so the defaults must come first.
     */
    private void loadContractSelection() {
        contractTypeIndex = 0;
        formView.setContractTypeName(contractTypes.get(contractTypeIndex).getName());

        payMethodIndex = 0;
        formView.setPayMethodName(payMethods.get(payMethodIndex).getName());
        // Called here as well as after a pay method dialog choice, so a first entry with code "03"
        // loads banks straight away.
        updatePayMethodState();

        billCycleIndex = 0;
        formView.setBillCycleName(billCycles.get(billCycleIndex).getName());

        printMethodIndex = 0;
        formView.setPrintMethodName(printMethods.get(printMethodIndex).getName());
        // Runs last because it reads payMethods, billCycles and printMethods, and may move the
        // indexes set above.
        loadContractInfo();
    }

    /**
     * Fetches reg types for the current service and product, then cascades into
     * loadRegTypeSelection and loadStockModels. The loader and the error display touch
     * subscriberView only while it is visible.
     */
    private void loadRegTypes() {
        if (createRegTypeRequest() != null) {
            if (subscriberView.isUserVisible()) {
                subscriberView.showLoading();
            }

            // Each createRegTypeRequest call builds a new request from serviceIndex and
            // productIndex as they are at that moment. A later dialog choice starts another load
            // rather than changing this one.
            Subscription subscription = createRegTypeRequest()
                    .subscribe(new ActivityResultSubscriber<GetListRegTypeResponse>() {
                        @Override
                        public void onSuccess(GetListRegTypeResponse response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onError(BaseException ex) {
                            // A failed response leaves regTypes and the reg-type text as they were
                            // before this load.
                            if (subscriberView.isUserVisible()) {
                                subscriberView.showError(ex);
                            }
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            if (subscriberView.isUserVisible()) {
                                subscriberView.hideLoading();
                            }
                        }

                        public void handleResponse(GetListRegTypeResponse response) {
                            // A missing or empty list is stored as an empty list.
                            // loadRegTypeSelection then clears the reg-type text and
                            // stockModelsAvailable.
                            if (response != null && response.getRegTypeList() != null && response.getRegTypeList().size() != 0) {
                                regTypes = response.getRegTypeList();
                            } else {
                                regTypes = new ArrayList<>();
                            }
                            loadRegTypeSelection();
                        }
                    });

            subscriptions.add(subscription);
        }
    }

    /**
     * Always resets to the first reg type, so changing the service or product discards an earlier
     * reg-type choice.
     */
    private void loadRegTypeSelection() {
        regTypeIndex = 0;

        if (regTypes != null && regTypes.size() != 0) {
            formView.setRegTypeName(regTypes.get(regTypeIndex).getName());
            loadStockModels();
        } else {
            formView.setRegTypeName("");
            formView.setStockModelsAvailable(false);
        }

    }

    /**
     * Queries the stock models that go with the current service, reg type and product.
     */
    private void loadStockModels() {
        // Stock models need a service, a product and a reg type. Without them stockModelsAvailable goes
        // false, which turns off the serial check.
        if (regTypes == null || services == null || products == null || regTypes.size() == 0 || services.size() == 0 || products.size() == 0) {
            formView.setStockModelsAvailable(false);
            return;
        }

        if (subscriberView.isUserVisible()) {
            subscriberView.showLoading();
        }

        GetListStockTypeBySaleServiceCodeRequest request = new GetListStockTypeBySaleServiceCodeRequest();
        // A fixed system code is sent with every stock-model query; the other three fields come
        // from the current selections.
        request.setSystemCode("CM_POS");
        request.setTelServiceId(String.valueOf(services.get(serviceIndex).getTelServiceId()));
        request.setReasonId(String.valueOf(regTypes.get(regTypeIndex).getReasonId()));
        request.setProductCode(products.get(productIndex).getOfferCode());

        DataRequest<GetListStockTypeBySaleServiceCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getListStockTypeBySaleServiceCode");

        Subscription subscription = customerRepository.getListStockTypeBySaleServiceCode(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetListStockTypeBySaleServiceCodeResponse>() {
                    @Override
                    public void onSuccess(GetListStockTypeBySaleServiceCodeResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(BaseException ex) {
                        // Clearing stockModels makes buildStockModelRels return an empty list, so
                        // the subscriber carries no rels from an earlier reg type.
                        stockModels = null;
                        formView.setStockModelsAvailable(false);
                        if (subscriberView.isUserVisible()) {
                            subscriberView.showError(ex);
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        subscriberView.hideLoading();
                    }

                    public void handleResponse(GetListStockTypeBySaleServiceCodeResponse response) {
                        if (response == null || response.getStockModelList() == null) {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError("201", loadErrorMessage);
                            // onError clears stockModels and stockModelsAvailable, so a missing list
                            // leaves no stock models from an earlier reg type.
                            onError(BaseException.toServerError(errorResponse));
                        } else {
                            stockModels = response.getStockModelList();
                            // stockModelsAvailable is true
                            // only for a non-empty list, and isSubscriberValid checks serials only
                            // while it is true.
                            formView.setStockModelsAvailable(response.getStockModelList().size() != 0);
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Called only through updatePayMethodState when pay method code "03" is chosen. An empty list
     * is treated as an error, and on error banks keeps its earlier value.
     */
    private void loadBanks() {
        if (contractInfoView.isUserVisible()) {
            contractInfoView.showLoading();
        }

        Subscription subscription = createBankRequest()
                .subscribe(new ActivityResultSubscriber<GetBankInfoResponse>() {

                    @Override
                    public void onSuccess(GetBankInfoResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(BaseException ex) {
                        if (contractInfoView.isUserVisible()) {
                            contractInfoView.showError(ex);
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        if (contractInfoView.isUserVisible()) {
                            contractInfoView.hideLoading();
                        }
                    }

                    public void handleResponse(GetBankInfoResponse response) {
                        if (response == null || response.getBankList() == null || response.getBankList().size() == 0) {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError("201", loadErrorMessage);
                            onError(BaseException.toServerError(errorResponse));
                            return;
                        }

                        // selectFirstBank resets bankIndex to 0, so every reload drops an earlier
                        // bank choice.
                        banks = response.getBankList();
                        selectFirstBank();
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Does nothing while banks is null. Otherwise it shows the first bank, which buildContractBank
     * uses until the bank dialog changes bankIndex.
     */
    private void selectFirstBank() {
        if (banks != null) {
            bankIndex = 0;
            formView.setBankName(banks.get(bankIndex).getName());
        }
    }

    /**
     * Products are requested with a fixed sub type "2", tel service id 1 and the logged-in staff
     * code, so the selected service does not change this list.
     */
    private Observable<GetListProductResponse> createProductRequest() {
        GetListProductRequest request = new GetListProductRequest();
        request.setSubType("2");
        request.setTelServiceId(1);
        request.setStaffCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());

        DataRequest<GetListProductRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getListProduct");

        return customerRepository.getListProduct(dataRequest);
    }

    /**
     * Uses a fixed service type "M". The result fills subTypes, which must be non-empty for init
     * to succeed.
     */
    private Observable<GetListSubTypeResponse> createSubTypeRequest() {
        GetListSubTypeRequest request = new GetListSubTypeRequest();
        request.setServiceType("M");

        DataRequest<GetListSubTypeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getListSubType");

        return customerRepository.getListSubType(dataRequest);
    }

    /**
     * Sends an empty request body. loadContractInfo compares the returned cycles by
     * String.valueOf(billCycleCode) when it matches a saved contract.
     */
    private Observable<GetCurrBillCycleResponse> createBillCycleRequest() {
        GetCurrBillCycleRequest request = new GetCurrBillCycleRequest();

        DataRequest<GetCurrBillCycleRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getCurrBillCycle");

        return customerRepository.getCurrBillCycle(dataRequest);
    }

    /**
     * Reads services, products and the logged-in staff's channel type and staff code. It therefore
     * needs the init lists loaded and serviceIndex and productIndex in range.
     */
    private Observable<GetListRegTypeResponse> createRegTypeRequest() {
        GetListRegTypeRequest request = new GetListRegTypeRequest();
        request.setSubType("2");
        request.setTelServiceId(services.get(serviceIndex).getTelServiceId());
        request.setProductCode(products.get(productIndex).getOfferCode());
        request.setChannelTypeId(String.valueOf(userRepository.getUserInfo().getStaffInfo().getChannelTypeId()));
        request.setStaffCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());

        DataRequest<GetListRegTypeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getListRegType");

        return customerRepository.getListRegType(dataRequest);
    }

    /**
     * Sends an empty request body. The bank list it returns is stored only when it is non-empty.
     */
    private Observable<GetBankInfoResponse> createBankRequest() {
        GetBankInfoRequest request = new GetBankInfoRequest();

        DataRequest<GetBankInfoRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getBankInfo");

        return customerRepository.getBankInfo(dataRequest);
    }

    /**
     * Each set*View call gives its view this presenter and the shared formView. All three must run
     * before loadProducts, which uses contractView for its loader and reaches subscriberView and
     * contractInfoView through the cascade.
     */
    public void setImageView(PostpaidContracts.ImageView view) {
        contractView = view;
        contractView.setPresenter(this);
        contractView.setFormModel(formView);
    }

    public void setSerialView(PostpaidContracts.SerialView view) {
        subscriberView = view;
        subscriberView.setPresenter(this);
        subscriberView.setFormModel(formView);
    }

    public void setInfoView(PostpaidContracts.InfoView view) {
        contractInfoView = view;
        contractInfoView.setPresenter(this);
        contractInfoView.setFormModel(formView);
    }

    /**
     * The listener may be null; every navigation call checks for that before using it.
     */
    public void setListener(PositionSelectListener positionSelectListener) {
        this.listener = positionSelectListener;
    }

    /**
     * Forwards the position to the listener, and is ignored while no listener is set.
     */
    public void selectPosition(int position) {
        if (listener != null) {
            listener.onPositionSelected(position);
        }
    }

    /**
     * Stores the list even when it is null or empty, but rebuilds the names text only for a
     * non-empty list. An empty list therefore leaves the earlier names on screen.
     */
    public void setStockModelsList(List<StockModel> stockModelList) {
        this.stockModels = stockModelList;
        if (stockModelList != null && stockModelList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            int stockModelCount = stockModelList.size();
            for (int i = 0; i < stockModelCount; ++i) {
                builder.append(stockModelList.get(i).getStockModelName());
                // No separator follows the last name: models named "A", "B" and "C" give "A - B -
                // C".
                if (i != stockModelCount - 1) {
                    builder.append(" - ");
                }
            }
            formView.setStockModelNames(builder.toString());
        }
    }

    /**
     * Only the image page receives the back press.
     */
    public void onBackPressed() {
        if (contractView != null) {
            contractView.onBackPressed();
        }
    }

    /**
     * Jumps to position 0, and only after subscriberView has been attached.
     */
    public void showDepositError() {
        if (subscriberView != null && listener != null) {
            listener.onPositionSelected(0);
        }
    }

    /**
     * Jumps to position 1, and only after contractInfoView has been attached.
     */
    public void showRegTypeError() {
        if (contractInfoView != null && listener != null) {
            listener.onPositionSelected(1);
        }
    }

    /**
     * Moves from the customer page to position 1 when the customer fields pass and the images are
     * complete. validateCustomerInfo must run first because it refreshes imageList.
     */
    public void onNextClicked() {
        if (validateCustomerInfo()) {
            if (!isImageListValid()) {
                contractView.onImageMissing();
            } else if (listener != null) {
                listener.onPositionSelected(1);
            }
        }
    }

    /**
     * Moves to position 2 only when the subscriber checks pass. isSubscriberValid rebuilds
     * subscriber before checking it.
     */
    public void onSubmitClicked() {
        if (isSubscriberValid()) {
            if (listener != null) {
                listener.onPositionSelected(2);
            }
        }
    }

    /**
     * Runs the checks in page order and stops at the first group that fails. Customer-data or
     * image failures send the user to position 0, and subscriber failures to position 1. Contract
     * and bank failures stay on the current page. The checks rebuild customerData, subscriber and
     * contract from the form; contractBank is rebuilt too, and checked only while the required
     * flag is set.
     */
    public void onConnectClicked() {
        if (!validateCustomerInfo()) {
            if (listener != null) {
                listener.onPositionSelected(0);
            }
            return;
        }

        if (!isImageListValid()) {
            if (listener != null) {
                listener.onPositionSelected(0);
            }
            contractView.onImageMissing();
            return;
        }

        if (!isSubscriberValid()) {
            if (listener != null) {
                listener.onPositionSelected(1);
            }
            return;
        }

        if (!isContractValid()) {
            return;
        }

        // Runs even when bank details are not required, so the request always carries a new
        // ContractBank, empty in that case. isContractBankValid builds it again before checking.
        buildContractBank();
        if (formView.isRequired() && !isContractBankValid()) {
            return;
        }

        // From here the request is only handed to the confirm screen; this method sends nothing to
        // the server.
        contractInfoView.showLoading();

        UserInfo userInfo = userRepository.getUserInfo();
        ConnectSubscriberRequest connectSubscriberRequest = new ConnectSubscriberRequest();
        connectSubscriberRequest.setContract(contract);
        connectSubscriberRequest.setCustomer(customerData);
        connectSubscriberRequest.setSubscriber(subscriber);
        connectSubscriberRequest.setContractBank(contractBank);
        connectSubscriberRequest.setStaffCode(userInfo.getStaffInfo().getStaffCode());
        connectSubscriberRequest.setShopCode(userInfo.getShop().getShopCode());
        // The sub type comes from checkIdNoRequest, not from the sub type picked in the dialog.
        // buildSubscriber writes the dialog choice into the subscriber.
        connectSubscriberRequest.setSubType(checkIdNoRequest.getSubType());
        connectSubscriberRequest.setOwnerType(2);
        connectSubscriberRequest.setOwnerId(userInfo.getStaffInfo().getStaffId());
        connectSubscriberRequest.setChannelTypeId(null);
        // The confirm screen receives the built request, the user info and the current imageList.
        contractInfoView.showConfirmScreen(connectSubscriberRequest, userInfo, imageList);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread. The loader is hidden 300 ms later, whatever the confirm
        // screen does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contractInfoView != null) {
                    contractInfoView.hideLoading();
                }
            }
        }, 300L);
    }

    /**
     * Passes the current stockModels, which is null after a failed stock-model load.
     */
    public void showStockModelsView() {
        subscriberView.showStockModels(stockModels);
    }

    /**
     * Both checks run before returning, so the representative error and the name error can show
     * together. buildCustomer runs first, so customerData and imageList reflect the form after
     * this call.
     */
    boolean validateCustomerInfo() {
        boolean isValid = true;
        buildCustomer();

        // The representative name is required only for selectedIndex 1, which the bus type dialog
        // sets for every bus type except "IND".
        if (formView.getSelectedIndex() == 1) {
            if (StringUtils.isBlank(customerData.getRepreCustName())) {
                formView.setRepresentativeNameError(context.getString(R.string.create_new_connector_information_validate_name));
                isValid = false;
            }
        }
        // 1 to 100 characters, no digits or special characters
        if (!RegexUtils.matches(customerData.getName(), "^[^0-9*$#@!&<>():;\\?\\+\\-\\[\\]\\{\\}]{1,100}$")) {
            // The class excludes digits and the listed symbols, "-" among them. So "Abc Def" and
            // "Abc. Def" pass, while "Abc-Def", "Abc 2" and any name longer than 100 characters
            // fail.
            formView.setCustomerNameError(context.getString(R.string.create_new_connector_information_validate_name));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Mutates the customer passed to the constructor when there is one. Each field round-trips
     * through the same form property that loadCustomerInfo writes: name via CustomerName, id issue
     * place via IssuePlace, id number via IdNo and tin via TaxCode.
     */
    private void buildCustomer() {
        // Bus type is copied only when busTypeIndex is in range; otherwise a reused customer keeps
        // its earlier bus type.
        customerData = customer == null ? new Customer() : customer;
        AddressProvider addressProvider = contractView.getAddressProvider();
        if (busTypes != null && busTypes.size() > busTypeIndex) {
            customerData.setBusType(busTypes.get(busTypeIndex).getBusType());
        }
        customerData.setName(formView.getCustomerName());
        customerData.setBirthDate(contractView.getContractDate());
        customerData.setIdIssueDate(contractView.getExpireDate());
        customerData.setIdIssuePlace(formView.getIssuePlace());
        customerData.setIdNo(formView.getIdNo());
        customerData.setTin(formView.getTaxCode());
        customerData.setProvince(addressProvider.getProvinceItem().getProvince());
        customerData.setDistrict(addressProvider.getDistrictItem().getDistrict());
        customerData.setPrecinct(addressProvider.getPrecinctItem().getPrecinct());
        customerData.setAddress(addressProvider.getAddress());
        customerData.setAreaCode(addressProvider.getPrecinctItem().getAreaCode());
        // The id expire date is always sent as null.
        customerData.setIdExpireDate(null);

        // For selectedIndex 0 the representative fields are not touched, so a passed-in customer
        // keeps whatever values it had.
        if (formView.getSelectedIndex() == 1) {
            customerData.setRepreCustName(formView.getRepresentativeName());
            customerData.setRepreCustIdNo(formView.getRepresentativeIdNo());
            customerData.setRepreCustTelFax(formView.getRepresentativePhone());
            customerData.setContactTitle(formView.getContactTitle());
        }
        // Must happen here, because isImageListValid and the confirm screen read imageList right
        // after validateCustomerInfo.
        imageList = contractView.getImageSelects();
    }

    /**
     * An existing customer with a custId skips the check. Otherwise each image needs non-blank
     * content, and an empty list passes.
     */
    private boolean isImageListValid() {
        if (customer != null && customer.getCustId() != null) {
            return true;
        }

        for (ImageSelect image : imageList) {
            if (StringUtils.isBlank(image.getContent())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first three checks all run, so their errors show together. Only the stock-model serial
     * check returns early.
     */
    private boolean isSubscriberValid() {
        buildSubscriber();
        boolean isValid = true;
        // regTypes is null only before any reg-type response was handled. An empty or failed
        // response does not set it to null.
        if (regTypes == null) {
            subscriberView.showNetworkTypeError();
            isValid = false;
        }
        // Serial and ISDN were just read from the form by buildSubscriber, so blank means the user
        // left the field empty.
        if (StringUtils.isBlank(subscriber.getSerial())) {
            formView.setSerialError(emptyInputMessage);
            isValid = false;
        }

        if (StringUtils.isBlank(subscriber.getIsdn())) {
            formView.setIsdnError(emptyInputMessage);
            isValid = false;
        }

        // The serials of attached goods are checked only when the current reg type has stock
        // models. loadStockModels and loadRegTypeSelection set this flag.
        if (formView.isStockModelsAvailable()) {
            for (SubStockModelRel modelRel : subscriber.getListSubStockModelRel()) {
                // A serial of "null" comes from buildStockModelRels converting a missing
                // stock-model serial, so it counts as unfilled. This loop runs only while
                // stockModelsAvailable is true, and the first bad serial returns false at once without
                // looking at the remaining rels.
                if (StringUtils.isBlank(modelRel.getSerial()) || modelRel.getSerial().equals("null")) {
                    subscriberView.showAttachedGoodsError();
                    return false;
                }
            }
        }
        return isValid;
    }

    /**
     * Fills the reused subscriber from the current selections and the subscriber page's address.
     * Several fields are reset to null on each build.
     */
    private void buildSubscriber() {
        if (subscriber == null) {
            subscriber = new Subscriber();
        }

        AddressProvider addressProvider = subscriberView.getAddressProvider();

        subscriber.setActStatus(null);
        // The create and start times are the moment of this build, so each validation refreshes
        // them.
        subscriber.setCreateDate(DateUtils.getCurrentIsoTime());
        // Deposit and quota are reset to null here and refilled below only for selectedIndex 1, so
        // an individual customer sends neither.
        subscriber.setDeposit(null);
        subscriber.setQuota(null);
        subscriber.setImsi(null);
        subscriber.setIsdn(formView.getIsdn());
        subscriber.setPayType(null);
        if (products != null && products.size() > productIndex) {
            subscriber.setProductCode(products.get(productIndex).getOfferCode());
        }
        subscriber.setPromotionCode(null);
        if (regTypes != null && regTypes.size() > regTypeIndex) {
            subscriber.setRegType(regTypes.get(regTypeIndex).getType());
        }
        subscriber.setSerial(formView.getSerial());
        if (services != null && services.size() > serviceIndex) {
            subscriber.setServiceType(services.get(serviceIndex).getServiceCode());
            subscriber.setTelecomServiceID(services.get(serviceIndex).getTelServiceId());
        }
        subscriber.setShopCode(null);
        subscriber.setStaDatetime(DateUtils.getCurrentIsoTime());
        subscriber.setUserCreated(null);
        subscriber.setUserUsing(null);
        if (subTypes != null && subTypes.size() > subTypeIndex) {
            subscriber.setSubType(subTypes.get(subTypeIndex).getSubType());
        }

        // Deposit and quota are filled only once loadApDomains or loadQuotaForProduct has loaded
        // their lists.
        if (formView.getSelectedIndex() == 1) {
            if (depositList != null && depositList.size() > depositIndex) {
                subscriber.setDeposit(depositList.get(depositIndex).getCode());
            }

            if (quotaList != null && quotaList.size() > quotaIndex) {
                subscriber.setQuota(quotaList.get(quotaIndex).getQuotaId());
            }
        }


        // Every build gets a new rel list, empty when stockModels is null.
        subscriber.setListSubStockModelRel(buildStockModelRels());
        subscriber.setAddressCode(addressProvider.getAddress());
        subscriber.setProvince(addressProvider.getProvinceItem().getProvince());
        subscriber.setDistrict(addressProvider.getDistrictItem().getDistrict());
        subscriber.setPrecinct(addressProvider.getPrecinctItem().getPrecinct());
    }

    /**
     * Makes one rel per stock model, holding its serial, model id and quantity. A null stockModels
     * gives an empty list, never null.
     */
    private List<SubStockModelRel> buildStockModelRels() {
        List<SubStockModelRel> modelRels = new ArrayList<>();
        if (stockModels == null) {
            return modelRels;
        }

        for (StockModel stockModel : stockModels) {
            SubStockModelRel rel = new SubStockModelRel();
            // Example: a model with serial "A1", id 7 and quantity 1 gives a rel holding "A1", 7
            // and 1.
            rel.setSerial(String.valueOf(stockModel.getSerial()));
            rel.setStockModelId(stockModel.getStockModelId());
            rel.setQuantity(stockModel.getQuantity());
            modelRels.add(rel);
        }

        return modelRels;
    }

    /**
     * Both the contact-name check (selectedIndex 1) and the payer check report through
     * setPayerError.
     */
    private boolean isContractValid() {
        boolean isValid = true;
        buildContract();

        if (formView.getSelectedIndex() == 1) {
            if (StringUtils.isBlank(contract.getContactName())) {
                formView.setPayerError(context.getString(R.string.create_new_connector_information_validate_name));
                isValid = false;
            }
        }

        if (StringUtils.isBlank(contract.getPayer())) {
            formView.setPayerError(context.getString(R.string.create_new_connector_information_validate_name));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Reuses contractData when one was passed in. Payer round-trips through the form's payer, which
     * loadContractInfo fills from contractData.getPayer().
     */
    private void buildContract() {
        // The address comes from the contract page's own provider, separate from the customer and
        // subscriber addresses.
        AddressProvider addressProvider = contractInfoView.getAddressProvider();

        // With a passed-in contract, fields not set below keep their stored values.
        contract = contractData == null ? new Contract() : contractData;
        if (contractTypes != null && contractTypes.size() > contractTypeIndex) {
            contract.setContractTypeCode(contractTypes.get(contractTypeIndex).getCode());
        }
        contract.setPayer(formView.getPayer());
        contract.setDateCreate(null);
        contract.setSignDate(contractInfoView.getSignDate());
        contract.setEffectDate(contractInfoView.getEffectiveDate());
        contract.setEndDatetime(contractInfoView.getExpireEndDate());
        if (payMethods != null && payMethods.size() > payMethodIndex) {
            contract.setPayMethodCode(payMethods.get(payMethodIndex).getCode());
        }

        if (billCycles != null && billCycles.size() > billCycleIndex) {
            // Stored as String.valueOf(billCycleCode), the same form that loadContractInfo
            // compares against when it matches a saved contract.
            contract.setBillCycleFrom(String.valueOf(billCycles.get(billCycleIndex).getBillCycleCode()));
        }

        if (printMethods != null && printMethods.size() > printMethodIndex) {
            contract.setPrintMethodCode(printMethods.get(printMethodIndex).getCode());
        }

        contract.setProvince(addressProvider.getProvinceItem().getProvince());
        contract.setDistrict(addressProvider.getDistrictItem().getDistrict());
        contract.setPrecinct(addressProvider.getPrecinctItem().getPrecinct());
        contract.setAddress(addressProvider.getAddress());
        // One "1"/"0" digit per notice flag, in this order
        String noticeCharge = "";
        noticeCharge += formView.isNoticeSms() ? "1" : "0";
        noticeCharge += formView.isNoticeEmail() ? "1" : "0";
        noticeCharge += formView.isNoticePaper() ? "1" : "0";
        // Example: SMS on, email off and paper on give "101". loadContractInfo reads
        // the same three positions back.
        contract.setNoticeCharge(noticeCharge);
    }

    /**
     * Both checks run, so both errors can show together. Only the account name and account number
     * are required here; the bank code and contract number are not checked.
     */
    private boolean isContractBankValid() {
        boolean isValid = true;
        // Rebuilds contractBank, so the checks see the current form even though onConnectClicked
        // already built it.
        buildContractBank();

        if (StringUtils.isBlank(contractBank.getAccountName())) {
            formView.setBankAccountNameError(emptyInputMessage);
            isValid = false;
        }

        if (StringUtils.isBlank(contractBank.getAccount())) {
            formView.setBankAccountError(emptyInputMessage);
            isValid = false;
        }

        return isValid;
    }

    /**
     * When the required flag is off, the new ContractBank stays empty, so no bank details from an
     * earlier pay method choice are kept.
     */
    private void buildContractBank() {
        contractBank = new ContractBank();

        if (formView.isRequired()) {
            contractBank.setBankContractDate(contractInfoView.getExpireStartDate());
            contractBank.setBankContractNo(formView.getBankContractNo());
            if (banks != null && banks.size() > bankIndex) {
                contractBank.setBankCode(banks.get(bankIndex).getBankCode());
            }
            contractBank.setAccount(formView.getBankAccount());
            contractBank.setAccountName(formView.getBankAccountName());
        }
    }

    /**
     * Without a customer id, the id number is prefilled from checkIdNoRequest. The birth date
     * defaults to fifteen years ago, and the issue date minimum is the day after the birth date.
     */
    private void loadCustomerInfo() {
        // A customer without a custId is treated as new even if an object was passed in. Its id
        // number is fixed to the checked value and cannot be edited.
        if (customer == null || customer.getCustId() == null) {
            formView.setIdNo(checkIdNoRequest.getIdNo());
            formView.setIdNoEnabled(false);
        } else {
            formView.setCustomerName(customer.getName());

            formView.setBirthDateText(customer.getBirthDate() != null ?
                    customer.getBirthDate() :
                    DateUtils.formatDate(DateUtils.getDateFifteenYearsAgo(),
                            "yyyy-MM-dd'T'HH:mm:ss",
                            null));

            Date nextDay = DateUtils.getNextDay(customer.getBirthDate() != null ?
                    DateUtils.parseDate(customer.getBirthDate(), "yyyy-MM-dd'T'HH:mm:ss") :
                    DateUtils.getDateFifteenYearsAgo());
            formView.setIssueDateMin(nextDay);
            formView.setIssueDateText(DateUtils.formatMillis(nextDay.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));

            formView.setIssueDateText(customer.getIdIssueDate());
            formView.setIssuePlace(customer.getIdIssuePlace());
            formView.setIdNo(customer.getIdNo());
            formView.setTaxCode(customer.getTin());

            AddressProvider addressProvider = new AddressProvider();
            addressProvider.setProvince(customer.getProvince());
            addressProvider.setDistrict(customer.getDistrict());
            addressProvider.setPrecinct(customer.getPrecinct());
            addressProvider.setAddress(customer.getAddress());
            formView.setCustomerAddress(addressProvider);
        }

        // New ImageSelect objects are built from each image's name, content and title and appended
        // to imageList, which the constructor starts empty.
        if (customer != null && customer.getImageSelectList() != null) {
            for (ImageSelect image : customer.getImageSelectList()) {
                ImageSelect newImage = new ImageSelect(image.getName(), image.getContent(), image.getTitle());
                imageList.add(newImage);
            }
            formView.setImages(imageList);
        }
    }

    /**
     * Fills the contract page's dates and choices. It runs at the end of loadContractSelection,
     * after the contract lists are set.
     */
    private void loadContractInfo() {
        // Example for a new contract: the sign and effect dates are now. The expiry date shows one
        // day later and cannot go earlier. The bank contract date starts now, with now as its
        // minimum.
        if (contractData == null) {
            Date currentDate = new Date(System.currentTimeMillis());
            formView.setSignDateText(DateUtils.formatMillis(currentDate.getTime(),
                    "yyyy-MM-dd'T'HH:mm:ss"));

            formView.setSignDateMin(currentDate);

            formView.setEffectDateText(DateUtils.formatMillis(currentDate.getTime(),
                    "yyyy-MM-dd'T'HH:mm:ss"));

            Date nextDate = DateUtils.getNextDay(currentDate);
            formView.setExpireDateMin(nextDate);

            formView.setExpireDateText(DateUtils.formatMillis(nextDate.getTime(),
                    "yyyy-MM-dd'T'HH:mm:ss"));

            formView.setBankContractDateMin(currentDate);

            formView.setBankContractDateText(DateUtils.formatMillis(currentDate.getTime(),
                    "yyyy-MM-dd'T'HH:mm:ss"));

        } else {
            formView.setPayer(contractData.getPayer());

            formView.setSignDateText(contractData.getSignDate());

            // A saved contract's sign date becomes the earliest allowed sign date.
            formView.setSignDateMin(DateUtils.parseDate(contractData.getSignDate(),
                    "yyyy-MM-dd'T'HH:mm:ss"));

            formView.setEffectDateText(contractData.getEffectDate());

            // The earliest allowed expiry is the day after the saved effect date.
            Date nextDate = DateUtils.getNextDay(DateUtils.parseDate(contractData.getEffectDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            formView.setExpireDateMin(nextDate);

            formView.setExpireDateText(contractData.getEndDatetime());

            // None of these loops break, so with duplicate codes the last match wins. With no
            // match, the defaults from loadContractSelection remain. updatePayMethodState runs on
            // each match, so a saved code "03" loads banks.
            if (contractData.getPayMethodCode() != null) {
                for (int i = 0; i < payMethods.size(); i++) {
                    if (payMethods.get(i).getCode().equals(contractData.getPayMethodCode())) {
                        payMethodIndex = i;
                        formView.setPayMethodName(payMethods.get(payMethodIndex).getName());
                        updatePayMethodState();
                    }
                }
            }

            if (contractData.getBillCycleFrom() != null) {
                for (int i = 0; i < billCycles.size(); i++) {
                    // Compares in the same String.valueOf form that buildContract writes, so a
                    // saved bill cycle is found again.
                    if (String.valueOf(billCycles.get(i).getBillCycleCode()).equals(contractData.getBillCycleFrom())) {
                        billCycleIndex = i;
                        formView.setBillCycleName(billCycles.get(billCycleIndex).getName());
                    }
                }
            }

            if (contractData.getPrintMethodCode() != null) {
                for (int i = 0; i < printMethods.size(); i++) {
                    if (String.valueOf(printMethods.get(i).getCode()).equals(contractData.getPrintMethodCode())) {
                        printMethodIndex = i;
                        formView.setPrintMethodName(printMethods.get(printMethodIndex).getName());
                    }
                }
            }

            if (contractData.getNoticeCharge() != null) {
                char[] noticeCharges = contractData.getNoticeCharge().toCharArray();
                // Only a three-character value is read, and flags are only switched on, never off.
                // Example: "010" turns on email only, and "01" is ignored.
                if (noticeCharges.length == 3) {
                    if (Character.toString(noticeCharges[0]).equals("1")) {
                        formView.setNoticeSms(true);
                    }

                    if (Character.toString(noticeCharges[1]).equals("1")) {
                        formView.setNoticeEmail(true);
                    }

                    if (Character.toString(noticeCharges[2]).equals("1")) {
                        formView.setNoticePaper(true);
                    }
                }
            }
        }
    }

    /**
     * Pay method code "03" loads banks and makes the bank fields required. Any other code makes
     * them optional, which also skips the bank check in onConnectClicked. It reads payMethods at
     * payMethodIndex, so that list must be loaded.
     */
    private void updatePayMethodState() {
        if (payMethods.get(payMethodIndex).getCode().equals("03")) {
            loadBanks();
            formView.setRequired(true);
        } else {
            formView.setRequired(false);
        }
    }

    /**
     * The four domain helpers call the same WS_getApDomainByType service and differ only in the
     * type code. subType is the page type, which is "2" in every call here. The responses fill
     * contractTypes, payMethods, printMethods and depositList.
     */
    private Observable<GetApDomainByTypeResponse> requestContractTypes(String connectPageType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("29");
        request.setSubType(connectPageType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");

        return customerRepository.getApDomainByType(dataRequest);
    }

    private Observable<GetApDomainByTypeResponse> requestPayMethods(String connectPageType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("303");
        request.setSubType(connectPageType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");

        return customerRepository.getApDomainByType(dataRequest);
    }

    private Observable<GetApDomainByTypeResponse> requestPrintMethods(String connectPageType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("302");
        request.setSubType(connectPageType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");

        return customerRepository.getApDomainByType(dataRequest);
    }

    private Observable<GetApDomainByTypeResponse> requestDepositTypes(String connectPageType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("305");
        request.setSubType(connectPageType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");

        return customerRepository.getApDomainByType(dataRequest);
    }

    /**
     * Fetches the quotas for one product code. The int overload below adds the empty-list check.
     */
    private Observable<GetQuotaByProductCodeResponse> requestQuotaByProduct(String productCode) {
        GetQuotaByProductCodeRequest request = new GetQuotaByProductCodeRequest();
        request.setProductCode(productCode);

        DataRequest<GetQuotaByProductCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getQuotaByProductCode");

        return customerRepository.getQuotaByProductCode(dataRequest);
    }

    /**
     * zip waits for all six responses and fails as a whole if any request fails. The flatMap then
     * turns any missing or empty list into the shared load error, so onSuccess in loadProducts can
     * read every list and its first entry without checks.
     */
    private Observable<ProductInitData> requestAllInitData(String connectPageType) {
        return Observable.zip(
                createProductRequest(),

                createSubTypeRequest(),

                requestContractTypes(connectPageType),

                requestPayMethods(connectPageType),

                createBillCycleRequest(),

                requestPrintMethods(connectPageType),

                new Func6<GetListProductResponse, GetListSubTypeResponse,
                        GetApDomainByTypeResponse, GetApDomainByTypeResponse,
                        GetCurrBillCycleResponse, GetApDomainByTypeResponse,
                        ProductInitData>() {
                    // The argument order decides the holder slots: contract types become the first
                    // domain response, pay methods the second and print methods the third.
                    @Override
                    public ProductInitData call(GetListProductResponse productResponse,
                            GetListSubTypeResponse subTypeResponse, GetApDomainByTypeResponse contractTypeResponse,
                            GetApDomainByTypeResponse payMethodResponse,
                            GetCurrBillCycleResponse billCycleResponse,
                            GetApDomainByTypeResponse printMethodResponse) {
                        return new ProductInitData(
                                productResponse,
                                subTypeResponse,
                                contractTypeResponse,
                                payMethodResponse,
                                billCycleResponse,
                                printMethodResponse);
                    }
                }).flatMap(new Func1<ProductInitData, Observable<ProductInitData>>() {
            @Override
            public Observable<ProductInitData> call(ProductInitData data) {
                GetListProductResponse productResponse = data.getProductResponse();
                GetListSubTypeResponse subTypeResponse = data.getSubTypeResponse();
                GetApDomainByTypeResponse contractTypeResponse = data.getFirstDomainResponse();
                GetApDomainByTypeResponse payMethodResponse = data.getSecondDomainResponse();
                GetCurrBillCycleResponse billCycleResponse = data.getBillCycleResponse();
                GetApDomainByTypeResponse printMethodResponse = data.getThirdDomainResponse();

                return productResponse == null
                        || productResponse.getListProduct() == null
                        || productResponse.getListProduct().size() == 0
                        || subTypeResponse == null
                        || subTypeResponse.getSubTypeList() == null
                        || subTypeResponse.getSubTypeList().size() == 0
                        || contractTypeResponse == null
                        || contractTypeResponse.getApDomainByTypeList() == null
                        || contractTypeResponse.getApDomainByTypeList().size() == 0
                        || payMethodResponse == null
                        || payMethodResponse.getApDomainByTypeList() == null
                        || payMethodResponse.getApDomainByTypeList().size() == 0
                        || billCycleResponse == null
                        || billCycleResponse.getBillCycleList() == null
                        || billCycleResponse.getBillCycleList().size() == 0
                        || printMethodResponse == null
                        || printMethodResponse.getApDomainByTypeList() == null
                        || printMethodResponse.getApDomainByTypeList().size() == 0
                        ? Observable.<ProductInitData>error(BaseException.toServerError(getErrorResponse()))
                        : Observable.just(data);
            }
        });
    }

    /**
     * Used when the bus type becomes "BC". It succeeds only if both the deposit list and the quota
     * list are non-empty, so loadDepositAndQuota can read entry 0 of each.
     */
    private Observable<ApDomainQuotaPair> requestDomainsAndQuota(String connectPageType, String productCode) {
        return Observable.zip(
                requestDepositTypes(connectPageType),

                requestQuotaByProduct(productCode),

                new Func2<GetApDomainByTypeResponse, GetQuotaByProductCodeResponse, ApDomainQuotaPair>() {
                    @Override
                    public ApDomainQuotaPair call(GetApDomainByTypeResponse domainResponse, GetQuotaByProductCodeResponse quotaResponse) {
                        return new ApDomainQuotaPair(domainResponse, quotaResponse);
                    }
                }
        ).flatMap(new Func1<ApDomainQuotaPair, Observable<ApDomainQuotaPair>>() {
            @Override
            public Observable<ApDomainQuotaPair> call(ApDomainQuotaPair data) {
                GetApDomainByTypeResponse domainResponse = data.getDomainResponse();
                GetQuotaByProductCodeResponse quotaResponse = data.getQuotaResponse();
                return domainResponse == null
                        || domainResponse.getApDomainByTypeList() == null
                        || domainResponse.getApDomainByTypeList().size() == 0
                        || quotaResponse == null
                        || quotaResponse.getQuotaList() == null
                        || quotaResponse.getQuotaList().size() == 0
                        ? Observable.<ApDomainQuotaPair>error(BaseException.toServerError(getErrorResponse()))
                        : Observable.just(data);
            }
        });
    }

    /**
     * Looks up the product at position, so position must be within products. An empty quota list
     * becomes the shared load error, which keeps handleResponse's get(0) in range.
     */
    private Observable<GetQuotaByProductCodeResponse> requestQuotaByProduct(int position) {
        String productCode = products.get(position).getOfferCode();

        return requestQuotaByProduct(productCode).flatMap(new Func1<GetQuotaByProductCodeResponse, Observable<GetQuotaByProductCodeResponse>>() {
            @Override
            public Observable<GetQuotaByProductCodeResponse> call(GetQuotaByProductCodeResponse data) {
                return data == null
                        || data.getQuotaList() == null
                        || data.getQuotaList().size() == 0
                        ? Observable.<GetQuotaByProductCodeResponse>error(BaseException.toServerError(getErrorResponse()))
                        : Observable.just(data);
            }
        });
    }

    /**
     * previousIndex is the product to fall back to. showProductDialog calls this before it moves
     * productIndex, so onError can restore the old product, reload its quota while selectedIndex
     * is 1 and the old product is not the one that failed, and reload reg types for it.
     */
    private void loadQuotaForProduct(final int previousIndex, final int selectedIndex) {
        if (subscriberView != null) {
            subscriberView.showLoading();
        }

        Subscription subscription = requestQuotaByProduct(selectedIndex)
                .subscribe(new ActivityResultSubscriber<GetQuotaByProductCodeResponse>() {
                    @Override
                    public void onSuccess(GetQuotaByProductCodeResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(BaseException ex) {
                        // Example: with selectedIndex 1, the user moves from product 0 to product
                        // 2 and the quotas for 2 fail. productIndex returns to 0, the quotas for 0
                        // reload with (0, 0), and reg types reload for 0. If that reload also
                        // fails, previousIndex equals selectedIndex and nothing further is tried.
                        subscriberView.showSerialError(ex);

                        productIndex = previousIndex;
                        formView.setProductName(products.get(productIndex).getOfferName());

                        if (formView.getSelectedIndex() == 1 && previousIndex != selectedIndex) {
                            loadQuotaForProduct(previousIndex, previousIndex);
                        }
                        // Reg types reload because showProductDialog already loaded them for the
                        // product that failed.
                        loadRegTypes();
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        subscriberView.hideLoading();
                    }

                    public void handleResponse(GetQuotaByProductCodeResponse response) {
                        if (quotaList != null && quotaList.size() != 0) {
                            quotaList.clear();
                        }

                        // This list is non-empty because requestQuotaByProduct(int) errors on an
                        // empty one, and its first quota becomes the selection.
                        quotaList = response.getQuotaList();
                        quotaIndex = 0;
                        formView.setQuotaValue(SerialUtils.format(quotaList.get(0).getQuotaValue()));
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Builds the code "201" error with loadErrorMessage that the flatMap checks in the zip helpers
     * and the quota overload emit.
     */
    private BaseErrorResponse getErrorResponse() {
        BaseErrorResponse errorResponse = new BaseErrorResponse();
        errorResponse.setError("201", loadErrorMessage);

        return errorResponse;
    }

    /**
     * Loads the deposit types and quotas for the current product together.
     */
    private void loadApDomains() {
        contractView.showLoading();

        Subscription subscription = requestDomainsAndQuota("2", products.get(productIndex).getOfferCode())
            .subscribe(new ActivityResultSubscriber<ApDomainQuotaPair>() {
                @Override
                public void onSuccess(ApDomainQuotaPair domainResponse) {
                    handleResponse(domainResponse);
                }

                @Override
                public void onError(BaseException ex) {
                    // On failure, the displayed bus type falls back to the first entry and
                    // busTypeIndex returns to 0.
                    contractView.hideLoading();
                    contractView.showImageError(ex);
                    busTypeIndex = 0;
                    formView.setBusTypeName(busTypes.get(busTypeIndex).getName());
                }

                public void handleResponse(ApDomainQuotaPair response) {
                    // Both lists are non-empty here because requestDomainsAndQuota errors
                    // otherwise.
                    depositList = response.getDomainResponse().getApDomainByTypeList();
                    quotaList = response.getQuotaResponse().getQuotaList();
                    loadDepositAndQuota();
                }
            });

        subscriptions.add(subscription);
    }

    /**
     * The order matters. Customer defaults come first. Service selection follows and starts the
     * reg-type request on subscriberView. Contract selection comes last and may start the bank
     * request on contractInfoView. Only the image page's loader is hidden here; the requests
     * started above manage their own loaders.
     */
    private void loadAllData() {
        loadBusTypeDefaults();

        loadServiceSelection();

        loadContractSelection();

        contractView.hideLoading();
    }

    /**
     * Picks the first deposit and quota. Both lists are non-empty when this is called from
     * loadApDomains.
     */
    private void loadDepositAndQuota() {
        depositIndex = 0;
        formView.setDepositName(depositList.get(0).getName());

        quotaIndex = 0;
        formView.setQuotaValue(SerialUtils.format(quotaList.get(0).getQuotaValue()));

        contractView.hideLoading();
    }

    /**
     * Resets the bus type to the first local entry and applies the birth date rule used for
     * non-"BC" types: the latest birth date is fifteen years ago, and the issue date is at least
     * the next day.
     */
    private void loadBusTypeDefaults() {
        busTypes = new ArrayList<>();
        // Built locally, so busTypes.get(0) below needs getListLoaiKhachHang to return at least
        // one entry.
        busTypes.addAll(BusType.getListLoaiKhachHang(context));
        busTypeIndex = 0;

        formView.setBusTypeName(busTypes.get(busTypeIndex).getName());
        formView.setBirthDateMax(DateUtils.getDateFifteenYearsAgo());
        formView.setBirthDateText(DateUtils.formatMillis(DateUtils.getDateFifteenYearsAgo()
                        .getTime(),
                "yyyy-MM-dd'T'HH:mm:ss"));

        Date nextDay = DateUtils.getNextDay(DateUtils.getDateFifteenYearsAgo());
        formView.setIssueDateMin(nextDay);
        formView.setIssueDateText(DateUtils.formatMillis(nextDay.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        // Runs last, so an existing customer's stored values replace the defaults set above.
        loadCustomerInfo();
    }

    /**
     * The entry point for loading. It needs setImageView for its loader and, through the cascade,
     * the other two views. On error only the image page shows the error, and no defaults are
     * filled.
     */
    void loadProducts() {
        contractView.showLoading();
        Subscription subscription = requestAllInitData("2")
                .subscribe(new ActivityResultSubscriber<ProductInitData>() {
                    @Override
                    public void onSuccess(ProductInitData response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(BaseException ex) {
                        contractView.hideLoading();
                        contractView.showError(ex);
                    }

                    public void handleResponse(ProductInitData response) {
                        products = response.getProductResponse().getListProduct();
                        subTypes = response.getSubTypeResponse().getSubTypeList();
                        // services is filled only here, so createRegTypeRequest and
                        // loadStockModels depend on the init requests having succeeded.
                        services = TelecomServices.getPageTypes();
                        contractTypes = response.getFirstDomainResponse().getApDomainByTypeList();
                        payMethods = response.getSecondDomainResponse().getApDomainByTypeList();
                        billCycles = response.getBillCycleResponse().getBillCycleList();
                        printMethods = response.getThirdDomainResponse().getApDomainByTypeList();
                        loadAllData();
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request, so no callback reaches the views afterwards.
        // Unlike unsubscribe, it leaves the composite open, so later loads can still be added.
        subscriptions.clear();
    }

    /**
     * Reads customerData, which buildCustomer sets, so validateCustomerInfo must have run first or
     * this fails on null.
     */
    void updateCustomerAddress() {
        AddressProvider addressProvider = new AddressProvider();
        addressProvider.setProvince(customerData.getProvince());
        addressProvider.setDistrict(customerData.getDistrict());
        addressProvider.setPrecinct(customerData.getPrecinct());
        addressProvider.setAddress(customerData.getAddress());
        formView.setDefaultAddress(addressProvider);
    }

    /**
     * Choosing the current entry again does nothing. A change sets selectedIndex; choosing "BC"
     * also loads deposits and quotas and lifts the birth date limit.
     */
    public void showBusTypeDialog() {
        SearchableDialog<BusType> busTypeSearchableDialog = SearchableDialog.newInstance(false);
        busTypeSearchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_loai_khach_hang_title));
        busTypeSearchableDialog.setItems(busTypes);
        busTypeSearchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<BusType>() {
            @Override
            public void onItemSelected(int position, BusType item) {
                if (busTypeIndex != position) {
                    busTypeIndex = position;
                    formView.setBusTypeName(busTypes.get(busTypeIndex).getName());

                    // Example: "IND" gives 0, which turns off the representative fields, deposit
                    // and quota. Any other bus type gives 1 and turns them on.
                    formView.setSelectedIndex(busTypes.get(busTypeIndex).getBusType().equals("IND") ? 0 : 1);
                    if (busTypes.get(busTypeIndex).getBusType().equals("BC")) {
                        loadApDomains();

                        // For "BC" the birth date has no maximum and defaults to now, and the
                        // issue date is at least one day later. Other types return to the
                        // fifteen-year rule below.
                        formView.setBirthDateMax((Date) null);
                        formView.setBirthDateText(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));

                        Date nextDay = DateUtils.getNextDay(new Date(System.currentTimeMillis()));
                        formView.setIssueDateMin(nextDay);
                        formView.setIssueDateText(DateUtils.formatMillis(nextDay.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
                    } else {

                        formView.setBirthDateMax(DateUtils.getDateFifteenYearsAgo());
                        formView.setBirthDateText(DateUtils.formatMillis(DateUtils.getDateFifteenYearsAgo().getTime(), "yyyy-MM-dd'T'HH:mm:ss"));

                        Date nextDay = DateUtils.getNextDay(DateUtils.getDateFifteenYearsAgo());
                        formView.setIssueDateMin(nextDay);
                        formView.setIssueDateText(DateUtils.formatMillis(nextDay.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
                    }
                }
            }
        });
        busTypeSearchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showServiceDialog() {
        SearchableDialog<ConnectPageType> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.service));
        searchableDialog.setItems(services);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ConnectPageType>() {
            @Override
            public void onItemSelected(int position, ConnectPageType item) {
                if (serviceIndex != position) {
                    serviceIndex = position;
                    formView.setServiceName(services.get(serviceIndex).getName());
                    // A new service changes only the reg types and, through them, the stock
                    // models; the product and quota choices stay.
                    loadRegTypes();
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showProductDialog() {
        SearchableDialog<Product> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.fragment_create_update_information_create_goi_cuoc));
        searchableDialog.setItems(products);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Product>() {
            @Override
            public void onItemSelected(int position, Product item) {
                if (productIndex != position) {

                    if (formView.getSelectedIndex() == 1) {
                        loadQuotaForProduct(productIndex, position);
                    }

                    // loadRegTypes reads the new productIndex, so it must follow this assignment.
                    productIndex = position;
                    formView.setProductName(products.get(productIndex).getOfferName());
                    loadRegTypes();
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * The sub type choice is only stored. Nothing reloads, and buildSubscriber reads subTypeIndex
     * later.
     */
    public void showSubTypeDialog() {
        SearchableDialog<SubType> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.connector_mobile_loai_thue_bao));
        searchableDialog.setItems(subTypes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<SubType>() {
            @Override
            public void onItemSelected(int position, SubType item) {
                if (subTypeIndex != position) {
                    subTypeIndex = position;
                    formView.setSubTypeName(subTypes.get(subTypeIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void showRegTypeDialog() {
        // Without reg types, an error is shown instead of an empty dialog.
        if (regTypes == null || regTypes.size() == 0) {
            BaseErrorResponse errorResponse = new BaseErrorResponse();
            errorResponse.setError("201", loadErrorMessage);
            subscriberView.showError(BaseException.toServerError(errorResponse));
            return;
        }

        SearchableDialog<RegType> searchableDialog = new SearchableDialog<>();
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_hinh_thuc_hoa_mang_title));
        searchableDialog.setItems(regTypes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<RegType>() {
            @Override
            public void onItemSelected(int position, RegType item) {
                if (regTypeIndex != position) {
                    regTypeIndex = position;
                    formView.setRegTypeName(regTypes.get(regTypeIndex).getName());
                    // A new reg type needs its own stock models, so the list and the serial-check
                    // flag are reloaded.
                    loadStockModels();
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * depositList is filled only by loadApDomains, so this dialog has items only after a "BC" bus
     * type has loaded them.
     */
    public void showDepositDialog() {
        SearchableDialog<ApDomainByType> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_postpaid_dat_coc));
        searchableDialog.setItems(depositList);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int position, ApDomainByType item) {
                if (depositIndex != position) {
                    depositIndex = position;
                    formView.setDepositName(depositList.get(depositIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Lists the quotas of the current product. The list is replaced whenever a product change or a
     * "BC" bus type reloads it.
     */
    public void showQuotaDialog() {
        SearchableDialog<Quota> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_postpaid_han_muc));
        searchableDialog.setItems(quotaList);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Quota>() {
            @Override
            public void onItemSelected(int position, Quota item) {
                if (quotaIndex != position) {
                    quotaIndex = position;
                    formView.setQuotaValue(SerialUtils.format(quotaList.get(quotaIndex).getQuotaValue()));
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Only the index and the displayed name change; buildContract reads the code from
     * contractTypes later.
     */
    public void showContractTypeDialog() {
        SearchableDialog<ApDomainByType> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog
                .setSearchText(context.getString(R.string.create_new_connector_information_postpaid_loai_hop_dong_title));
        searchableDialog.setItems(contractTypes);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int position, ApDomainByType item) {
                if (contractTypeIndex != position) {
                    contractTypeIndex = position;
                    formView.setContractTypeName(contractTypes.get(contractTypeIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Choosing code "03" reloads banks and makes the bank fields required; any other code makes
     * them optional.
     */
    public void showPayMethodDialog() {
        SearchableDialog<ApDomainByType> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog
                .setSearchText(context.getString(R.string.create_new_connector_information_postpaid_hinh_thuc_thanh_toan_title));
        searchableDialog.setItems(payMethods);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int position, ApDomainByType item) {
                if (payMethodIndex != position) {
                    payMethodIndex = position;
                    formView.setPayMethodName(payMethods.get(payMethodIndex).getName());
                    updatePayMethodState();
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Only the index and the name change. buildContract stores the chosen cycle as String.valueOf
     * of its bill cycle code.
     */
    public void showBillCycleDialog() {
        SearchableDialog<CurrBillCycle> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_postpaid_chu_ky_cuoc_title));
        searchableDialog.setItems(billCycles);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<CurrBillCycle>() {
            @Override
            public void onItemSelected(int position, CurrBillCycle item) {
                if (billCycleIndex != position) {
                    billCycleIndex = position;
                    formView.setBillCycleName(billCycles.get(billCycleIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Only the index and the name change; buildContract reads the print method code later.
     */
    public void showPrintMethodDialog() {
        SearchableDialog<ApDomainByType> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_postpaid_chi_tiet_in));
        searchableDialog.setItems(printMethods);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int position, ApDomainByType item) {
                if (printMethodIndex != position) {
                    printMethodIndex = position;
                    formView.setPrintMethodName(printMethods.get(printMethodIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * banks holds the last successful bank load, and bankIndex goes back to 0 on each reload.
     */
    public void showBankDialog() {
        SearchableDialog<Bank> searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_postpaid_ten_ngan_hang_title));
        searchableDialog.setItems(banks);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Bank>() {
            @Override
            public void onItemSelected(int position, Bank item) {
                if (bankIndex != position) {
                    bankIndex = position;
                    formView.setBankName(banks.get(bankIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Holds the six init responses in zip argument order. The first, second and third domain
     * responses are the contract types, pay methods and print methods.
     */
    private class ProductInitData {
        private GetListProductResponse productResponse;

        private GetListSubTypeResponse subTypeResponse;

        private GetApDomainByTypeResponse firstDomainResponse;

        private GetApDomainByTypeResponse secondDomainResponse;

        private GetCurrBillCycleResponse billCycleResponse;

        private GetApDomainByTypeResponse thirdDomainResponse;

        ProductInitData(GetListProductResponse productResponse,
                GetListSubTypeResponse subTypeResponse,
                GetApDomainByTypeResponse firstDomainResponse,
                GetApDomainByTypeResponse secondDomainResponse,
                GetCurrBillCycleResponse billCycleResponse,
                GetApDomainByTypeResponse thirdDomainResponse) {
            this.productResponse = productResponse;
            this.subTypeResponse = subTypeResponse;
            this.firstDomainResponse = firstDomainResponse;
            this.secondDomainResponse = secondDomainResponse;
            this.billCycleResponse = billCycleResponse;
            this.thirdDomainResponse = thirdDomainResponse;
        }

        public GetListProductResponse getProductResponse() {
            return productResponse;
        }

        public GetListSubTypeResponse getSubTypeResponse() {
            return subTypeResponse;
        }

        public GetApDomainByTypeResponse getFirstDomainResponse() {
            return firstDomainResponse;
        }

        public GetApDomainByTypeResponse getSecondDomainResponse() {
            return secondDomainResponse;
        }

        public GetCurrBillCycleResponse getBillCycleResponse() {
            return billCycleResponse;
        }

        public GetApDomainByTypeResponse getThirdDomainResponse() {
            return thirdDomainResponse;
        }
    }

    /**
     * Holds the deposit-type and quota responses zipped by requestDomainsAndQuota.
     */
    private class ApDomainQuotaPair {
        private GetApDomainByTypeResponse domainResponse;

        private GetQuotaByProductCodeResponse quotaResponse;

        public ApDomainQuotaPair(GetApDomainByTypeResponse domainResponse, GetQuotaByProductCodeResponse quotaResponse) {
            this.domainResponse = domainResponse;
            this.quotaResponse = quotaResponse;
        }

        public GetApDomainByTypeResponse getDomainResponse() {
            return domainResponse;
        }

        public GetQuotaByProductCodeResponse getQuotaResponse() {
            return quotaResponse;
        }
    }
}
