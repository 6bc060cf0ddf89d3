/*
 * Drives a screen that registers, clones or updates a subscriber's customer details. It keeps
 * data-binding observables that the layout reads and writes, loads picker lists from remote
 * services, and builds Customer, Subscriber and Contract objects from the form. It sends them to
 * register or update services. setupMode must run before loadData, because the mode and the loaded
 * customer, subscriber and contract decide which lists load and how bindDataToView fills the form.
 * submit validates, then reaches submitRegister either after an OTP check or directly. A response
 * listing image names leads to uploadImages, whose success triggers a confirm call, and in
 * create-mode flow assignComplete ends the chain. Every request subscription goes into one
 * CompositeSubscription, and unSubscribe clears it.
 */
package com.jalrolix.mbccs.screen.information.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.BusType;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.GetSubInfoByIsdnRepository;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest;
import com.jalrolix.mbccs.data.source.remote.request.CheckOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterCustomerInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.AssignCompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CheckOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBusTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterCustomerInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.SpinnerApDomain;
import com.jalrolix.mbccs.data.source.remote.response.UpdateAllSubInfoResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.RegexUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.util.UploadImageBuilder;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.widget.address.AddressProvider;
import com.jalrolix.mbccs.service.receiver.CustomUploadImageReceiver;
import com.jalrolix.mbccs.service.service.UploadImageService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

/**
 * Extends BaseObservable so setSelectedImages can raise a data-binding change. All screen effects
 * go through the InformationContract view interface passed in, so this class holds state and
 * request logic only.
 */
public class CreateInformationPresenter extends BaseObservable
        implements InformationContract.InformationPresenter {

    /**
     * Null constants of fixed types, used in conditional expressions passed to setters so the null
     * branch has the setter's parameter type.
     */
    private final String nullString = null;
    private final Integer nullInteger = null;
    private final Long nullLong = null;
    private Context context;
    private InformationContract.InformationView view;
    private QLKhachHangRepository customerRepository;
    private GetSubInfoByIsdnRepository subInfoRepository;
    private UserRepository userRepository;
    private CompositeSubscription subscriptions;
    private int
            mode; // Create mode value is 1. Clone mode value is 2. Update mode value is 3.
    /**
     * setupMode sets registerResponse in modes 1 and 2, and allSubInfoResponse in mode 3;
     * bindDataToView fills the form only when one of them is non-null.
     */
    private GetRegisterSubInfoResponse registerResponse;
    private GetAllSubInfoResponse allSubInfoResponse;
    // Customer id returned by the last register or update call
    public Long custId;
    /**
     * Taken from the response given to setupMode; contract is set only in mode 3. buildCustomer
     * and buildSubscriber write form values onto these same objects when they exist, so a rebuild
     * changes the loaded objects in place.
     */
    private Customer customer;
    private Subscriber subscriber;
    private Contract contract;
    // Cac List danh sach de bo vao spinner
    private List<ApDomainByType> idTypes;
    private List<ApDomainByType> paymentMethods;
    /**
     * Positions in idTypes, paymentMethods and busTypes. bindDataToView resets each one to 0 when
     * its list is present, then may move it to the entry matching the loaded record; the picker
     * dialogs update it on selection.
     */
    private int selectedIdTypeIndex;
    private int selectedPaymentIndex;
    private int selectedBusTypeIndex;
    private List<BusType> busTypes;
    private final int maxImageCount = 100;

    /**
     * Read from R.string.input_empty in the constructor and used as the error text for every blank
     * required field, including the OTP.
     */
    private String inputEmptyMessage = null;
    /**
     * Form text bound by the layout; buildCustomer and buildSubscriber read isdn, serial,
     * customerName and idNumber from here when a request is built.
     */
    public ObservableField<String> titleText;
    public ObservableField<String> actionText;
    public ObservableField<String> isdn;
    public ObservableField<String> serial;
    public ObservableField<String> customerName;
    public ObservableField<String> idNumber;
    public ObservableField<String> customerTypeLabel;
    public ObservableField<String> contactName;
    public ObservableField<String> shopCode;
    public ObservableField<AddressProvider> addressInfo;
    public ObservableField<String> otp;
    public ObservableField<String> birthDate;
    public ObservableField<String> idIssueDate;
    public ObservableField<String> idExpireDate;

    // Fields error
    public ObservableField<String> isdnError;
    public ObservableField<String> serialError;
    public ObservableField<String> nameError;
    public ObservableField<String> idNumberError;
    public ObservableField<String> otpError;
    /**
     * Flags bound by the layout. bindDataToView clears several of them for a loaded or approved
     * record; in this class they are only written, never read back.
     */
    public ObservableBoolean idNumberHidden;
    public ObservableBoolean customerNew;
    private ObservableBoolean initialized;
    public ObservableBoolean reviewEnabled;
    public ObservableBoolean maleChecked;
    public ObservableBoolean femaleChecked;
    public ObservableBoolean noticeSms;
    public ObservableBoolean noticeEmail;
    public ObservableBoolean noticePaper;
    public ObservableBoolean contractVisible;
    public ObservableBoolean updateMode;
    /**
     * clearEditField checks isdnEditable and serialEditable before it empties those fields, so a
     * value locked from a loaded subscriber survives the clear action.
     */
    public ObservableBoolean isdnEditable, serialEditable, passportEditable;
    /**
     * startDate begins fifteen years back, the same starting point as birthDate in the
     * constructor.
     */
    public ObservableField<Date> startDate;
    public ObservableField<Date> endDate;
    public ObservableBoolean registerMode;
    public ObservableBoolean idTypeLocked;
    public ObservableBoolean offerLocked;
    public ObservableBoolean paymentLocked;
    public ObservableBoolean contactLocked;
    public ObservableBoolean addressLocked;
    public ObservableBoolean nameLocked;
    public ObservableBoolean imageLocked;
    public ObservableBoolean serialScanEnabled;
    public ObservableBoolean confirmEnabled;

    //Spinners
    public ObservableField<String> offerName;
    public ObservableField<String> busTypeName;
    public ObservableField<String> idTypeName;
    public ObservableField<String> paymentMethodName;

    /**
     * Replaced by the view's list each time areImagesFilled runs. UploadImageBuilder pairs it with
     * the server's image names, so it has to reflect the form before a register or update request
     * is sent.
     */
    private List<ImageSelect> selectedImages;
    /**
     * Built from a register or update response and passed to UploadImageService as the data_intent
     * list, so an upload only has something to send after one of those responses.
     */
    private List<String> imageNames;

    /**
     * The last register and update requests, kept so confirmRegister and confirmUpdate can send
     * them again under a confirm ws code with the customer id returned by the first call.
     */
    RegisterCustomerInfoRequest registerRequest;
    UpdateAllSubInfoRequest updateRequest;
    Long registeredCustId;
    Long auditId;

    /**
     * Set to false when a loaded record already has an offer or a matching id type; while
     * idTypeEditable is false, showIdTypePicker does not open.
     */
    private boolean offerEditable = true;
    private boolean idTypeEditable = true;

    /**
     * Takes the repositories from their singletons and gives every observable a value the form can
     * show before any data arrives. For example, birthDate starts fifteen years back, formatted as
     * yyyy-MM-dd'T'HH:mm:ss; the issue and expiry dates start at the current ISO time; male is
     * checked; all lock flags start true.
     */
    CreateInformationPresenter(Context context, InformationContract.InformationView view) {
        this.context = context;
        this.view = view;
        customerRepository = QLKhachHangRepository.getInstance();
        subInfoRepository = GetSubInfoByIsdnRepository.getInstance();
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();
        // Khoi tao cac field
        titleText = new ObservableField<>();
        actionText = new ObservableField<>();
        isdn = new ObservableField<>();
        serial = new ObservableField<>();
        customerName = new ObservableField<>();
        idNumber = new ObservableField<>();
        customerTypeLabel = new ObservableField<>();
        contactName = new ObservableField<>();
        shopCode = new ObservableField<>();
        addressInfo = new ObservableField<>();
        otp = new ObservableField<>();
        birthDate = new ObservableField<>(DateUtils.formatMillis(DateUtils.getDateFifteenYearsAgo().getTime(),
                "yyyy-MM-dd'T'HH:mm:ss"));
        idIssueDate = new ObservableField<>(DateUtils.getCurrentIsoTime());
        idExpireDate = new ObservableField<>(DateUtils.getCurrentIsoTime());

        isdnError = new ObservableField<>();
        serialError = new ObservableField<>();
        nameError = new ObservableField<>();
        idNumberError = new ObservableField<>();
        otpError = new ObservableField<>();

        // idNumberHidden stays true until bindDataToView finds a non-blank id number on the loaded
        // customer, or the clone flow for an approved customer clears it.
        idNumberHidden = new ObservableBoolean(true);
        customerNew = new ObservableBoolean(true);
        initialized = new ObservableBoolean(true);
        reviewEnabled = new ObservableBoolean(true);
        maleChecked = new ObservableBoolean(true);
        femaleChecked = new ObservableBoolean(false);
        noticeSms = new ObservableBoolean();
        noticeEmail = new ObservableBoolean();
        noticePaper = new ObservableBoolean();

        contractVisible = new ObservableBoolean();
        updateMode = new ObservableBoolean();

        isdnEditable = new ObservableBoolean(true);
        serialEditable = new ObservableBoolean(true);
        passportEditable = new ObservableBoolean(true);

        startDate = new ObservableField<>(DateUtils.getDateFifteenYearsAgo());
        endDate = new ObservableField<>();
        // Reads a string resource, so the context must be live when the presenter is built.
        inputEmptyMessage = context.getString(R.string.input_empty);

        // registerMode is set again by loadData as mode == 1, so this initial value only lasts
        // until the first load.
        registerMode = new ObservableBoolean(true);
        idTypeLocked = new ObservableBoolean(true);
        offerLocked = new ObservableBoolean(true);
        paymentLocked = new ObservableBoolean(true);
        contactLocked = new ObservableBoolean(true);
        addressLocked = new ObservableBoolean(true);
        nameLocked = new ObservableBoolean(true);
        imageLocked = new ObservableBoolean(true);

        // serialScanEnabled is changed only in update mode, where it follows
        // CreateUpdateInfoFragment.isCreateMode.
        serialScanEnabled = new ObservableBoolean(true);
        confirmEnabled = new ObservableBoolean(true);

        offerName = new ObservableField<>();
        busTypeName = new ObservableField<>();
        idTypeName = new ObservableField<>();
        paymentMethodName = new ObservableField<>();

        selectedImages = new ArrayList<>();
    }

    /**
     * Empties the field whose view id matches. isdn and serial are cleared only while they are
     * editable; the passport field is cleared unconditionally. Any other id does nothing.
     */
    private void clearEditField(View target) {
        switch (target.getId()) {
            case R.id.edit_id_no:
                if (isdnEditable.get()) {
                    isdn.set("");
                }
                break;
            case R.id.edit_number_passport: // Passport case
                idNumber.set("");
                break;
            case R.id.edit_serial:
                if (serialEditable.get()) serial.set("");
                break;
            default:
                break;
        }
    }

    /**
     * Copies contract-related values from the loaded subscriber onto the one being built, or uses
     * 0 and empty strings when none was loaded. When a subscriber was loaded, buildSubscriber
     * passes that same object here, so the values are written back onto themselves unchanged.
     */
    private void copyContractFields(Subscriber subscriber) {
        subscriber.setContractId(this.subscriber == null ? 0L : this.subscriber.getContractId());
        subscriber.setCreateDate(this.subscriber == null ? "" : this.subscriber.getCreateDate());
        subscriber.setDeposit(this.subscriber == null ? "" : this.subscriber.getDeposit());
        subscriber.setQuota(this.subscriber == null ? 0L : this.subscriber.getQuota());
        subscriber.setReasonDepositId(this.subscriber == null ? 0L : this.subscriber.getReasonDepositId());
        subscriber.setStaffId(this.subscriber == null ? 0L : this.subscriber.getStaffId());
        subscriber.setUserUsing(this.subscriber == null ? "" : this.subscriber.getUserUsing());
    }

    // load spinner data
    private void loadSpinnerData(String subType) {
        // Load id types & bus types
        Subscription subscription =
                Observable.zip(fetchIdTypes(subType), fetchBusTypes(),
                        new Func2<GetApDomainByTypeResponse, GetListBusTypeResponse, SpinnerApDomain>() {
                            @Override
                            public SpinnerApDomain call(GetApDomainByTypeResponse giayToResponse,
                                                            GetListBusTypeResponse busTypeResponse) {
                                SpinnerApDomain spinnerData = new SpinnerApDomain();
                                spinnerData.setSpinnerGiayTo(giayToResponse);
                                spinnerData.setSpinnerListBusType(busTypeResponse);
                                return spinnerData;
                            }
                        }).flatMap(new Func1() {
                    // Turns a missing or empty list into a server error with code 201 and the
                    // no-data message, so bindDataToView does not run with an empty id-type or
                    // bus-type picker.
                    public Observable<SpinnerApDomain> checkSpinnerData(SpinnerApDomain data) {
                        GetApDomainByTypeResponse giayToResponse = data.getSpinnerGiayTo();
                        data.getSpinnerListProduct();
                        GetListBusTypeResponse listBusTypeResponse = data.getSpinnerListBusType();
                        if (giayToResponse == null
                                || giayToResponse.getApDomainByTypeList() == null
                                || giayToResponse.getApDomainByTypeList().size() == 0
                                || listBusTypeResponse == null
                                || listBusTypeResponse.getBusTypeList() == null
                                || listBusTypeResponse.getBusTypeList().size() == 0) {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError(
                                    "201", context.getString(R.string.common_msg_error_no_data));
                            return Observable.error(BaseException.toServerError(errorResponse));
                        } else {
                            return Observable.just(data);
                        }
                    }

                    // The raw Func1 entry point casts the zipped value and passes it to the typed
                    // check above, which returns either the data or an error observable for
                    // flatMap.
                    @Override
                    public Object call(Object o) {
                        return checkSpinnerData((SpinnerApDomain) o);
                    }
                }).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSpinnerData((SpinnerApDomain) response);
                    }

                    public void handleSpinnerData(SpinnerApDomain response) {
                        // The old list is cleared before the field points to the response's list,
                        // which then backs the bus type picker and buildCustomer's mode 1 bus
                        // type.
                        if (busTypes != null && busTypes.size() != 0) busTypes.clear();
                        busTypes = response.getSpinnerListBusType().getBusTypeList();

                        if (idTypes != null && idTypes.size() != 0) idTypes.clear();
                        idTypes = response.getSpinnerGiayTo().getApDomainByTypeList();
                        bindDataToView();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndGoBack(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Clears all four errors, then checks serial (skipped in mode 3), id number, name and isdn in
     * that order. A blank serial outside mode 3 stops the checks at once and returns false.
     * Otherwise the id number and name errors are both shown, a blank isdn forces false, and a
     * filled isdn returns whether the id number and name passed. Example: mode 1 with serial and
     * isdn filled and name "Ann2" sets only nameError and returns false.
     */
    private boolean validateInput(Customer customer, Subscriber subscriber) {
        idNumberError.set(null);
        nameError.set(null);
        isdnError.set(null);
        serialError.set(null);
        if (mode != 3 && StringUtils.isBlank(subscriber.getSerial())) {
            serialError.set(inputEmptyMessage);
        } else {
            boolean validAll = true;
            if (StringUtils.isBlank(customer.getIdNo())) {
                idNumberError.set(inputEmptyMessage);
                validAll = false;
            }
            // The name must be 1 to 100 characters with no digit and none of * $ # @ ! & < > ( ) :
            // ; ? + - [ ] { }.
            if (!RegexUtils.matches(customer.getName(),
                    "^[^0-9*$#@!&<>():;\\?\\+\\-\\[\\]\\{\\}]{1,100}$")) {
                nameError.set(context.getString(R.string.create_new_connector_information_validate_name));
                validAll = false;
            }

            if (StringUtils.isBlank(subscriber.getIsdn())) {
                isdnError.set(inputEmptyMessage);
            } else {
                return validAll;
            }
        }
        return false;
    }

    /**
     * Loads only the id-type list; loadData uses this in update mode for a sub type "1"
     * subscriber. Request errors leave the screen as in loadSpinnerData. An exception thrown while
     * binding is printed and not passed on, so the loading indicator may stay visible.
     */
    private void loadIdTypes(String subType) {
        Subscription subscription =
                fetchIdTypes(subType).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        handleIdTypes((GetApDomainByTypeResponse) data);
                    }

                    public void handleIdTypes(GetApDomainByTypeResponse data) {
                        try {
                            if (idTypes != null && idTypes.size() != 0) idTypes.clear();
                            idTypes = data.getApDomainByTypeList();
                            bindDataToView();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndGoBack(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Takes the view's current image list and returns true only when every image has non-blank
     * content. An empty list returns true and a null list returns false.
     */
    private boolean areImagesFilled(int maxCount) {
        selectedImages = view.getImageSelects();
        if (selectedImages != null) {
            for (ImageSelect imageSelect : selectedImages) {
                if (StringUtils.isBlank(imageSelect.getContent())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Zips three domain lists for the given sub type: id types, payment methods and notice types.
     * All three must be non-empty; otherwise an error with code 201 and an empty message goes to
     * onError. Id types are always stored, payment methods only in mode 3, and the notice-type
     * list is checked but not kept.
     */
    private void loadPaymentTypes(String subType) {
        Subscription subscription =
                Observable.zip(fetchIdTypes(subType), fetchPaymentTypes(subType),
                        fetchNoticeTypes(subType),
                        new Func3<GetApDomainByTypeResponse, GetApDomainByTypeResponse, GetApDomainByTypeResponse, SpinnerApDomain>() {
                            @Override
                            public SpinnerApDomain call(GetApDomainByTypeResponse giayToResponse,
                                                            GetApDomainByTypeResponse htttResponse, GetApDomainByTypeResponse htNhanTbResponse) {

                                return new SpinnerApDomain(giayToResponse, htttResponse,
                                        htNhanTbResponse);
                            }
                        }).flatMap(new Func1() {
                    public Observable<SpinnerApDomain> checkSpinnerData(SpinnerApDomain data) {
                        GetApDomainByTypeResponse giayToResponse = data.getSpinnerGiayTo();
                        GetApDomainByTypeResponse htttResponse = data.getSpinnerHTTT();
                        GetApDomainByTypeResponse htNhanTbResponse = data.getSpinnerHTNhanTB();
                        data.getSpinnerListProduct();

                        if (giayToResponse == null
                                || giayToResponse.getApDomainByTypeList().size() == 0
                                || htttResponse == null
                                || htttResponse.getApDomainByTypeList().size() == 0
                                || htNhanTbResponse == null
                                || htNhanTbResponse.getApDomainByTypeList().size() == 0) {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError("201", "");
                            return Observable.error(BaseException.toServerError(errorResponse));
                        } else {
                            return Observable.just(data);
                        }
                    }

                    @Override
                    public Object call(Object o) {
                        return checkSpinnerData((SpinnerApDomain) o);
                    }
                }).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSpinnerTypes((SpinnerApDomain) response);
                    }

                    // Storing payment methods only in mode 3 matches setupMode, because only mode
                    // 3 loads a contract whose payment method code bindDataToView looks up.
                    public void handleSpinnerTypes(SpinnerApDomain response) {
                        if (idTypes != null && idTypes.size() != 0) idTypes.clear();
                        idTypes = response.getSpinnerGiayTo().getApDomainByTypeList();
                        if (mode == 3) { // update
                            if (paymentMethods != null && paymentMethods.size() != 0) paymentMethods.clear();
                            paymentMethods = response.getSpinnerHTTT().getApDomainByTypeList();
                        }
                        bindDataToView();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndGoBack(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The three domain fetches wrap a GetApDomainByTypeRequest in a DataRequest with ws code
     * WS_getApDomainByType. They differ only in the type code: 301 feeds idTypes, 303 feeds
     * paymentMethods and 308 feeds the notice-type check.
     */
    private Observable<GetApDomainByTypeResponse> fetchIdTypes(String subType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("301");
        request.setSubType(subType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");
        return customerRepository.getApDomainByType(dataRequest);
    }
    private Observable<GetApDomainByTypeResponse> fetchPaymentTypes(String subType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("303");
        request.setSubType(subType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");
        return customerRepository.getApDomainByType(dataRequest);
    }
    private Observable<GetApDomainByTypeResponse> fetchNoticeTypes(String subType) {
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("308");
        request.setSubType(subType);
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByType");
        return customerRepository.getApDomainByType(dataRequest);
    }
    /**
     * Bus types take no sub type; the request is sent with no fields set on its body under
     * WS_getListBusType.
     */
    private Observable<GetListBusTypeResponse> fetchBusTypes() {
        GetListBusTypeRequest request = new GetListBusTypeRequest();
        DataRequest<GetListBusTypeRequest> requestDataRequest = new DataRequest<>();
        requestDataRequest.setWsRequest(request);
        requestDataRequest.setWsCode("WS_getListBusType");
        return customerRepository.getListBusType(requestDataRequest);
    }

    /**
     * This reuses the loaded customer when there is one, so the screen values are written onto
     * that same object. Fields the screen does not edit keep their loaded values or fall back to
     * empty or null. The area code is null when no precinct is selected, and idTypes
     * must already be loaded with a valid selected index.
     */
    private Customer buildCustomer() {
        AddressProvider addressSelector = view.getAddressSelector();
        Area province = addressSelector.getProvinceArea();
        Area district = addressSelector.getDistrictArea();
        Area precinct = addressSelector.getPrecinctArea();

        Customer customer = this.customer == null ? new Customer() : this.customer;
        customer.setAddress(addressSelector.getAddress());
        customer.setAreaCode(precinct == null ? nullString : precinct.getAreaCode());
        customer.setBirthDate(view.getDate());
        // This bus type value is overwritten further down by the mode-dependent setBusType, which
        // decides what is sent.
        customer.setBusType(
                this.customer == null || this.customer.getBusType() == null ? nullString : this.customer.getBusType());
        customer.setCustId(
                this.customer == null || this.customer.getCustId() == null ? 0L : this.customer.getCustId());
        customer.setDistrict(district == null ? nullString : district.getDistrict());
        customer.setHome(this.customer == null ? "" : this.customer.getHome());
        customer.setIdIssueDate(this.customer == null ? "" : this.customer.getIdIssueDate());
        customer.setIdIssuePlace(this.customer == null ? "" : this.customer.getIdIssuePlace());
        customer.setIdNo(idNumber.get());
        // The id type code is taken from the picker's current index into idTypes, so submit must
        // not run before a list load has finished.
        customer.setIdType(idTypes.get(selectedIdTypeIndex).getCode());
        customer.setName(customerName.get());
        customer.setNationality(this.customer == null || this.customer.getNationality() == null
                ? nullString
                : this.customer.getNationality());
        customer.setPrecinct(precinct == null ? nullString : precinct.getPrecinct());
        customer.setProvince(province == null ? nullString : province.getProvince());
        // Sex is taken from femaleChecked only: "F" when it is checked, otherwise "M".
        customer.setSex(femaleChecked.get() ? "F" : "M");
        customer.setStatus(this.customer == null ? 0 : this.customer.getStatus());
        customer.setStreetBlockName(this.customer == null ? "" : this.customer.getStreetBlockName());
        customer.setStreetName(this.customer == null ? "" : this.customer.getStreetName());
        // Mode 1 sends the bus type picked on screen, which needs busTypes loaded. Clone and
        // update keep the loaded customer's bus type, or an empty string when no customer was
        // loaded.
        customer.setBusType(mode == 1 ? busTypes.get(selectedBusTypeIndex).getBusType()
                : this.customer == null ? "" : this.customer.getBusType());
        // The image list is cleared on the outgoing customer; images are sent separately by
        // UploadImageService using imageNames.
        customer.setImageSelectList(null);

        // The bound expiry and issue dates replace the loaded issue date written above, so the
        // form's values are what gets sent.
        customer.setIdExpireDate(idExpireDate.get());
        customer.setIdIssueDate(idIssueDate.get());

        return customer;
    }

    /**
     * Writes isdn and serial from the form onto the loaded subscriber or a new one, and sets the
     * telecom service id to 1. Sub type depends on the mode: "1" in create, the loaded value or
     * "1" in clone, and the loaded value or null in update. For sub type "2" in clone or update,
     * copyContractFields fills the contract-related fields. A mode outside 1 to 3 leaves the sub
     * type as it was.
     */
    private Subscriber buildSubscriber() {
        Subscriber subscriber = this.subscriber == null ? new Subscriber() : this.subscriber;
        subscriber.setIsdn(isdn.get());
        // The product code comes from the loaded subscriber's offer code, not from any form field.
        subscriber.setProductCode(this.subscriber == null ? null : this.subscriber.getOfferCode());
        subscriber.setSerial(serial.get());
        subscriber.setTelecomServiceID(1L);
        switch (mode) {
            case 1:
                subscriber.setSubType("1");
                break;
            case 2:
                subscriber.setSubType(this.subscriber == null ? "1" : this.subscriber.getSubType());
                if (!StringUtils.isBlank(subscriber.getSubType())
                        && subscriber.getSubType().equals("2")) {
                    copyContractFields(subscriber);
                }
                break;
            case 3:
                subscriber.setSubType(this.subscriber == null ? nullString : this.subscriber.getSubType());
                if (!StringUtils.isBlank(subscriber.getSubType())
                        && subscriber.getSubType().equals("2")) {
                    copyContractFields(subscriber);
                }
                break;
        }

        return subscriber;
    }

    /**
     * Encodes the three notice checkboxes as a three-character string in sms, email, paper order;
     * for example, sms and paper checked gives "101", which bindDataToView decodes the same way.
     * The payment method code is read from paymentMethods at selectedPaymentIndex, so that list
     * must have been loaded.
     */
    private Contract buildContract() {
        String chargeNotice = "";
        chargeNotice += noticeSms.get() ? "1" : "0";
        chargeNotice += noticeEmail.get() ? "1" : "0";
        chargeNotice += noticePaper.get() ? "1" : "0";
        Contract contract = this.contract == null ? new Contract() : this.contract;
        contract.setPayMethodCode(paymentMethods.get(selectedPaymentIndex).getCode());
        contract.setNoticeCharge(chargeNotice);
        return contract;
    }

    /**
     * Builds the customer and subscriber again from the form and sends them. Mode 3 goes to
     * WS_updateAllSubInfo and every other mode to WS_registerCustomerInfo. Each request is stored
     * in a field so the matching confirm call can send it again. Loading is shown here and hidden
     * by the response handlers.
     */
    private void submitRegister() {
        view.showLoading();
        Customer customer = buildCustomer();
        Subscriber subscriber = buildSubscriber();
        UserInfo userInfo = userRepository.getUserInfo();

        if (mode == 3)
        {
            UpdateAllSubInfoRequest request = new UpdateAllSubInfoRequest();
            // Only sub type "2" sends a contract, built from the payment picker and the notice
            // checkboxes.
            if (subscriber.getSubType().equals("2")) { // Post
                request.setContract(buildContract());
            }
            request.setCustomer(customer);
            request.setSubscriber(subscriber);
            request.setSubType(subscriber.getSubType());
            request.setShopCode(userInfo.getShop().getShopCode());
            updateRequest = request;

            DataRequest<UpdateAllSubInfoRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsRequest(request);
            dataRequest.setWsCode("WS_updateAllSubInfo");

            Subscription subscription =
                    customerRepository.updateAllSubInfo(dataRequest)
                            .subscribe(new ActivityResultSubscriber() {
                                @Override
                                public void onSuccess(Object response) {
                                    handleUpdateResponse((UpdateAllSubInfoResponse) response);
                                }

                                // Stores the returned custId and builds imageNames from the
                                // server's image names paired with selectedImages, then reports
                                // the save. When uploadImages runs afterwards, the stored custId
                                // and imageNames are what it sends, and its success leads to
                                // confirmUpdate.
                                public void handleUpdateResponse(UpdateAllSubInfoResponse response) {
                                    view.hideLoading();
                                    List<String> nameImage = response.getNameImage();
                                    imageNames = UploadImageBuilder.buildUploadImages(String.valueOf(response.getCustId()), nameImage, selectedImages);
                                    custId = response.getCustId();
                                    view.onSubInfoSaved(null, false);
                                }

                                @Override
                                public void onError(BaseException e) {
                                    view.showCreateError(e);
                                    view.hideLoading();
                                }

                                // Hides loading again on completion, so the indicator is cleared
                                // even if onSuccess does not run.
                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                    view.hideLoading();
                                }
                            });
            subscriptions.add(subscription);
        } else {
            RegisterCustomerInfoRequest request = new RegisterCustomerInfoRequest();
            // Registration always uses sub type 1
            request.setIsdn(subscriber.getIsdn());
            request.setSerial(subscriber.getSerial());
            request.setSubType("1");
            request.setShopCode(userInfo.getShop().getShopCode());
            request.setStaffCode(userInfo.getStaffInfo().getStaffCode());
            request.setCustomer(customer);

            registerRequest = request;

            DataRequest<RegisterCustomerInfoRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_registerCustomerInfo");
            dataRequest.setWsRequest(request);
            Subscription subscription =
                    customerRepository.registerCustomerInfo(dataRequest)
                            .subscribe(new ActivityResultSubscriber() {
                                @Override
                                public void onSuccess(Object response) {
                                    handleRegisterResponse((RegisterCustomerInfoResponse) response);
                                }

                                // Routes on registerCompleted. A value of 1 means finished:
                                // assignComplete runs when CreateUpdateInfoFragment.isCreateMode
                                // is set, otherwise a success dialog appears. For any other value,
                                // image names in the response build imageNames and the save is
                                // reported so images can be uploaded and confirmed; without image
                                // names, confirmRegister runs at once.
                                public void handleRegisterResponse(RegisterCustomerInfoResponse response) {
                                    view.hideLoading();
                                    Log.d("userdev", "Chay vao day 1 ");
                                    Long registerCompleted = response.getRegisterCompleted();
                                    custId = response.getCustId();
                                    // registeredCustId first takes the id on the sent request's
                                    // customer; in the branch below it is replaced by the id from
                                    // the response.
                                    registeredCustId = dataRequest.getWsRequest().getCustomer().getCustId();
                                    Log.d("userdev", "Chay vao day 2");
                                    if (registerCompleted == 1) {
                                        if (CreateUpdateInfoFragment.isCreateMode) {
                                            Log.d("userdev", "Chay vao day 3 ");
                                            assignComplete();
                                            Log.d("userdev", "Chay vao day 4 ");
                                        } else {
                                            view.showSuccessDialog(null, true);
                                        }
                                    } else if (response != null) {
                                        Log.d("userdev", "Chay vao day 3.1 ");
                                        registeredCustId = response.getCustId();
                                        List<String> nameImage = response.getNameImage();
                                        auditId = response.getAuditId();
                                        if (nameImage != null) {
                                            imageNames = UploadImageBuilder.buildUploadImages(String.valueOf(response.getCustId()), nameImage, selectedImages);
                                           Log.d("userdev", "Chay vao day 3.2 ");
                                            // response is already known to be non-null in this
                                            // branch, so the message passed is always "Register
                                            // Successful".
                                            view.onSubInfoSaved(
                                                    response == null ? null : "Register Successful", true);
                                        } else {
                                            confirmRegister();
                                        }
                                    } else {
                                        confirmRegister();
                                    }
                                }

                                @Override
                                public void onError(BaseException e) {
                                    view.showError(e);
                                    view.hideLoading();
                                }

                                @Override
                                public void onRequestFinish() {
                                    super.onRequestFinish();
                                }
                            });
            subscriptions.add(subscription);
        }
    }

    /**
     * Needs a non-blank OTP; otherwise it only sets otpError and sends nothing. The code is
     * checked against the form's isdn under WS_checkOTP. Only a successful check continues to
     * submitRegister; a failure shows showUpdateError and stops the flow.
     */
    private void checkOtp() {
        otpError.set(null);
        if (StringUtils.isBlank(otp.get())) {
            otpError.set(inputEmptyMessage);
        } else {
            view.showLoading();
            CheckOTPRequest request = new CheckOTPRequest();
            request.setIsdn(isdn.get());
            request.setOtp(otp.get());

            DataRequest<CheckOTPRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_checkOTP");
            dataRequest.setWsRequest(request);
            Subscription subscription =
                    customerRepository.checOTP(dataRequest).subscribe(new ActivityResultSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            handleCheckOtpResponse((CheckOTPResponse) response);
                        }

                        // The response body is not read: reaching onSuccess counts as a valid OTP.
                        public void handleCheckOtpResponse(CheckOTPResponse response) {
                            view.hideLoading();
                            submitRegister();
                        }

                        @Override
                        public void onError(BaseException e) {
                            view.hideLoading();
                            view.showUpdateError(e);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Runs after each list load. It sets each loaded picker to its first entry. If a register or
     * all-sub-info response exists, it then copies the loaded subscriber, customer and contract
     * into the form and moves each picker to the entry whose code matches the loaded record. Both
     * branches hide the loading indicator that loadData showed.
     */
    private void bindDataToView() {
        // Set default values
        if (idTypes != null && idTypes.size() != 0) {
            selectedIdTypeIndex = 0; // default first index
            idTypeName.set(idTypes.get(selectedIdTypeIndex).getName());
        }
        // In update mode the serial scanner is enabled only when the fragment's isCreateMode flag
        // is set.
        if (mode == 3) { // update
            if (CreateUpdateInfoFragment.isCreateMode) {
                serialScanEnabled.set(true);
            } else {
                serialScanEnabled.set(false);
            }
        }
        if (subscriber != null) {
            offerName.set(subscriber.getOfferName());
        }

        if (paymentMethods != null && paymentMethods.size() != 0) {
            selectedPaymentIndex = 0; // default first index
            paymentMethodName.set(paymentMethods.get(selectedPaymentIndex).getName());
        }
        if (busTypes != null && busTypes.size() != 0) {
            selectedBusTypeIndex = 0; // default first index
            busTypeName.set(busTypes.get(selectedBusTypeIndex).getName());
        }
        if (registerResponse != null || allSubInfoResponse != null) {
            if (subscriber != null) {
                isdn.set(subscriber.getIsdn());
                if (!StringUtils.isBlank(subscriber.getIsdn())) isdnEditable.set(false);
                // A loaded serial is shown and locked only in create-mode flow. Otherwise the
                // serial stays editable, filled from the register response when there is one.
                if (!StringUtils.isBlank(subscriber.getSerial())
                        && CreateUpdateInfoFragment.isCreateMode) {
                    serial.set(subscriber.getSerial());
                    serialEditable.set(false);
                } else {
                    if (registerResponse != null) {
                        serial.set(registerResponse.getSubscriber().getSerial());
                    }
                    serialEditable.set(true);
                }

                // A loaded product code locks the offer by clearing both offerEditable and
                // offerLocked.
                if (subscriber.getProductCode() != null) {
                    offerName.set(subscriber.getOfferName());
                    offerEditable = false;
                    offerLocked.set(false);
                }
            }
            if (customer != null) {
                // Name, sex, address and dates are copied only for a customer that already has a
                // custId. A sex other than "M", or a null one, checks female. A non-null contact
                // name then overwrites customerName.
                if (customer.getCustId() != null) {
                    customerName.set(customer.getName());
                    if (customer.getSex() != null && customer.getSex().equals("M")) {
                        maleChecked.set(true);
                        femaleChecked.set(false);
                    } else {
                        maleChecked.set(false);
                        femaleChecked.set(true);
                    }
                    customerNew.set(false);
                    AddressProvider addressProvider = new AddressProvider();
                    addressProvider.setProvince(customer.getProvince());
                    addressProvider.setDistrict(customer.getDistrict());
                    addressProvider.setPrecinct(customer.getPrecinct());
                    addressProvider.setAddress(customer.getAddress());
                    addressInfo.set(addressProvider);

                    if (customer.getBirthDate() != null) {
                        birthDate.set(customer.getBirthDate());
                    }
                    if (customer.getIdIssueDate() != null) {
                        idIssueDate.set(customer.getIdIssueDate());
                    }

                    if (customer.getIdExpireDate() != null) {
                        idExpireDate.set(customer.getIdExpireDate());
                    }

                    if (customer.getContactName() != null) {
                        customerName.set(customer.getContactName());
                    }
                }

                // The id number is copied even for a customer without a custId, and becomes
                // visible once it is non-blank.
                idNumber.set(customer.getIdNo());
                if (!StringUtils.isBlank(customer.getIdNo())) idNumberHidden.set(false);
                // Finds the loaded id type by code and locks the picker on it. With no match, the
                // first entry stays selected and the picker stays usable.
                for (int i = 0; i < idTypes.size(); i++) {
                    if (idTypes.get(i).getCode().equals(customer.getIdType())) {
                        selectedIdTypeIndex = i;
                        idTypeName.set(idTypes.get(selectedIdTypeIndex).getName());
                        idTypeEditable = false;
                        idTypeLocked.set(false);
                        break;
                    }
                }

                // Each loaded image is copied into a new ImageSelect and appended to
                // selectedImages, then setSelectedImages raises the binding change.
                if (customer.getImageSelectList() != null) {
                    for (ImageSelect image : customer.getImageSelectList()) {
                        ImageSelect item = new ImageSelect(image.getName(), image.getContent(), image.getTitle());
                        selectedImages.add(item);
                    }
                    setSelectedImages(selectedImages);
                }

            }
            if (contract != null) {
                if (contract.getNoticeCharge() != null) {
                    // Decodes the flag string that buildContract writes. A string of any other
                    // length leaves all three boxes unchanged, and a character other than "1"
                    // never unchecks a box.
                    char[] notices = contract.getNoticeCharge().toCharArray();
                    if (notices.length == 3) {
                        if (Character.toString(notices[0]).equals("1")) noticeSms.set(true);
                        if (Character.toString(notices[1]).equals("1")) noticeEmail.set(true);
                        if (Character.toString(notices[2]).equals("1")) noticePaper.set(true);
                    }
                }
                if (contract.getPayMethodCode() != null) {
                    // Selects the payment method whose code matches the contract's; contract is
                    // set only in mode 3.
                    for (int i = 0; i < paymentMethods.size(); i++) {
                        if (paymentMethods.get(i).getCode().equals(contract.getPayMethodCode())) {
                            selectedPaymentIndex = i;
                            paymentMethodName.set(paymentMethods.get(selectedPaymentIndex).getName());
                            break;
                        }
                    }
                }
            }

            // In clone mode outside create-mode flow, when getApprovedCustomer returns 1, this
            // locks isdn and most of the form and turns off the confirm-related flags, while
            // keeping the serial editable. registerResponse is always set in mode 2, so this read
            // has a value.
            if (2 == mode && !CreateUpdateInfoFragment.isCreateMode && registerResponse.getApprovedCustomer() == 1) {
                isdnEditable.set(false);
                offerLocked.set(false);
                paymentLocked.set(false);
                reviewEnabled.set(false);

                idNumberHidden.set(false);
                idNumberHidden.set(false);
                contactLocked.set(false);
                addressLocked.set(false);
                nameLocked.set(false);
                imageLocked.set(false);
                serialEditable.set(true);
                confirmEnabled.set(false);
            }
            // Reached after the form is filled; the loading indicator shown by loadData is hidden
            // on both paths.
            view.hideLoading();
        } else {
            view.hideLoading();
        }
    }

    /**
     * Accepts only request code 125 with RESULT_OK, and puts the scan_serial extra into the serial
     * field. If setting it throws, a toast reports an invalid serial instead.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("userqa", "Vao day roiffff ");
        if (requestCode == 125
                && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("scan_serial");
            try {
                serial.set(result);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.dialog_input_serial_msg_invalid_serial),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Must run before loadData. Modes 1 and 2 read the customer and subscriber from
     * registerResponse; mode 3 reads the customer, subscriber and contract from
     * getAllSubInfoResponse. Only the response used by the chosen mode must be non-null. In modes
     * 1 and 2, updateMode follows CreateUpdateInfoFragment.isCreateMode. Any other mode value only
     * stores the number.
     */
    void setupMode(int mode, GetRegisterSubInfoResponse registerResponse,
                   GetAllSubInfoResponse getAllSubInfoResponse) {
        this.mode = mode;
        switch (this.mode) {
            case 1: // create mode
                titleText.set(context.getString(R.string.fragment_create_update_information_create_title));
                this.registerResponse = registerResponse;
                customer = registerResponse.getCustomer();
                subscriber = registerResponse.getSubscriber();
                actionText.set(context.getString(R.string.fragment_create_update_information_create_dang_ky));
                contractVisible.set(false);
                Log.d("userdev", "========== DKTT : " + CreateUpdateInfoFragment.isCreateMode);
                if (CreateUpdateInfoFragment.isCreateMode) {
                    updateMode.set(true);
                } else {
                    updateMode.set(false);
                }

                break;
            case 2: // clone mode
                titleText.set(context.getString(R.string.fragment_create_update_information_create_clone_title));
                this.registerResponse = registerResponse;
                customer = registerResponse.getCustomer();
                subscriber = registerResponse.getSubscriber();
                actionText.set(context.getString(R.string.fragment_create_update_information_create_dang_ky));
                contractVisible.set(false);
                updateMode.set(false);
                Log.d("userdev", "========== DKTT CLONE : " + CreateUpdateInfoFragment.isCreateMode);
                if (CreateUpdateInfoFragment.isCreateMode) {
                    updateMode.set(true);
                } else {
                    updateMode.set(false);
                }
                break;
            case 3: // update mode
                titleText.set(context.getString(R.string.fragment_create_update_information_update_title));
                allSubInfoResponse = getAllSubInfoResponse;
                customer = getAllSubInfoResponse.getCustomer();
                subscriber = getAllSubInfoResponse.getSubscriber();
                contract = getAllSubInfoResponse.getContract();
                actionText.set(context.getString(R.string.fragment_create_update_information_create_cap_nhat));
                updateMode.set(true);
                // The contract section is shown only when the loaded subscriber's sub type is "2".
                contractVisible.set(getAllSubInfoResponse.getSubscriber().getSubType().equals("2"));
                break;
        }
    }

    /**
     * Flag 4 is the clear action; the clicked view is passed on so clearEditField can tell which
     * field to empty.
     */
    public void onItemClick(View view, int flag) {
        switch (flag) {
            case 4: // clear action
                clearEditField(view);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the image list and notifies data binding with property id 82 so bound views
     * refresh.
     */
    public void setSelectedImages(List<ImageSelect> images) {
        this.selectedImages = images;
        notifyPropertyChanged(82);
    }

    /**
     * Does nothing unless uploadAll is true. It starts UploadImageService with imageNames, custId
     * from the last register or update response, and a function name that depends on the mode. A
     * receiver backed by a Handler on the calling thread's looper gets the result. Result code 1
     * leads to confirmUpdate in mode 3 and confirmRegister otherwise; any other code shows an
     * upload error.
     */
    public void uploadImages(boolean uploadAll) {
        if (uploadAll) {
            view.showLoading();
            // Register receiver
            final CustomUploadImageReceiver mReceiver =
                    new CustomUploadImageReceiver(new Handler());
            mReceiver.setListener(new CustomUploadImageReceiver.UploadResultListener() {
                @Override
                public void onResult(int resultCode, Bundle data) {
                    // 1 means the upload succeeded
                    if (resultCode == 1) {
                        view.hideLoading();
                        Log.d("test", "++++++++++++++++++++++++++++++++SUCEESS IMAGE +++++++++++++++++++++++++");
                        // Upload success is what moves the flow to its confirm step, which sends
                        // the stored request again with the same custId.
                        if (mode == 3) confirmUpdate();
                        else confirmRegister();
                    } else {
                        view.hideLoading();
                        view.showError(
                                new BaseException(BaseException.Type.UNEXPECTED, new Throwable("Image upload failed")));
                    }
                }
            });

            Intent intent = new Intent(context, UploadImageService.class);
            // Add extras
            intent.putStringArrayListExtra("data_intent",
                    (ArrayList<String>) imageNames);
            intent.putExtra("receiver", mReceiver);
            // Both branches pass the same customer id; only the function extra differs, UpdateSub
            // or RegisterSub.
            if (mode == 3) { // update
                intent.putExtra("ARG_DATA_CUST_ID", String.valueOf(custId));
                intent.putExtra("function", "UpdateSub");

            } else {
                intent.putExtra("ARG_DATA_CUST_ID", String.valueOf(custId));
                intent.putExtra("function", "RegisterSub");
            }

            // The service runs separately from this presenter; its result comes back only through
            // the receiver above, which is not part of the subscriptions cleared by unSubscribe.
            context.startService(intent);

        }
    }

    /**
     * Keeps the two sex flags mutually exclusive, because buildCustomer reads only femaleChecked.
     */
    public void selectFemale() {
        femaleChecked.set(true);
        maleChecked.set(false);
    }

    public void selectMale() {
        maleChecked.set(true);
        femaleChecked.set(false);
    }

    /**
     * Shows loading, which bindDataToView hides on success and onError on failure, and chooses
     * lists by mode. Modes 1 and 2 load id and bus types for sub type "1". Mode 3 with a sub type
     * "1" subscriber loads only id types. Every other case loads id, payment and notice types for
     * sub type "2".
     */
    void loadData() {
        view.showLoading();
        registerMode.set(mode == 1);
        if (mode == 1 || mode == 2) {
            loadSpinnerData("1");
        } else if (allSubInfoResponse != null && allSubInfoResponse.getSubscriber()
                .getSubType()
                .equals("1")) { // sub type 1
            loadIdTypes("1");
        } else { // spinner values
            loadPaymentTypes("2");
        }
    }

    @Override
    public void subscribe() {

    }

    /**
     * clear unsubscribes every pending request and leaves the CompositeSubscription usable, so
     * later requests can still be added.
     */
    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    public void openScanner() {
        view.openScanner();
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Requests an OTP for the current isdn under WS_getOTP. Success only hides loading, and
     * failures go to showFailureMessage; the code the user then enters is checked by checkOtp.
     */
    public void sendOtp() {
        view.showLoading();
        GetOTPRequest request = new GetOTPRequest();
        request.setIsdn(isdn.get());

        DataRequest<GetOTPRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getOTP");
        dataRequest.setWsRequest(request);
        Subscription subscription =
                customerRepository.getOTP(dataRequest).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object response) {
                        handleOtpResponse((GetOTPResponse) response);
                    }

                    public void handleOtpResponse(GetOTPResponse response) {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showFailureMessage(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Handler for the save action. Building the customer needs idTypes loaded, and busTypes too in
     * mode 1. After validation, mode 3 checks images and the charge notice and then requires the
     * OTP. Create and clone require the OTP when isCreateMode is set, and otherwise register
     * directly.
     */
    public void submit() {
        Customer customer = buildCustomer();
        Subscriber subscriber = buildSubscriber();

        if (customer == null || subscriber == null) return;

        if (!validateInput(customer, subscriber)) { // Error
            return;
        }

        if (mode == 3) { // update
            // Missing images stop the update only when registerResponse is present and
            // getApprovedCustomer returns 0.
            if (!areImagesFilled(3) && registerResponse != null && registerResponse.getApprovedCustomer() == 0) {
                view.showSelectImageError();
            } else {

                if (buildSubscriber().getSubType().equals("2")) { // post
                    Contract contract = buildContract();
                    if (contract != null && StringUtils.isBlank(contract.getNoticeCharge())) {
                        view.showEmptyChargeError();
                        return;
                    }
                }
                checkOtp();
            }
        } else { // create or clone mode
            if (CreateUpdateInfoFragment.isCreateMode) {
                checkOtp();
            } else {// DKTT
                // With all images filled, registration goes ahead. With some missing, it still
                // goes ahead unless registerResponse gives getApprovedCustomer 0, which shows the
                // image error instead.
                if (areImagesFilled(mode == 1 ? 1 : 2)) {
                    submitRegister();
                } else {
                    if (registerResponse != null && registerResponse.getApprovedCustomer() == 0)
                        view.showSelectImageError();
                    else submitRegister();
                }
            }
        }
    }

    /**
     * Second step of registration. It sends the stored registerRequest again under
     * WS_registerCustomerConfirm, with custId from the first response, so submitRegister must have
     * run first. Success ends with assignComplete in create-mode flow, or a success dialog
     * otherwise. Loading hides when the request finishes.
     */
    public void confirmRegister() {
        registerRequest.getCustomer().setCustId(custId);

        DataRequest<RegisterCustomerInfoRequest> request = new DataRequest<>();
        request.setWsCode("WS_registerCustomerConfirm");
        request.setWsRequest(registerRequest);
        Subscription subscription =
                customerRepository.registerCustomerInfo(request)
                        .subscribe(new ActivityResultSubscriber() {
                            @Override
                            public void onSuccess(Object response) {
                                handleConfirmRegisterResponse((RegisterCustomerInfoResponse) response);
                            }

                            // The confirm response body is not read; only reaching onSuccess
                            // matters.
                            public void handleConfirmRegisterResponse(RegisterCustomerInfoResponse response) {
                                if (CreateUpdateInfoFragment.isCreateMode) {
                                    assignComplete();
                                } else {
                                    view.showSuccessDialog(null, true);
                                }
                            }

                            @Override
                            public void onError(BaseException e) {
                                view.showError(e);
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
     * Second step of an update. It sends the stored updateRequest again under
     * WS_updateSubInfoConfirm with custId from the update response, then calls assignComplete in
     * create-mode flow, or shows a success dialog whose second argument is false.
     */
    public void confirmUpdate() {
        view.showLoading();
        updateRequest.getCustomer().setCustId(custId);

        DataRequest<UpdateAllSubInfoRequest> request = new DataRequest<>();
        request.setWsCode("WS_updateSubInfoConfirm");
        request.setWsRequest(updateRequest);
        Subscription subscription =
                customerRepository.updateAllSubInfo(request).subscribe(new ActivityResultSubscriber() {
                    @Override
                    public void onSuccess(Object response) {
                        handleConfirmUpdateResponse((UpdateAllSubInfoResponse) response);
                    }

                    public void handleConfirmUpdateResponse(UpdateAllSubInfoResponse response) {
                        view.hideLoading();
                        if (CreateUpdateInfoFragment.isCreateMode) {
                            assignComplete();
                        } else {
                            view.showSuccessDialog(null, false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.hideLoading();
                        view.showCreateError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Final step of create-mode flow. It sends the isdn of the loaded subscriber field, not the
     * form, to WS_assignCompleteInformation through the sub-info repository, then shows the
     * success dialog. setupMode must therefore have set subscriber.
     */
    public void assignComplete() {
        Log.d("userdev", "Chay vao day 4 ");
        view.showLoading();
        Log.d("userdev", "Chay vao day 5 ");
        AssignCompleteRequest request = new AssignCompleteRequest();
        request.setIsdn(subscriber.getIsdn());
        DataRequest<AssignCompleteRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_assignCompleteInformation");
        dataRequest.setWsRequest(request);
        System.out.println("======= START CALL API");

        Subscription subscription =
                subInfoRepository.assignCompleteInformation(dataRequest)
                        .subscribe(new ActivityResultSubscriber() {
                            @Override
                            public void onSuccess(Object data) {
                                handleAssignResponse((AssignCompleteInformationResponse) data);
                            }

                            public void handleAssignResponse(AssignCompleteInformationResponse data) {
                                view.hideLoading();
                                Log.d("userdev", "Chay vao day 6 ");
                                view.showSuccessDialog(null, true);
                            }


                            @Override
                            public void onError(BaseException e) {
                                view.showUpdateError(e);
                                view.hideLoading();
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
        subscriptions.add(subscription);
    }

    public void checkOfferEditable() {
        if (!offerEditable) {
        }
    }

    /**
     * Opens a searchable list over busTypes and changes the index and label only when a different
     * row is picked. The context must be an AppCompatActivity for the fragment manager cast.
     */
    public void showBusTypePicker() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(
                context.getString(R.string.create_new_connector_information_loai_khach_hang_title));
        dialog.setItems(busTypes);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (selectedBusTypeIndex != position) {
                    selectedBusTypeIndex = position;
                    busTypeName.set(busTypes.get(selectedBusTypeIndex).getName());
                }
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Works like the bus type picker, but does not open once bindDataToView has matched a loaded
     * id type.
     */
    public void showIdTypePicker() {
        if (!idTypeEditable) return;
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(context.getString(R.string.title_type_page));
        dialog.setItems(idTypes);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (selectedIdTypeIndex != position) {
                    selectedIdTypeIndex = position;
                    idTypeName.set(idTypes.get(selectedIdTypeIndex).getName());
                }
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * The chosen index becomes the payment method code in buildContract; paymentMethods is filled
     * only in mode 3.
     */
    public void showPaymentPicker() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(
                context.getString(R.string.fragment_create_update_information_create_ht_thanh_toan_cuoc));
        dialog.setItems(paymentMethods);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (selectedPaymentIndex != position) {
                    selectedPaymentIndex = position;
                    paymentMethodName.set(
                            paymentMethods.get(selectedPaymentIndex).getName());
                }
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Returns the field itself rather than a copy, so callers share the list that areImagesFilled
     * and setSelectedImages replace.
     */
    public List<ImageSelect> getSelectedImages() {
        return selectedImages;
    }
}
