/*
 * Holds the form state for connecting a new subscriber in two steps: a customer step shown by the
 * detail view and a subscription step shown by the submit view. It exposes that state to data
 * binding through setters that notify property changes. loadInitialData fetches ID types, bus
 * types, products and subscriber types together, then fills defaults and any known customer
 * details, loads registration types and loads stock models for the first registration type.
 * Choosing a service, product or registration type in a dialog reloads the lists that depend on
 * it. Both views must be attached before loading, because the callbacks use them without null
 * checks. onNextClick validates the customer step, and onConnectClick validates both steps and
 * hands a ConnectSubscriberRequest to the submit view.
 */
package com.jalrolix.mbccs.screen.connector.contract;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.annotation.ConnectPageTypes;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.BusType;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.ContractBank;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.Product;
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
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListRegTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockTypeBySaleServiceCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListSubTypeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListRegTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockTypeBySaleServiceCodeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListSubTypeResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.callback.PositionSelectListener;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.RegexUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func4;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter for both connect views and as the bindable model for their layouts. Each
 * list field is paired with an index field that points at the chosen item, and the name field
 * shown on screen mirrors that item. Dialogs change the index first and then the name.
 */
public class ConnectorInfoViewModel extends BaseObservable implements ConnectContract.ConnectPresenter {

    /**
     * Filled only in the success callback of loadInitialData. The zipped request rejects empty
     * lists, so index 0 exists once loading has finished.
     */
    private List<BusType> busTypes;
    private List<ApDomainByType> apDomainTypes;
    private List<ConnectPageTypes.ConnectPageType> services;
    private List<Product> products;
    private List<SubType> subTypes;
    /**
     * Replaced by every registration type response. It is an empty list rather than null when the
     * server returns nothing, so the subscription step can tell "none available" apart from "not
     * loaded yet".
     */
    private List<RegType> regTypes;

    /**
     * Stock models for the current service, product and registration type. It is null after a
     * failed load or when there is no registration type, and buildSubStockModelRels then produces
     * an empty list.
     */
    private List<StockModel> stockModels;
    private PositionSelectListener stepListener;
    private Customer customer;
    /**
     * Created on the first fillSubscriber call and reused afterwards. Each fill overwrites its
     * fields, except the registration type when the index is out of range.
     */
    private Subscriber subscriber;
    /**
     * Created lazily in initContract at connect time and sent unchanged in the request.
     */
    private Contract contract;
    private ContractBank contractBank;
    private String customerName;
    private String birthDateText;
    private Date createDate;
    private String idNo;
    private String idIssueDate;
    private Date birthDate;
    private Date currentDate;
    private String idExpireDate;
    private Date issueDate;
    private Date expireDate;
    private String idIssuePlace;
    private boolean male;
    private boolean female;
    private boolean idNoEnabled;
    private AddressProvider permanentAddress;
    private AddressProvider contactAddress;
    private String isdn;
    private String serial;
    private String stockModelNames;
    private String nameError;
    private String idNoError;
    private String dateError;
    private String isdnError;
    private String serialError;
    private String busTypeName;
    private String apDomainName;
    private String telServiceName;
    private String productName;
    private String subTypeName;
    private String regTypeName;
    /**
     * Each index starts at 0, so the first item of every list is preselected until the user picks
     * another one in a dialog.
     */
    private int busTypeIndex;
    private int apDomainIndex;
    private int serviceIndex;
    private int productIndex;
    private int subTypeIndex;
    private int regTypeIndex;
    /**
     * Backs hasStockModels(). When true, validateSubscriber requires a serial on every stock model
     * relation.
     */
    private boolean hasStockModels;
    private Context context;
    private QLKhachHangRepository customerRepository;
    private UserRepository userRepository;
    /**
     * Owns every network subscription started here, so that unSubscribe can cancel requests that
     * are still running.
     */
    private CompositeSubscription compositeSubscription;
    private String emptyInputMessage;
    private String loadDataError;
    /**
     * Null, or a customer without custId, means a new customer. In that case the ID number comes
     * from idNoRequest and every image must have content. fillCustomer writes straight into this
     * object when it is present.
     */
    private Customer originalCustomer;
    private ConnectContract.ConnectDetailView view;
    private ConnectContract.ConnectSubmitView submitView;
    private Contract initialContract;
    /**
     * Supplies the ID number for new customers and the subType value of the final connect request.
     */
    private CheckIdNoRequest idNoRequest;
    private List<ImageSelect> imageList;

    /**
     * Only stores its arguments and resolves the two shared messages once. Nothing is loaded until
     * loadInitialData is called, after both views have been attached.
     */
    public ConnectorInfoViewModel(Context context, Customer originalCustomer, Contract contract,
            CheckIdNoRequest idNoRequest) {
        this.context = context;
        customerRepository = QLKhachHangRepository.getInstance();
        userRepository = UserRepository.getInstance();
        compositeSubscription = new CompositeSubscription();
        emptyInputMessage = context.getString(R.string.input_empty);
        loadDataError = context.getString(R.string.error_load_data);

        this.originalCustomer = originalCustomer;
        initialContract = contract;
        this.idNoRequest = idNoRequest;

        imageList = new ArrayList<>();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() cancels the running requests but leaves the CompositeSubscription usable, so
        // loading can start again later.
        compositeSubscription.clear();
    }

    /**
     * Runs once all four initial lists are present. It fills the customer step, starts the
     * asynchronous registration type load, and then removes the detail view's loading indicator
     * without waiting for that load.
     */
    private void loadData() {
        initDefaults();
        initServiceAndProduct();
        view.hideLoading();
    }

    private void initDefaults() {
        // Default values
        setBusTypeName(busTypes.get(busTypeIndex).getName());
        setApDomainName(apDomainTypes.get(apDomainIndex).getName());

        setCreateDate(DateUtils.getDateFifteenYearsAgo());
        setBirthDateText(
                DateUtils.formatDate(DateUtils.getDateFifteenYearsAgo(), "yyyy-MM-dd'T'HH:mm:ssZ",
                        null));
        setCurrentDate(DateUtils.getDateFifteenYearsAgo());
        // After the defaults, so a known customer's own birth date replaces the default one.
        bindCustomer();

        // birthDate is set to the current time, and expireDate to one day later. Calendar is
        // lenient by default, so a month-end day plus one rolls over into the next month's first
        // day instead of failing.
        Calendar calendar = Calendar.getInstance();
        setBirthDate(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        setExpireDate(calendar.getTime());
    }

    /**
     * The product and subscriber type names are set at once. Registration types arrive later
     * through loadRegTypes, which then picks the first one and loads its stock models.
     */
    private void initServiceAndProduct() {
        setTelServiceName(services.get(serviceIndex).getName());
        setProductName(products.get(productIndex).getOfferName());
        loadRegTypes();
        setSubTypeName(subTypes.get(subTypeIndex).getName());
    }

    /**
     * Requires the submit view to be set through setSubmitView, because submitView is used
     * unconditionally. Does nothing when there is no service or product. buildRegTypeRequest runs
     * twice: the first call is only a null check, and the second builds the request that is
     * subscribed.
     */
    private void loadRegTypes() {
        // buildRegTypeRequest returns null when services or products are empty, so nothing is sent
        // and the previous registration types stay as they are.
        if (buildRegTypeRequest() != null) {
            // The indicator is shown only while the submit view reports it is valid, but it is
            // hidden on finish without that check.
            if (submitView.isValid()) {
                submitView.showLoading();
            }

            Subscription subscription = buildRegTypeRequest().subscribe(new ActivityResultSubscriber<GetListRegTypeResponse>() {
                @Override
                public void onSuccess(GetListRegTypeResponse response) {
                    // A null response, a null list or an empty list all leave regTypes as a new
                    // empty list. selectFirstRegType then clears the name and the stock models.
                    if (response == null || response.getRegTypeList() == null
                            || response.getRegTypeList().size() == 0) {
                        regTypes = new ArrayList<>();
                    } else {
                        if (regTypes != null && regTypes.size() != 0) {
                            // Empties the previous list object in place before the field points at
                            // the new one, so any holder of the old reference sees an empty list.
                            regTypes.clear();
                        }
                        regTypes = response.getRegTypeList();
                    }

                    // After each reload the selection always goes back to the first entry, because
                    // the previous index may not exist in the new list.
                    selectFirstRegType();
                }

                @Override
                public void onError(BaseException error) {
                    submitView.showServerError(error);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    submitView.hideLoading();
                }
            });

            compositeSubscription.add(subscription);
        }
    }

    /**
     * Resets the index to 0, then either clears the registration type name, the stock models and
     * the flag, or shows the first name and fetches its stock models. With a list of three
     * entries, the first entry is chosen whatever was picked before.
     */
    private void selectFirstRegType() {
        regTypeIndex = 0;
        if (regTypes == null || regTypes.size() == 0) {
            setRegTypeName("");
            stockModels = null;
            setHasStockModels(false);
        } else {
            setRegTypeName(regTypes.get(regTypeIndex).getName());
            loadStockModels();
        }
    }

    /**
     * Precondition: regTypes holds an entry at regTypeIndex. Both callers ensure this,
     * selectFirstRegType through its non-empty branch and the registration type dialog because it
     * only opens on a non-empty list. The request combines the chosen service, registration type
     * and product.
     */
    private void loadStockModels() {
        if (submitView.isValid()) {
            submitView.showLoading();
        }
        GetListStockTypeBySaleServiceCodeRequest wsRequest = new GetListStockTypeBySaleServiceCodeRequest();
        wsRequest.setSystemCode("CM_PRE");
        wsRequest.setTelServiceId(String.valueOf(services.get(serviceIndex).getTelServiceId()));
        wsRequest.setReasonId(String.valueOf(regTypes.get(regTypeIndex).getReasonId()));
        wsRequest.setProductCode(products.get(productIndex).getOfferCode());

        DataRequest<GetListStockTypeBySaleServiceCodeRequest> request =
                new DataRequest<GetListStockTypeBySaleServiceCodeRequest>();
        request.setWsRequest(wsRequest);
        request.setWsCode("WS_getListStockTypeBySaleServiceCode");

        Subscription subscription = customerRepository.getListStockTypeBySaleServiceCode(request)
                .subscribe(new ActivityResultSubscriber<GetListStockTypeBySaleServiceCodeResponse>() {
                    @Override
                    public void onSuccess(GetListStockTypeBySaleServiceCodeResponse response) {
                        // A null response or list is passed to this subscriber's own onError,
                        // which clears stockModels and hasStockModels.
                        if (response == null || response.getStockModelList() == null) {
                            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                            baseErrorResponse.setError("201", loadDataError);
                            onError(BaseException.toServerError(baseErrorResponse));
                        } else {
                            stockModels = response.getStockModelList();
                            // hasStockModels is true only for a non-empty list. An empty list is
                            // kept as stockModels but turns the flag off.
                            setHasStockModels(response.getStockModelList().size() != 0);
                        }
                    }

                    @Override
                    public void onError(BaseException error) {
                        // On failure the stock models of the previous reg type are dropped.
                        stockModels = null;
                        setHasStockModels(false);
                        submitView.showServerError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        submitView.hideLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Asks for the list used as ID types. fillCustomer later stores the chosen item's code as the
     * customer's ID type.
     */
    private Observable<GetApDomainByTypeResponse> buildApDomainRequest() {
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest rq = new GetApDomainByTypeRequest();
        rq.setType("301");
        rq.setSubType("1");
        request.setWsRequest(rq);
        request.setWsCode("WS_getApDomainByType");
        return customerRepository.getApDomainByType(request);
    }

    private Observable<GetListBusTypeResponse> buildBusTypeRequest() {
        GetListBusTypeRequest busTypeRequest = new GetListBusTypeRequest();
        DataRequest<GetListBusTypeRequest> request = new DataRequest<>();
        request.setWsRequest(busTypeRequest);
        request.setWsCode("WS_getListBusType");
        return customerRepository.getListBusType(request);
    }

    /**
     * Reads the staff code from the stored user info, so a user must already be signed in with
     * staff info when loading starts.
     */
    private Observable<GetListProductResponse> buildProductRequest() {
        GetListProductRequest productRequest = new GetListProductRequest();
        productRequest.setSubType("1");
        productRequest.setTelServiceId(1);
        productRequest.setStaffCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());
        DataRequest<GetListProductRequest> requestDataRequest = new DataRequest<>();
        requestDataRequest.setWsRequest(productRequest);
        requestDataRequest.setWsCode("WS_getListProduct");
        return customerRepository.getListProduct(requestDataRequest);
    }

    private Observable<GetListSubTypeResponse> buildSubTypeRequest() {
        GetListSubTypeRequest subTypeRequest = new GetListSubTypeRequest();
        subTypeRequest.setServiceType("M");

        DataRequest<GetListSubTypeRequest> serviceTypeRequest = new DataRequest<>();
        serviceTypeRequest.setWsRequest(subTypeRequest);
        serviceTypeRequest.setWsCode("WS_getListSubType");
        return customerRepository.getListSubType(serviceTypeRequest);
    }

    /**
     * Returns null instead of an Observable when there is no service or product to ask about.
     * Callers must check for null before subscribing. The request carries the chosen service id,
     * the chosen product code, and the staff's channel type and code.
     */
    private Observable<GetListRegTypeResponse> buildRegTypeRequest() {
        Observable<GetListRegTypeResponse> result;
        if (services == null || services.size() == 0 || products == null || products.size() == 0) {
            result = null;
        } else {
            GetListRegTypeRequest request = new GetListRegTypeRequest();
            request.setSubType("1");
            request.setTelServiceId(services.get(serviceIndex).getTelServiceId());
            request.setProductCode(products.get(productIndex).getOfferCode());
            request.setChannelTypeId(String.valueOf(userRepository.getUserInfo().getStaffInfo().getChannelTypeId()));
            request.setStaffCode(userRepository.getUserInfo().getStaffInfo().getStaffCode());
            DataRequest<GetListRegTypeRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsRequest(request);
            dataRequest.setWsCode("WS_getListRegType");
            result = customerRepository.getListRegType(dataRequest);
        }
        return result;
    }

    /**
     * Copies the form into customer. Fields bound to this model (name, ID number, issue place,
     * sex) are read from here, while the address, birth date and ID dates are read from the detail
     * view. For a known customer the original object is changed in place, because customer and
     * originalCustomer then refer to the same object.
     */
    private void fillCustomer() {
        if (originalCustomer == null) {
            customer = new Customer();
        } else {
            customer = originalCustomer;
        }
        AddressProvider optionPicker = view.getOptionPicker();
        customer.setAddress(optionPicker.getAddress());
        customer.setAreaCode(optionPicker.getPrecinctData().getAreaCode());
        customer.setBirthDate(view.getBirthDate());
        customer.setBusType(busTypes.get(busTypeIndex).getBusType());
        customer.setDistrict(optionPicker.getDistrictData().getDistrict());
        customer.setIdIssueDate(view.getIdIssueDate());
        customer.setIdIssuePlace(getIdIssuePlace());
        customer.setIdNo(getIdNo());
        customer.setIdType(apDomainTypes.get(apDomainIndex).getCode());
        customer.setName(getCustomerName());
        customer.setPrecinct(optionPicker.getPrecinctData().getPrecinct());
        customer.setProvince(optionPicker.getProvinceData().getProvince());
        // Sex is stored as "M" when the male flag is set and as "F" otherwise, so the female flag
        // is never read here.
        customer.setSex(male ? "M" : "F");
        customer.setIdExpireDate(view.getIdExpireDate());

        // Takes the detail view's current image list, replacing the copy made in bindCustomer.
        // allImagesValid checks this list.
        imageList = view.getImageList();
    }

    /**
     * Builds the subscriber part of the request. Its address comes from the submit view's picker,
     * not from the customer step. The create time and start time are taken when this method runs,
     * so they reflect the moment of validation.
     */
    private void fillSubscriber() {
        if (subscriber == null) {
            subscriber = new Subscriber();
        }
        AddressProvider optionPicker = submitView.getOptionPicker();

        subscriber.setCreateDate(DateUtils.getCurrentIsoTime());
        subscriber.setDeposit(null);
        subscriber.setImsi(null);
        subscriber.setIsdn(getIsdn());
        subscriber.setPayType(null);
        subscriber.setProductCode(products.get(productIndex).getOfferCode());
        subscriber.setPromotionCode(null);
        // Guards against an index beyond a shorter or empty list. In that case any registration
        // type set by an earlier call is kept, and validateSubscriber separately rejects an empty
        // list.
        if (regTypes != null && regTypes.size() > regTypeIndex) {
            subscriber.setRegType(regTypes.get(regTypeIndex).getType());
        }
        subscriber.setSerial(getSerial());
        subscriber.setServiceType(services.get(serviceIndex).getServiceType());
        subscriber.setTelecomServiceID(services.get(serviceIndex).getTelServiceId());
        subscriber.setShopCode(null);
        subscriber.setStaDatetime(DateUtils.getCurrentIsoTime());
        subscriber.setUserCreated(null);
        subscriber.setUserUsing(null);
        subscriber.setSubType(subTypes.get(subTypeIndex).getSubType());
        subscriber.setListSubStockModelRel(buildSubStockModelRels());
        subscriber.setAddressCode(optionPicker.getAddress());
        subscriber.setProvince(optionPicker.getProvinceData().getProvince());
        subscriber.setDistrict(optionPicker.getDistrictData().getDistrict());
        subscriber.setPrecinct(optionPicker.getPrecinctData().getPrecinct());
    }

    private void initContract() {
        if (contract == null) {
            contract = new Contract();
        }
    }

    private void initContractBank() {
        if (contractBank == null) {
            contractBank = new ContractBank();
        }
    }

    /**
     * Makes one relation per stock model, copying its serial, model id and quantity. When
     * stockModels is null the result is an empty list, not null.
     */
    private List<SubStockModelRel> buildSubStockModelRels() {
        List<SubStockModelRel> list = new ArrayList<SubStockModelRel>();
        if (stockModels != null) {
            for (StockModel stockModel : stockModels) {
                SubStockModelRel rel = new SubStockModelRel();
                rel.setSerial(stockModel.getSerial());
                rel.setStockModelId(stockModel.getStockModelId());
                rel.setQuantity(stockModel.getQuantity());
                list.add(rel);
            }
        }

        return list;
    }

    /**
     * Applies only to new customers, where every image must have non-blank content. An empty image
     * list passes. For a known customer the method always returns true.
     */
    private boolean allImagesValid() {
        if (originalCustomer == null || originalCustomer.getCustId() == null) {
            for (ImageSelect imageSelect : imageList) {
                if (StringUtils.isBlank(imageSelect.getContent())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Must run before fillContactAddressFromCustomer and before the connect request is built,
     * because it is the call that fills customer. When the issue date is not before the expiry
     * date, the name and ID number checks are skipped, so only that one error is reported.
     */
    boolean validateCustomer() {
        boolean valid = true;
        // Validate
        fillCustomer();
        // Both dates are parsed with the same pattern and compared in milliseconds. Equal
        // timestamps also fail, because the test is >=.
        if (DateUtils.parseMillis(customer.getIdIssueDate(), "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                >= DateUtils.parseMillis(customer.getIdExpireDate(), "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())) {
            valid = false;
            view.onIssueDateNotBeforeExpiry();
        } else {
            // Accepts 1 to 100 characters with no digits and none of the listed symbols. For
            // example "Ab" passes, while "A1" and an empty name fail.
            if (!RegexUtils.matches(customer.getName(), "^[^0-9*$#@!&<>():;\\?\\+\\-\\[\\]\\{\\}]{1,100}$")) {
                valid = false;
                setNameError(context.getString(R.string.create_new_connector_information_validate_name));
            }

            if (StringUtils.isBlank(customer.getIdNo())) {
                valid = false;
                setIdNoError(emptyInputMessage);
            }
        }

        return valid;
    }

    /**
     * Checks every rule instead of stopping at the first failure, so the registration type, serial
     * and ISDN errors can all appear together. The stock model serial check is the exception: it
     * returns false at once.
     */
    private boolean validateSubscriber() {
        boolean valid = true;
        fillSubscriber();

        if (regTypes == null || regTypes.size() == 0) {
            valid = false;
            submitView.onRegTypeMissing();
        }

        if (StringUtils.isBlank(subscriber.getSerial())) {
            valid = false;
            setSerialError(emptyInputMessage);
        }

        if (StringUtils.isBlank(subscriber.getIsdn())) {
            valid = false;
            setIsdnError(emptyInputMessage);
        }

        // Each relation needs a real serial. A blank value, or the literal text "null", counts as
        // missing.
        if (hasStockModels()) {
            for (SubStockModelRel rel : subscriber.getListSubStockModelRel()) {
                if (StringUtils.isBlank(rel.getSerial()) || rel.getSerial().equals("null")) {
                    submitView.onStockSerialMissing();
                    return false;
                }
            }
        }

        return valid;
    }

    public AddressProvider getContactAddress() {
        return contactAddress;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getSerial() {
        return serial;
    }

    public String getStockModelNames() {
        return stockModelNames;
    }

    public String getTelServiceName() {
        return telServiceName;
    }

    public String getProductName() {
        return productName;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getRegTypeName() {
        return regTypeName;
    }

    public String getIsdnError() {
        return isdnError;
    }

    public String getSerialError() {
        return serialError;
    }

    public String getNameError() {
        return nameError;
    }

    public String getIdNoError() {
        return idNoError;
    }

    public String getDateError() {
        return dateError;
    }

    public boolean hasStockModels() {
        return hasStockModels;
    }

    /**
     * Copies the province, district, precinct and address from customer. customer is set only by
     * fillCustomer, so validateCustomer must have run first.
     */
    void fillContactAddressFromCustomer() {
        final AddressProvider contactAddress = new AddressProvider();
        contactAddress.setProvince(customer.getProvince());
        contactAddress.setDistrict(customer.getDistrict());
        contactAddress.setPrecinct(customer.getPrecinct());
        contactAddress.setAddress(customer.getAddress());
        setContactAddress(contactAddress);
    }

    /**
     * The dialog is shown through the support fragment manager, so context must be an
     * AppCompatActivity or the cast fails. The same rule applies to the other dialogs.
     */
    public void showBusTypeDialog() {
        SearchableDialog<BusType> oDialog = new SearchableDialog<>();
        oDialog.setSearchText(
                context.getString(R.string.create_new_connector_information_loai_khach_hang_title));
        oDialog.setItems(busTypes);
        oDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<BusType>() {
            @Override
            public void onItemSelected(int index, BusType selectItem) {
                busTypeIndex = index;
                setBusTypeName(busTypes.get(busTypeIndex).getName());
            }
        });
        oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
    }

    public void showApDomainDialog() {
        SearchableDialog<ApDomainByType> oDialog = new SearchableDialog<>();
        oDialog.setSearchText(context.getString(R.string.fragment_create_update_information_create_loai_giay_to));
        oDialog.setItems(apDomainTypes);
        oDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ApDomainByType>() {
            @Override
            public void onItemSelected(int index, ApDomainByType selectItem) {
                apDomainIndex = index;
                setApDomainName(apDomainTypes.get(apDomainIndex).getName());
            }
        });
        oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
    }

    public void showServiceDialog() {
        SearchableDialog<ConnectPageTypes.ConnectPageType> oDialog = new SearchableDialog<>();
        oDialog.setSearchText(context.getString(R.string.service));
        oDialog.setItems(services);
        oDialog.setOnItemSelectedListener(
                new SearchableDialog.OnItemSelectedListener<ConnectPageTypes.ConnectPageType>() {
                    @Override
                    public void onItemSelected(int index, ConnectPageTypes.ConnectPageType selectItem) {
                        // Unlike the product, subscriber type and registration type dialogs, this
                        // one reloads registration types even when the same service is picked
                        // again.
                        serviceIndex = index;
                        setTelServiceName(services.get(serviceIndex).getName());
                        loadRegTypes();
                    }
                });
        oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
    }

    public void showProductDialog() {
        SearchableDialog<Product> oDialog = new SearchableDialog<>();
        oDialog.setSearchText(context.getString(R.string.fragment_create_update_information_create_goi_cuoc));
        oDialog.setItems(products);
        oDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Product>() {
            @Override
            public void onItemSelected(int index, Product selectItem) {
                // Picking the product that is already selected does nothing, which avoids a
                // needless reload of registration types.
                if (productIndex != index) {
                    productIndex = index;
                    setProductName(products.get(productIndex).getOfferName());
                    loadRegTypes();
                }
            }
        });
        oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
    }

    public void showSubTypeDialog() {
        SearchableDialog<SubType> oDialog = new SearchableDialog<>();
        oDialog.setSearchText(context.getString(R.string.connector_mobile_loai_thue_bao));
        oDialog.setItems(subTypes);
        oDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<SubType>() {
            @Override
            public void onItemSelected(int index, SubType selectItem) {
                // Only the name changes here. Registration types are not requested by subscriber
                // type, so nothing is reloaded.
                if (subTypeIndex != index) {
                    subTypeIndex = index;
                    setSubTypeName(subTypes.get(subTypeIndex).getName());
                }
            }
        });
        oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
    }

    public void showRegTypeDialog() {
        // With no registration types there is nothing to choose, so the same load-error message
        // used elsewhere is shown as a server error instead of an empty dialog.
        if (regTypes == null || regTypes.size() == 0) {
            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
            baseErrorResponse.setError("201", loadDataError);
            submitView.showServerError(BaseException.toServerError(baseErrorResponse));
        } else {
            SearchableDialog<RegType> oDialog = new SearchableDialog<>();
            oDialog.setSearchText(context.getString(R.string.create_new_connector_information_hinh_thuc_hoa_mang_title));
            oDialog.setItems(regTypes);
            oDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<RegType>() {
                @Override
                public void onItemSelected(int index, RegType selectItem) {
                    // A different registration type needs its own stock models. Picking the
                    // current one keeps the existing stock models.
                    if (regTypeIndex != index) {
                        regTypeIndex = index;
                        setRegTypeName(regTypes.get(regTypeIndex).getName());
                        loadStockModels();
                    }
                }
            });
            oDialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "");
        }
    }

    /**
     * Attaches the view and gives it this presenter back. This must happen before loadInitialData,
     * which calls view.showLoading at once.
     */
    public void setDetailView(ConnectContract.ConnectDetailView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Must also be attached before loading, because loadRegTypes and loadStockModels call the
     * submit view in their callbacks without null checks.
     */
    public void setSubmitView(ConnectContract.ConnectSubmitView submitView) {
        this.submitView = submitView;
        submitView.setPresenter(this);
    }

    public void setStepListener(PositionSelectListener stepListener) {
        this.stepListener = stepListener;
    }

    public void setPermanentAddress(AddressProvider provider) {
        this.permanentAddress = provider;
        notifyPropertyChanged(6);
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(109);
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(102);
    }

    public void setImageList(List<ImageSelect> imageListRefresh) {
        imageList = imageListRefresh;
        notifyPropertyChanged(82);
    }

    public void setMale(boolean male) {
        this.male = male;
        notifyPropertyChanged(12);
    }

    /**
     * Shows loading on the detail view and subscribes to the zipped initial requests. On success
     * the four lists are stored (the services list comes from ConnectPageTypes rather than from a
     * request) and loadData fills the form. Any failure, including an empty list, ends loading
     * with an error shown on the detail view.
     */
    void loadInitialData() {
        view.showLoading();
        Subscription subscription =
                zipInitialRequests().subscribe(new ActivityResultSubscriber<ConnectorResponses>() {
                    @Override
                    public void onSuccess(ConnectorResponses responses) {
                        busTypes = responses.getBusTypeResponse().getBusTypeList();
                        apDomainTypes = responses.getApDomainResponse().getApDomainByTypeList();
                        products = responses.getProductResponse().getListProduct();
                        subTypes = responses.getSubTypeResponse().getSubTypeList();
                        services = ConnectPageTypes.getAll();
                        loadData();
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        view.showError(error);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Does nothing when no step listener has been set. The same holds for goToFirstStep and the
     * step moves in the click handlers.
     */
    void selectStep(int position) {
        if (stepListener != null) {
            stepListener.onPositionSelected(position);
        }
    }

    public void setContactAddress(AddressProvider provider) {
        this.contactAddress = provider;
        notifyPropertyChanged(7);
    }

    public void setBirthDateText(String birthDateText) {
        this.birthDateText = birthDateText;
        notifyPropertyChanged(65);
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
        notifyPropertyChanged(103);
    }

    /**
     * Stores the models and rebuilds the display text with " - " between names. For example the
     * names A, B and C become "A - B - C". A null or empty list leaves the previous text in place,
     * and hasStockModels is not updated here.
     */
    public void setStockModels(List<StockModel> stockModels) {
        this.stockModels = stockModels;
        if (stockModels != null && stockModels.size() != 0) {
            StringBuilder stockModelsString = new StringBuilder();
            int size = stockModels.size();
            for (int i = 0; i < size; i++) {
                stockModelsString.append(stockModels.get(i).getStockModelName());
                if (i != size - 1) {
                    stockModelsString.append(" - ");
                }
            }
            setStockModelNames(stockModelsString.toString());
        }
    }

    public void setFemale(boolean female) {
        this.female = female;
        notifyPropertyChanged(11);
    }

    public void clearInputs() {
        if (view != null) {
            view.clearInputs();
        }
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        notifyPropertyChanged(183);
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
        notifyPropertyChanged(106);
    }

    public void setIdNoEnabled(boolean idNoEnabled) {
        this.idNoEnabled = idNoEnabled;
        notifyPropertyChanged(71);
    }

    public void goToFirstStep() {
        if (stepListener != null) {
            stepListener.onPositionSelected(0);
        }
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
        notifyPropertyChanged(66);
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
        notifyPropertyChanged(107);
    }

    public void setHasStockModels(boolean hasStockModels) {
        this.hasStockModels = hasStockModels;
        notifyPropertyChanged(136);
    }

    /**
     * Moves to step 1 only when the customer is valid and the image rule holds. When images are
     * missing, the detail view's onImageMissing is called instead.
     */
    public void onNextClick() {
        // validateCustomer also fills customer and takes the image list from the detail view, so
        // the image check that follows sees the current images.
        if (validateCustomer()) {
            if (!allImagesValid()) {
                view.onImageMissing();
            } else {
                if (stepListener != null) {
                    stepListener.onPositionSelected(1);
                }
            }
        }
    }

    public void setIdExpireDate(String idExpireDate) {
        this.idExpireDate = idExpireDate;
        notifyPropertyChanged(117);
    }

    /**
     * Checks run in order: the customer step, then the images, then the subscriber step. A
     * customer failure sends the user back to step 0. Missing images are reported on the detail
     * view without changing step. A subscriber failure leaves the user on the current step with
     * its errors shown.
     */
    public void onConnectClick() {
        if (!validateCustomer()) {
            if (stepListener != null) {
                stepListener.onPositionSelected(0);
            }
        } else {
            if (!allImagesValid()) {
                view.onImageMissing();
            } else {
                if (validateSubscriber()) {
                    submitView.showLoading();
                    UserInfo userInfo = userRepository.getUserInfo();

                    // The contract and contract bank are created empty only when absent, so
                    // repeated connect attempts reuse the same objects.
                    initContract();
                    initContractBank();

                    ConnectSubscriberRequest request = new ConnectSubscriberRequest();
                    request.setContract(contract);
                    request.setCustomer(customer);
                    request.setSubscriber(subscriber);
                    request.setContractBank(contractBank);
                    request.setStaffCode(userInfo.getStaffInfo().getStaffCode());
                    request.setShopCode(userInfo.getShop().getShopCode());
                    request.setSubType(idNoRequest.getSubType());
                    request.setOwnerType(2);
                    request.setOwnerId(userInfo.getStaffInfo().getStaffId());
                    request.setChannelTypeId(null);

                    // The actual submission is left to the submit view, which receives the
                    // request, the user info and the current images.
                    submitView.connectSubscriber(request, userInfo, imageList);

                    // Hide the loading indicator shortly after the request is handed over.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (submitView != null) {
                                submitView.hideLoading();
                            }
                        }
                    }, 300);
                }
            }
        }
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
        notifyPropertyChanged(121);
    }

    /**
     * Passes the current stock model list, which may be null after a failed or empty registration
     * type load.
     */
    public void onStockModelClick() {
        submitView.showStockModels(stockModels);
    }

    public void setBusTypeName(String busTypeName) {
        this.busTypeName = busTypeName;
        notifyPropertyChanged(63);
    }

    public void setApDomainName(String apDomainName) {
        this.apDomainName = apDomainName;
        notifyPropertyChanged(118);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
        notifyPropertyChanged(94);
    }

    public String getBirthDateText() {
        return birthDateText;
    }

    public void setSerial(String serial) {
        this.serial = serial;
        notifyPropertyChanged(134);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setStockModelNames(String stockModelNames) {
        this.stockModelNames = stockModelNames;
        notifyPropertyChanged(84);
    }


    public String getIdNo() {
        return idNo;
    }

    public void setTelServiceName(String telServiceName) {
        this.telServiceName = telServiceName;
        notifyPropertyChanged(172);
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(173);
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
        notifyPropertyChanged(175);
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setRegTypeName(String regTypeName) {
        this.regTypeName = regTypeName;
        notifyPropertyChanged(174);
    }

    public String getIdExpireDate() {
        return idExpireDate;
    }

    public void setIsdnError(String isdnError) {
        this.isdnError = isdnError;
        notifyPropertyChanged(95);
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setSerialError(String serialError) {
        this.serialError = serialError;
        notifyPropertyChanged(135);
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setNameError(String nameError) {
        this.nameError = nameError;
        notifyPropertyChanged(110);
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public void setIdNoError(String idNoError) {
        this.idNoError = idNoError;
        notifyPropertyChanged(184);
    }

    public AddressProvider getPermanentAddress() {
        return permanentAddress;
    }

    public boolean isMale() {
        return male;
    }

    public boolean isFemale() {
        return female;
    }

    public boolean isIdNoEnabled() {
        return idNoEnabled;
    }

    public List<ImageSelect> getImageList() {
        return imageList;
    }

    public String getBusTypeName() {
        return busTypeName;
    }

    public String getApDomainName() {
        return apDomainName;
    }

    /**
     * Two cases. A new customer gets the ID number from idNoRequest and defaults to male. A known
     * customer gets the name, birth date text, sex, ID details and permanent address filled in. In
     * both cases the ID number field is disabled.
     */
    private void bindCustomer() {
        if (originalCustomer == null || originalCustomer.getCustId() == null) {
            setIdNo(idNoRequest.getIdNo());
            setIdNoEnabled(false);
            setMale(true);
            setFemale(false);
        } else {
            setCustomerName(originalCustomer.getName());
            setBirthDateText(originalCustomer.getBirthDate());

            // Only an exact "M" selects male. null, "F" or any other value selects female.
            if (originalCustomer.getSex() == null || !originalCustomer.getSex().equals("M")) {
                setMale(false);
                setFemale(true);
            } else {
                setMale(true);
                setFemale(false);
            }

            setIdNo(originalCustomer.getIdNo());
            setIdNoEnabled(false);
            setIdIssueDate(originalCustomer.getIdIssueDate());
            setIdExpireDate(originalCustomer.getIdExpireDate());
            setIdIssuePlace(originalCustomer.getIdIssuePlace());

            AddressProvider provider = new AddressProvider();
            provider.setProvince(originalCustomer.getProvince());
            provider.setDistrict(originalCustomer.getDistrict());
            provider.setPrecinct(originalCustomer.getPrecinct());
            provider.setAddress(originalCustomer.getAddress());
            setPermanentAddress(provider);
        }

        // Copies each image of the original customer into new ImageSelect objects, so edits to the
        // list here do not change the original customer's images. Because imageList is appended
        // to, images are added again each time this runs.
        if (originalCustomer != null && originalCustomer.getImageSelectList() != null) {

            for (ImageSelect imageSelect : originalCustomer.getImageSelectList()) {
                ImageSelect image =
                        new ImageSelect(imageSelect.getName(), imageSelect.getContent(), imageSelect.getTitle());
                imageList.add(image);
            }
            setImageList(imageList);
        }
    }

    /**
     * zip emits once, when all four requests have each emitted, and any single failure fails the
     * whole load. flatMap then turns a null response or a null or empty list into an error that
     * carries code "201" and the load-error message, so the success path can rely on every list
     * having a first item.
     */
    private Observable<ConnectorResponses> zipInitialRequests() {
        return Observable.zip(buildApDomainRequest(),
                buildBusTypeRequest(),
                buildProductRequest(),
                buildSubTypeRequest(),
                new Func4<GetApDomainByTypeResponse, GetListBusTypeResponse, GetListProductResponse, GetListSubTypeResponse, ConnectorResponses>() {
                    @Override
                    public ConnectorResponses call(GetApDomainByTypeResponse apDomainResponse,
                            GetListBusTypeResponse busTypeResponse,
                            GetListProductResponse productResponse, GetListSubTypeResponse subTypeResponse) {
                        return new ConnectorResponses(apDomainResponse, busTypeResponse, productResponse, subTypeResponse);
                    }
                })
                .flatMap(new Func1<ConnectorResponses, Observable<ConnectorResponses>>() {
                    @Override
                    public Observable<ConnectorResponses> call(ConnectorResponses responses) {
                        GetApDomainByTypeResponse apDomainResponse = responses.getApDomainResponse();
                        GetListBusTypeResponse busTypeResponse = responses.getBusTypeResponse();
                        GetListProductResponse productResponse = responses.getProductResponse();
                        GetListSubTypeResponse subTypeResponse = responses.getSubTypeResponse();
                        if (apDomainResponse == null || apDomainResponse.getApDomainByTypeList() == null
                                || apDomainResponse.getApDomainByTypeList().size() == 0 ||
                                busTypeResponse == null || busTypeResponse.getBusTypeList() == null
                                || busTypeResponse.getBusTypeList().size() == 0 ||
                                productResponse == null || productResponse.getListProduct() == null
                                || productResponse.getListProduct().size() == 0 ||
                                subTypeResponse == null || subTypeResponse.getSubTypeList() == null
                                || subTypeResponse.getSubTypeList().size() == 0) {

                            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                            baseErrorResponse.setError("201", loadDataError);
                            return Observable.error(BaseException.toServerError(baseErrorResponse));
                        } else {
                            return Observable.just(responses);
                        }
                    }
                });
    }

    /**
     * Carries the four initial responses together from the zip through the emptiness check to the
     * subscriber. Its fields are only set in the constructor.
     */
    private class ConnectorResponses {
        private GetApDomainByTypeResponse apDomainResponse;
        private GetListBusTypeResponse busTypeResponse;
        private GetListProductResponse productResponse;
        private GetListSubTypeResponse subTypeResponse;

        ConnectorResponses(GetApDomainByTypeResponse apDomainResponse, GetListBusTypeResponse busTypeResponse,
                GetListProductResponse productResponse, GetListSubTypeResponse subTypeResponse) {
            this.apDomainResponse = apDomainResponse;
            this.busTypeResponse = busTypeResponse;
            this.productResponse = productResponse;
            this.subTypeResponse = subTypeResponse;
        }

        GetApDomainByTypeResponse getApDomainResponse() {
            return apDomainResponse;
        }

        GetListBusTypeResponse getBusTypeResponse() {
            return busTypeResponse;
        }

        GetListProductResponse getProductResponse() {
            return productResponse;
        }

        GetListSubTypeResponse getSubTypeResponse() {
            return subTypeResponse;
        }
    }
}
