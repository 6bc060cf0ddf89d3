/*
 * Runs a customer information form that registers a subscriber's customer data (modes 1 and 2) or
 * updates an existing subscriber, customer and contract (mode 3), exposing its state as observable
 * fields for data binding. The order of calls is: initData stores the mode and the source objects,
 * then loadInitialData fetches the dropdown lists through zipped RxJava calls, and each loader
 * ends in bindExistingData, which fills and locks the fields. On submit, buildCustomer,
 * buildSubscriber and buildContract assemble the payload from the fields, validateInput checks it,
 * an OTP check may run first, and submitRegistration posts a register or update request. A
 * successful post records the customer id and the image names that uploadImages then hands to a
 * background service. Every network subscription goes into one CompositeSubscription, which
 * unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.infomationai.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.mbccs.base.search.SearchableDialog;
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
import com.jalrolix.mbccs.data.source.remote.request.CheckOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBusTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterCustomerInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateAllSubInfoRequest;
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
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.service.receiver.CustomUploadImageAIReceiver;
import com.jalrolix.mbccs.service.service.UploadImageAIService;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.RegexUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.util.UploadImageBuilder;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.widget.address.AddressProvider;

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
 * Presenter for the information form. Extending BaseObservable lets setImageSelects raise property
 * changes to data-binding observers, while the public Observable fields notify observers on their
 * own.
 */
public class CreateUpdateInformationViewModel extends BaseObservable implements InformationAiContract.Presenter {
    /**
     * Chooses the flow. Modes 1 and 2 read registerResponse and send a register request, and mode
     * 3 reads allSubInfoResponse and sends an update request. Only initData sets it, and any other
     * value leaves the screen without a source object.
     */
    private int mode;

    /**
     * Source data for modes 1 and 2. Its customer and subscriber are copied into the customer and
     * subscriber fields, and its searchId goes into the register request.
     */
    private GetRegisterSubInfoResponse registerResponse;
    /**
     * Holds the last register request sent, assigned just before the call goes out.
     */
    RegisterCustomerInfoRequest registerRequest;
    /**
     * Holds the last update request sent, assigned just before the call goes out.
     */
    UpdateAllSubInfoRequest updateRequest;
    /**
     * Source data for mode 3. It supplies the customer, subscriber and contract, plus the searchId
     * sent with the update.
     */
    private GetAllSubInfoResponse allSubInfoResponse;
    /**
     * These three objects are reused, not copied, by the build methods, so building a request
     * writes the current field values back into them.
     */
    private Customer customer;
    private Subscriber subscriber;
    private Contract contract;
    /**
     * Dropdown lists, filled only by the loaders. idTypeList is loaded on every path, but
     * payMethodList is stored only by loadAllSpinners in mode 3.
     */
    private List<ApDomainByType> idTypeList, payMethodList;
    /**
     * Indexes into the matching lists. bindExistingData resets each to 0, then moves it to the
     * entry that matches existing data.
     */
    private int idTypeIndex;
    private int payMethodIndex;
    private int busTypeIndex;
    private List<BusType> busTypeList;
    /**
     * Server-named image files built after a successful save. uploadImages reads them, so a save
     * must succeed first.
     */
    private List<String> imageNames;
    private Context context;
    private InformationAiContract.View2 view;
    private QLKhachHangRepository customerRepository;
    private GetSubInfoByIsdnRepository subInfoRepository;
    private UserRepository userRepository;
    /**
     * Collects every request subscription so that unSubscribe can cancel them together.
     */
    private CompositeSubscription subscriptions;
    /**
     * Upper bound on the name length in the regex inside validateInput.
     */
    private final int maxInputLength = 100;
    private final String defaultString = null;
    private final Integer defaultInteger = null;
    private final Long defaultLong = null;
    /**
     * Localized "empty input" text, loaded in the constructor and shown as the error on any
     * required field left blank.
     */
    private String emptyMessage = null;
    /**
     * Cleared once bindExistingData finds a product code on the subscriber.
     */
    private boolean productCodeMissing = true;
    /**
     * Becomes false when the customer's id type matches a list entry. After that, showIdTypeDialog
     * does nothing, so the id type cannot be changed.
     */
    private boolean idTypeChangeable = true;



    /**
     * Public observable fields exposed to the data-bound layout. Text fields hold form input and
     * the *Error fields hold validation messages, where null means no error.
     */
    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;
    public ObservableField<String> isdnText;
    public ObservableField<String> serialText;
    public ObservableField<String> nameText;
    public ObservableField<String> idNoText;
    public ObservableField<String> addressText;
    public ObservableField<String> streetText;
    public ObservableField<String> districtText;
    public ObservableField<AddressProvider> areaSelection;
    public ObservableField<String> otpText;
    public ObservableField<String> birthDateText;
    public ObservableField<String> idIssueDateText;
    public ObservableField<String> idExpireDateText;
    public ObservableField<String> isdnError;
    public ObservableField<String> serialError;
    public ObservableField<String> nameError;
    public ObservableField<String> idNoError;
    public ObservableField<String> otpError;
    /**
     * Cleared when the loaded customer already has an id number.
     */
    public ObservableBoolean idNoRequired;
    public ObservableBoolean customerLoaded;
    /**
     * Private and never read by the code shown, so the layout cannot bind to it.
     */
    private ObservableBoolean enabledFlag;
    public ObservableBoolean nameEditable;
    public ObservableBoolean maleChecked;
    public ObservableBoolean femaleChecked;
    public ObservableBoolean noticeSmsChecked;
    public ObservableBoolean noticeEmailChecked;
    public ObservableBoolean noticeMailChecked;
    public ObservableBoolean contractRequired;
    public ObservableBoolean specialVisible;
    public ObservableBoolean isdnEditable;
    public ObservableBoolean serialEditable;
    public ObservableBoolean passportEditable;
    /**
     * Upper limit for the birth date picker, set to fifteen years before construction time, the
     * same date as the default birth date.
     */
    public ObservableField<Date> birthDateMax;
    public ObservableField<Date> birthDateMin;
    public ObservableBoolean createMode;
    public ObservableBoolean idTypeEnabled;
    public ObservableBoolean productEditable;
    public ObservableBoolean approvedLocked;
    public ObservableBoolean areaEditable;
    public ObservableBoolean birthDateEditable;
    public ObservableBoolean contactLocked;
    public ObservableBoolean idExpireEditable;
    public ObservableBoolean idIssueEditable;
    public ObservableBoolean extraFieldVisible;
    public ObservableBoolean sexEditable;
    public ObservableField<String> productNameText;
    public ObservableField<String> busTypeNameText;
    public ObservableField<String> idTypeNameText;
    public ObservableField<String> payMethodNameText;
    /**
     * Customer id returned by the last successful save. uploadImages passes it to the service as a
     * string.
     */
    public Long customerId;

    /**
     * Image entries for the upload. The entry at index 3 is read as the customer signature in
     * submitRegistration.
     */
    private List<ImageSelect> imageSelects;

    /**
     * Fetches the three repository singletons and creates every field with its default. Most
     * editable and visible flags start true, and the list-dependent state stays null until a
     * loader runs.
     */
    CreateUpdateInformationViewModel(Context context, InformationAiContract.View2 view) {
        this.context = context;
        this.view = view;

        customerRepository = QLKhachHangRepository.getInstance();
        subInfoRepository = GetSubInfoByIsdnRepository.getInstance();
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();

        titleText = new ObservableField<>();
        subtitleText = new ObservableField<>();
        isdnText = new ObservableField<>();
        serialText = new ObservableField<>();
        nameText = new ObservableField<>();
        idNoText = new ObservableField<>();
        addressText = new ObservableField<>();
        streetText = new ObservableField<>();
        districtText = new ObservableField<>();
        areaSelection = new ObservableField<>();
        otpText = new ObservableField<>();
        // Defaults the birth date to fifteen years ago in ISO form with a T time part, matching
        // birthDateMax, so an untouched picker starts at the latest date it allows.
        birthDateText = new ObservableField<>(DateUtils.formatMillis(DateUtils.getDateFifteenYearsAgo().getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        // Issue and expiry dates default to the current time. bindExistingData replaces them only
        // when the customer carries its own dates.
        idIssueDateText = new ObservableField<>(DateUtils.getCurrentIsoTime());
        idExpireDateText = new ObservableField<>(DateUtils.getCurrentIsoTime());
        isdnError = new ObservableField<>();
        serialError = new ObservableField<>();
        nameError = new ObservableField<>();
        idNoError = new ObservableField<>();
        otpError = new ObservableField<>();
        idNoRequired = new ObservableBoolean(true);
        customerLoaded = new ObservableBoolean(true);
        enabledFlag = new ObservableBoolean(true);
        nameEditable = new ObservableBoolean(true);
        maleChecked = new ObservableBoolean(true);
        femaleChecked = new ObservableBoolean(false);
        noticeSmsChecked = new ObservableBoolean();
        noticeEmailChecked = new ObservableBoolean();
        noticeMailChecked = new ObservableBoolean();
        contractRequired = new ObservableBoolean();
        specialVisible = new ObservableBoolean();
        isdnEditable = new ObservableBoolean(true);
        serialEditable = new ObservableBoolean(true);
        passportEditable = new ObservableBoolean(true);
        birthDateMax = new ObservableField<>(DateUtils.getDateFifteenYearsAgo());
        birthDateMin = new ObservableField<>();
        // Needs a live context, because the string resource is resolved here once and reused for
        // every empty-field error.
        emptyMessage = context.getString(R.string.input_empty);

        createMode = new ObservableBoolean(true);
        idTypeEnabled = new ObservableBoolean(true);
        productEditable = new ObservableBoolean(true);
        approvedLocked = new ObservableBoolean(true);
        areaEditable = new ObservableBoolean(true);
        birthDateEditable = new ObservableBoolean(true);
        contactLocked = new ObservableBoolean(true);
        idExpireEditable = new ObservableBoolean(true);
        idIssueEditable = new ObservableBoolean(true);
        extraFieldVisible = new ObservableBoolean(true);
        sexEditable = new ObservableBoolean(true);
        productNameText = new ObservableField<>();
        busTypeNameText = new ObservableField<>();
        idTypeNameText = new ObservableField<>();
        payMethodNameText = new ObservableField<>();

        imageSelects = new ArrayList<>();
    }

    public void checkProductCode() {
        if (productCodeMissing) {

        } else {

        }
    }

    /**
     * Next does no work of its own here; it only asks the view to navigate back.
     */
    public void onNextClicked() {
        view.goBack();
    }

    /**
     * Must run before loadInitialData and before any submit, because both branch on mode and read
     * the objects stored here. Modes 1 and 2 need a non-null registerResponse, and mode 3 needs a
     * non-null allSubInfoResponse.
     */
    void initData(int mode, GetRegisterSubInfoResponse registerResponse, GetAllSubInfoResponse allSubInfoResponse) {
        this.mode = mode;
        switch (this.mode) {
            case 1:
                titleText.set(context.getString(R.string.fragment_create_update_information_create_title));
                this.registerResponse = registerResponse;
                customer = registerResponse.getCustomer();
                subscriber = registerResponse.getSubscriber();
                subtitleText.set(context.getString(R.string.fragment_create_update_information_create_dang_ky));
                contractRequired.set(false);
                Log.d("devuser", "========== DKTT : " + CreateUpdateInfoFragment.isCreateMode);
                // specialVisible follows the static create flag on CreateUpdateInfoFragment, so
                // the fragment must set that flag before this runs.
                if (CreateUpdateInfoFragment.isCreateMode) {
                    specialVisible.set(true);
                } else {
                    specialVisible.set(false);
                }
                break;
            case 2:
                titleText.set(context.getString(R.string.fragment_create_update_information_create_clone_title));
                this.registerResponse = registerResponse;
                customer = registerResponse.getCustomer();
                subscriber = registerResponse.getSubscriber();
                subtitleText.set(context.getString(R.string.fragment_create_update_information_create_dang_ky));
                contractRequired.set(false);
                specialVisible.set(false);
                Log.d("devuser", "========== DKTT CLONE : " + CreateUpdateInfoFragment.isCreateMode);
                if (CreateUpdateInfoFragment.isCreateMode) {
                    specialVisible.set(true);
                } else {
                    specialVisible.set(false);
                }
                break;
                case 3:
                titleText.set(context.getString(R.string.fragment_create_update_information_update_title));
                this.allSubInfoResponse = allSubInfoResponse;
                customer = allSubInfoResponse.getCustomer();
                subscriber = allSubInfoResponse.getSubscriber();
                contract = allSubInfoResponse.getContract();
                subtitleText.set(context.getString(R.string.fragment_create_update_information_create_cap_nhat));
                specialVisible.set(true);
                // The contract part is required only when the subscriber's subType is exactly "2".
                // A null subType throws here.
                contractRequired.set(allSubInfoResponse.getSubscriber().getSubType()
                        .equals("2"));
                break;
        }
    }

    /**
     * Only action id 4 is handled; it clears the field that belongs to the view that sent the
     * action, and every other id is ignored.
     */
    public void onViewAction(View view, int actionId) {
        switch (actionId) {
            case 4:
                clearFieldByView(view);
                break;
        }
    }

    /**
     * Fields already locked by bindExistingData are left alone, so existing ISDN and serial values
     * survive a clear. The passport field is cleared with no editability check.
     */
    private void clearFieldByView(View view) {
        switch (view.getId()) {
            case R.id.edit_id_no:
                if (isdnEditable.get()) {
                    isdnText.set("");
                }
                break;
            case R.id.edit_number_passport:
                idNoText.set("");
                break;
            case R.id.edit_serial:
                if (serialEditable.get()) {
                    serialText.set("");
                }
                break;
        }
    }
    /**
     * Only request code 125 with RESULT_OK is used, and the serial comes from the "scan_serial"
     * extra. A cancelled scan or another request code leaves the serial unchanged.
     */
    public void onScanResult(int requestCode, int resultCode, Intent data) {
        Log.d("devtester", "Vao day roiffff ");
        if (requestCode == 125) {
            if (resultCode == Activity.RESULT_OK) {
                String serial = data.getStringExtra("scan_serial");
                try {
                    serialText.set(serial);
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.dialog_input_serial_msg_invalid_serial), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Called by every loader once the lists are stored. It first selects the first entry of each
     * loaded list, then overlays the subscriber, customer and contract values, locking each field
     * that already has a value. Every exit path hides the loading indicator.
     */
    private void bindExistingData() {
        // Without a match found later, index 0 remains the selection, and that is the code sent by
        // buildCustomer.
        if (idTypeList != null && idTypeList.size() != 0) {
            idTypeIndex = 0;
            idTypeNameText.set(idTypeList.get(idTypeIndex).getName());
        }
        // In mode 3 the extra fields are shown only under the fragment's static create flag.
        if (mode == 3) {
            if (CreateUpdateInfoFragment.isCreateMode) {
                extraFieldVisible.set(true);
            } else {
                extraFieldVisible.set(false);
            }
        }
        if (subscriber != null) {
            productNameText.set(subscriber.getOfferName());
        }
        if (payMethodList != null && payMethodList.size() != 0) {
            payMethodIndex = 0;
            payMethodNameText.set(payMethodList.get(payMethodIndex).getName());
        }
        if (busTypeList != null && busTypeList.size() != 0) {
            busTypeIndex = 0;
            busTypeNameText.set(busTypeList.get(busTypeIndex).getName());
        }

        // With no source object, the defaults stay in place and the form opens empty apart from
        // the lists.
        if (registerResponse == null && allSubInfoResponse == null) {
            view.hideLoading();
            return;
        }
        if (subscriber != null) {
            isdnText.set(subscriber.getIsdn());

            // An ISDN that already exists cannot be edited, and it also blocks the clear action in
            // clearFieldByView.
            if (!StringUtils.isBlank(subscriber.getIsdn())) {
                isdnEditable.set(false);
            }

            // A stored serial is shown when the static create flag is set. Otherwise modes 1 and 2
            // read the serial from registerResponse's subscriber, which is the same object as
            // subscriber here, so both branches show the stored serial. The field stays editable
            // either way.
            if (!StringUtils.isBlank(subscriber.getSerial()) && CreateUpdateInfoFragment.isCreateMode) {
                serialText.set(subscriber.getSerial());
                serialEditable.set(true);
            } else if (registerResponse != null) {
                serialText.set(registerResponse.getSubscriber().getSerial());
                serialEditable.set(true);
            }
            // A known product code locks the product field and marks the code as present.
            if (subscriber.getProductCode() != null) {
                productNameText.set(subscriber.getOfferName());
                productCodeMissing = false;
                productEditable.set(false);
            }
        }

        if (customer != null) {
            // Name, sex, address and dates are prefilled and locked only for a customer that
            // already has an id. A customer without one gets only the id number and id type below.
            if (customer.getCustId() != null) {
                nameText.set(customer.getName());
                nameEditable.set(false);
                // Only "M" checks male. Any other value, null included, checks female, and sex
                // stays editable in both cases.
                if (customer.getSex() != null && customer.getSex().equals("M")) {//Kiem tra nam ||nu  sex man
                    maleChecked.set(true);
                    femaleChecked.set(false);
                    sexEditable.set(true);

                } else {

                    maleChecked.set(false);
                    femaleChecked.set(true);
                    sexEditable.set(true);

                }
                customerLoaded.set(true);
                // Rebuilds the address picker's state from the stored province, district, precinct
                // and address text.
                AddressProvider addressProvider = new AddressProvider();
                addressProvider.setProvince(customer.getProvince());
                addressProvider.setDistrict(customer.getDistrict());
                addressProvider.setPrecinct(customer.getPrecinct());
                addressProvider.setAddress(customer.getAddress());
                areaSelection.set(addressProvider);
                areaEditable.set(true);
                // Each stored date replaces the default and locks its picker. A missing date keeps
                // the default and stays editable.
                if (customer.getBirthDate() != null) {
                    birthDateText.set(customer.getBirthDate());
                    birthDateEditable.set(false);
                }
                if (customer.getIdIssueDate() != null) {
                    idIssueDateText.set(customer.getIdIssueDate());
                    idIssueEditable.set(false);
                }
                if (customer.getIdExpireDate() != null) {
                    idExpireDateText.set(customer.getIdExpireDate());
                    idExpireEditable.set(false);
                }
                // A contact name, when present, replaces the customer name just set.
                if (customer.getContactName() != null) {
                    nameText.set(customer.getContactName());
                    nameEditable.set(false);
                }
            }
            // Applied to every customer. A non-blank number also stops the id number from being
            // marked required.
            idNoText.set(customer.getIdNo());
            if (!StringUtils.isBlank(customer.getIdNo())) {
                idNoRequired.set(false);
            }
            // Finds the list entry whose code equals the customer's id type, selects it, and locks
            // the dropdown. If nothing matches, the entry at index 0 stays selected and the
            // dropdown stays changeable. Requires idTypeList to be loaded.
            for (int pos = 0; pos < idTypeList.size(); pos++) {
                if (idTypeList.get(pos).getCode().equals(customer.getIdType())) {
                    idTypeIndex = pos;
                    idTypeNameText.set(idTypeList.get(idTypeIndex).getName());
                    idTypeChangeable = false;
                    idTypeEnabled.set(false);
                    break;
                }
            }
        }
        // The notice charge is read as three flag characters in the order SMS, email, mail, the
        // same order buildContract writes. For example "101" checks SMS and mail. Any other length
        // leaves all three unchecked.
        if (contract != null) {
            if (contract.getNoticeCharge() != null) {
                char[] notice = contract.getNoticeCharge().toCharArray();
                if (notice.length == 3) {
                    if (String.valueOf(notice[0]).equals("1")) {
                        noticeSmsChecked.set(true);
                    }

                    if (String.valueOf(notice[1]).equals("1")) {
                        noticeEmailChecked.set(true);
                    }

                    if (String.valueOf(notice[2]).equals("1")) {
                        noticeMailChecked.set(true);
                    }
                }
            }
            // Selects the payment method whose code matches the contract's. If none matches, index
            // 0 from above stays selected.
            if (contract.getPayMethodCode() != null) {
                for (int pos = 0; pos < payMethodList.size(); pos++) {
                    if (payMethodList.get(pos).getCode().equals(contract.getPayMethodCode())) {
                        payMethodIndex = pos;
                        payMethodNameText.set(payMethodList.get(payMethodIndex).getName());
                        break;
                    }
                }
            }
        }
        // In mode 2, outside the create flag, an approved customer value of 1 sets most editable
        // flags to false, plus approvedLocked and contactLocked. Serial stays editable.
        if (2 == mode) {
            if (!CreateUpdateInfoFragment.isCreateMode) {
                if (registerResponse.getApprovedCustomer() == 1) {//khong cho phep sua
                    isdnEditable.set(false);
                    productEditable.set(false);
                    approvedLocked.set(false);
                    nameEditable.set(false);
                    idNoRequired.set(false);
                    idNoRequired.set(false);
                    birthDateEditable.set(false);
                    contactLocked.set(false);
                    idExpireEditable.set(false);
                    serialEditable.set(true);
                }
            }
        }
        // Hides the loading indicator that loadInitialData showed, once binding is done.
        view.hideLoading();
    }

    /**
     * The context must be an AppCompatActivity, because its fragment manager hosts the dialog.
     * Picking the entry already selected changes nothing.
     */
    public void showBusTypeDialog() {
        SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.create_new_connector_information_loai_khach_hang_title));
        searchableDialog.setItems(busTypeList);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object value) {
                if (busTypeIndex != position) {
                    busTypeIndex = position;
                    busTypeNameText.set(busTypeList.get(busTypeIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Opens only while idTypeChangeable is true. Once bindExistingData matches the customer's id
     * type, tapping the dropdown does nothing.
     */
    public void showIdTypeDialog() {
        if (idTypeChangeable) {
            SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
            searchableDialog.setSearchText(context.getString(R.string.title_type_page));
            searchableDialog.setItems(idTypeList);
            searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, Object value) {
                    if (idTypeIndex != position) {
                        idTypeIndex = position;
                        idTypeNameText.set(idTypeList.get(idTypeIndex).getName());
                    }
                }
            });
            searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
    }

    /**
     * Lists payMethodList, which only loadAllSpinners stores. A selection updates both the index
     * and the shown name.
     */
    public void showPayMethodDialog() {
        SearchableDialog searchableDialog = SearchableDialog.newInstance(false);
        searchableDialog.setSearchText(context.getString(R.string.fragment_create_update_information_create_ht_thanh_toan_cuoc));
        searchableDialog.setItems(payMethodList);
        searchableDialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object value) {
                if (payMethodIndex != position) {
                    payMethodIndex = position;
                    payMethodNameText.set(payMethodList.get(payMethodIndex).getName());
                }
            }
        });
        searchableDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Asks the backend to send an OTP for the ISDN currently in the form. Success only hides the
     * loading indicator; the code the user types is checked later by checkOtpThenSubmit.
     */
    public void requestOtp() {
        view.showLoading();
        GetOTPRequest request = new GetOTPRequest();
        request.setIsdn(isdnText.get());

        DataRequest<GetOTPRequest> requestData = new DataRequest<>();
        requestData.setWsCode("WS_getOTP_AI");
        requestData.setWsRequest(request);

        Subscription subscription = customerRepository.getOTP(requestData)
                .subscribe(new ActivityResultSubscriber<GetOTPResponse>() {
                    @Override
                    public void onSuccess(GetOTPResponse baseResponse) {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorMessage(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Clears all four error fields first, so messages from an earlier attempt do not linger.
     * Outside mode 3 a blank serial is reported on its own and the other checks are skipped, so
     * the user fixes errors one step at a time.
     */
    private boolean validateInput(Customer customer, Subscriber subscriber) {
        idNoError.set(null);
        nameError.set(null);
        isdnError.set(null);
        serialError.set(null);

        boolean result = true;

        if (mode != 3 && StringUtils.isBlank(subscriber.getSerial())) {
            serialError.set(emptyMessage);
            result = false;
        } else {
            if (StringUtils.isBlank(customer.getIdNo())) {
                idNoError.set(emptyMessage);
                result = false;
            }
            // The name must be 1 to 100 characters, none of them a digit or one of the listed
            // symbols. For example "Ana Lee" passes, while "Ana2" or an empty name fails.
            if (!RegexUtils.matches(customer.getName(), "^[^0-9*$#@!&<>():;\\?\\+\\-\\[\\]\\{\\}]{1," + maxInputLength + "}$")) {
                nameError.set(context.getString(R.string.create_new_connector_information_validate_name));
                result = false;
            }
            if (StringUtils.isBlank(subscriber.getIsdn())) {
                isdnError.set(emptyMessage);
                result = false;
            }
        }
        return result;
    }

    /**
     * Keeps the two sex flags mutually exclusive. buildCustomer reads only femaleChecked, so male
     * is "not female".
     */
    public void selectMale() {
        maleChecked.set(true);
        femaleChecked.set(false);
    }

    public void selectFemale() {
        femaleChecked.set(true);
        maleChecked.set(false);
    }

    /**
     * Builds the forms from the current fields and validates them. In mode 3 it goes on to the OTP
     * check; in modes 1 and 2 it does so only under the fragment's static create flag, and
     * otherwise submits without an OTP.
     */
    public void submitForm() {
        Customer customerForm = buildCustomer();
        Subscriber subscriberForm = buildSubscriber();

        if (customerForm == null || subscriberForm == null) {
            return;
        }

        if (!validateInput(customerForm, subscriberForm)) {
            return;
        }

        if (mode == 3) {
            // Calls buildSubscriber again, which writes the same field values into the same held
            // subscriber, so the subType read here matches the one already validated.
            if (buildSubscriber().getSubType().equals("2")) {
                Contract contractForm = buildContract();

                // For subType "2", a blank notice charge stops the submit and asks the view to
                // prompt for a notice channel.
                if (contractForm != null && StringUtils.isBlank(contractForm.getNoticeCharge())) {
                    view.showEmptyChargeNotice();
                    return;
                }
            }

            checkOtpThenSubmit();
        } else {
                if (CreateUpdateInfoFragment.isCreateMode) {
                    checkOtpThenSubmit();
                }else {
                    submitRegistration();
                }
        }
    }

    /**
     * A blank OTP sets only the field error and sends nothing. A verified OTP hides the loading
     * indicator and continues straight into submitRegistration, while a failure shows the error
     * and leaves the form as it is.
     */
    private void checkOtpThenSubmit() {
        otpError.set(null);

        if (StringUtils.isBlank(otpText.get())) {
            otpError.set(emptyMessage);
            return;
        }

        view.showLoading();

        CheckOTPRequest request = new CheckOTPRequest();
        request.setIsdn(isdnText.get());
        request.setOtp(otpText.get());

        DataRequest<CheckOTPRequest> requestData = new DataRequest<>();
        requestData.setWsCode("WS_checkOTP_AI");
        requestData.setWsRequest(request);

        Subscription subscription = customerRepository.checOTP(requestData)
                .subscribe(new ActivityResultSubscriber<CheckOTPResponse>() {
                    @Override
                    public void onSuccess(CheckOTPResponse baseResponse) {
                        view.hideLoading();
                        submitRegistration();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.hideLoading();
                        view.showSubError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Rebuilds the forms from the current fields and reads the logged-in user's shop, plus the
     * staff code for the register path. It then sends an update in mode 3 or a register request
     * otherwise. Both paths send nothing until the signature entry has content.
     */
    private void submitRegistration() {
        Customer customerForm = buildCustomer();
        Subscriber subscriberForm = buildSubscriber();

        UserInfo userInfo = userRepository.getUserInfo();

        if (mode == 3) {
            UpdateAllSubInfoRequest request = new UpdateAllSubInfoRequest();
            // The contract goes into the update only for subType "2", matching the check in
            // submitForm.
            if (subscriberForm.getSubType().equals("2")) {
                request.setContract(buildContract());
            }
            request.setCustomer(customerForm);
            request.setSubscriber(subscriberForm);
            request.setSubType(subscriberForm.getSubType());
            request.setShopCode(userInfo.getShop().getShopCode());
            // Reads the signature from index 3 of imageSelects. With three images passed to
            // addImageSelects, the signature entry lands at index 3, and a list shorter than four
            // entries throws here.
            if (!TextUtils.isEmpty(imageSelects.get(3).getContent())) {
                request.setImgSignCustomer(imageSelects.get(3).getContent());
                request.setSearchId(allSubInfoResponse.getSearchId());
                updateRequest = request;
                view.showLoading();
                DataRequest<UpdateAllSubInfoRequest> requestData = new DataRequest<>();
                requestData.setWsRequest(request);
                requestData.setWsCode("WS_updateAllSubInfo_AI");

                Subscription subscription = customerRepository.updateAllSubInfo(requestData)
                        .subscribe(new ActivityResultSubscriber<UpdateAllSubInfoResponse>() {
                            @Override
                            public void onSuccess(UpdateAllSubInfoResponse updateAllSubInfoResponse) {
                                view.hideLoading();
                                // A non-null response supplies the customer id and the image
                                // names, which are combined with imageSelects into the upload list
                                // for uploadImages. The view is then told the update succeeded. A
                                // null response leaves that state unchanged and notifies nobody.
                                List<String> listImageName = new ArrayList<>();
                                if (updateAllSubInfoResponse != null) {
                                    customerId = updateAllSubInfoResponse.getCustId();
                                    listImageName = updateAllSubInfoResponse.getNameImage();
                                    imageNames = UploadImageBuilder.buildUploadImages(String.valueOf(updateAllSubInfoResponse.getCustId()), listImageName, imageSelects);
                                    view.onSaveSuccess(null, false);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(BaseException e) {
                                // Update failures go to showFailure, while register failures go to
                                // showError.
                                view.showFailure(e);
                                view.hideLoading();
                            }
                        });
                subscriptions.add(subscription);
            } else {
                DialogUtils.showMessage(context, context.getString(R.string.you_must_enter_signature));
            }
        } else {
            // The register request always sends subType "1", whatever the held subscriber carries,
            // and it takes the staff code from the user info.
            RegisterCustomerInfoRequest request = new RegisterCustomerInfoRequest();
            request.setIsdn(subscriberForm.getIsdn());
            request.setSerial(subscriberForm.getSerial());
            request.setSubType("1");
            request.setShopCode(userInfo.getShop().getShopCode());
            request.setStaffCode(userInfo.getStaffInfo().getStaffCode());
            request.setCustomer(customerForm);
            if (!TextUtils.isEmpty(imageSelects.get(3).getContent())) {
                request.setImgSignCustomer(imageSelects.get(3).getContent());
                request.setSearchId(registerResponse.getSearchId());
                registerRequest = request;
                view.showLoading();
                DataRequest<RegisterCustomerInfoRequest> requestData = new DataRequest<>();
                requestData.setWsCode("WS_registerCustomerInfo_AI");
                requestData.setWsRequest(request);

                Subscription subscription = customerRepository.registerCustomerInfo(requestData)
                        .subscribe(new ActivityResultSubscriber<RegisterCustomerInfoResponse>() {
                            @Override
                            public void onSuccess(RegisterCustomerInfoResponse registerCustomerInfoResponse) {
                                view.hideLoading();
                                List<String> listImageName = new ArrayList<>();
                                // Mirrors the update path but passes true to onSaveSuccess, which
                                // uploadImages also uses to tell the register flow from the update
                                // flow.
                                if (registerCustomerInfoResponse != null) {
                                    customerId = registerCustomerInfoResponse.getCustId();
                                    listImageName = registerCustomerInfoResponse.getNameImage();
                                    imageNames = UploadImageBuilder.buildUploadImages(String.valueOf(registerCustomerInfoResponse.getCustId()), listImageName, imageSelects);
                                    view.onSaveSuccess(null, true);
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
            } else {
                DialogUtils.showMessage(context, context.getString(R.string.you_must_enter_signature));
            }
        }
    }

    /**
     * Reuses the held customer when there is one, so stored fields such as home, issue place,
     * status and street carry over. With no held customer it starts from a new object with empty
     * defaults.
     */
    private Customer buildCustomer() {
        AddressProvider addressSelected = view.getAddress();
        Area provinceSelected = addressSelected.getProvinceArea();
        Area districtSelected = addressSelected.getDistrictArea();
        Area precinctSelected = addressSelected.getPrecinctArea();
        // When a customer is held, customerForm and customer are the same object, so the ternaries
        // below that read customer re-set its own values.
        Customer customerForm = this.customer == null ? new Customer() : this.customer;

        customerForm.setAddress(addressSelected.getAddress());
        // Area, district, precinct and province come from the view's current address selection.
        // Each level left unselected is sent as null.
        customerForm.setAreaCode(precinctSelected == null ? defaultString : precinctSelected.getAreaCode());
        customerForm.setBirthDate(view.getStringDate());
        customerForm.setBusType(customer == null || customer.getBusType() == null ? defaultString : customer
                .getBusType());
        // A new customer is sent with id 0, and this id is also what decides whether
        // bindExistingData prefills the form next time.
        customerForm.setCustId(customer == null || customer.getCustId() == null ? 0 : customer
                .getCustId());
        customerForm.setDistrict(districtSelected == null ? defaultString : districtSelected
                .getDistrict());
        customerForm.setHome(customer == null ? "" : customer.getHome());
        customerForm.setIdIssueDate(customer == null ? "" : customer.getIdIssueDate());
        customerForm.setIdIssuePlace(customer == null ? "" : customer.getIdIssuePlace());
        customerForm.setIdNo(idNoText.get());
        // Requires idTypeList to be loaded, with idTypeIndex inside its range.
        customerForm.setIdType(idTypeList.get(idTypeIndex).getCode());
        customerForm.setName(nameText.get());
        customerForm.setNationality(customer == null || customer.getNationality() == null ? defaultString : customer
                .getNationality());
        customerForm.setPrecinct(precinctSelected == null ? defaultString : precinctSelected
                .getPrecinct());
        customerForm.setProvince(provinceSelected == null ? defaultString : provinceSelected
                .getProvince());
        // Sends "F" when female is checked and "M" in every other case.
        customerForm.setSex(femaleChecked.get() ? "F" : "M");
        customerForm.setStatus(customer == null ? 0 : customer.getStatus());
        customerForm.setStreetBlockName(customer == null ? "" : customer.getStreetBlockName());
        customerForm.setStreetName(customer == null ? "" : customer.getStreetName());
        // Replaces the bus type set above. Mode 1 sends the selected list entry's bus type, for
        // example index 2 gives busTypeList.get(2).getBusType(), and the other modes keep the
        // customer's own value or "".
        customerForm.setBusType(mode==1?busTypeList.get(busTypeIndex)
                .getBusType():customer == null ? "" : customer.getBusType());
        customerForm.setImageSelectList(null);
        // Both dates come from the form fields, overriding the issue date copied from the customer
        // above.
        customerForm.setIdExpireDate(idExpireDateText.get());
        customerForm.setIdIssueDate(idIssueDateText.get());

        return customerForm;
    }

    /**
     * Reuses the held subscriber, writing the ISDN and serial fields into it. The product code is
     * copied from the offer code, and the telecom service id is fixed at 1.
     */
    private Subscriber buildSubscriber() {
        Subscriber subscriberForm = subscriber == null ? new Subscriber() : subscriber;

        subscriberForm.setIsdn(isdnText.get());
        subscriberForm.setProductCode(subscriber == null ? null : subscriber.getOfferCode());
        subscriberForm.setSerial(serialText.get());
        subscriberForm.setTelecomServiceID(1L);
        // The subType sent depends on the mode: mode 1 always sends "1", mode 2 keeps the stored
        // value or "1", and mode 3 keeps the stored value or null. Only subType "2" pulls in the
        // contract-related fields.
        switch (mode) {
            case 1:
                subscriberForm.setSubType("1");
                break;
            case 2:
                subscriberForm.setSubType(subscriber == null ? "1" : subscriber.getSubType());
                if (!StringUtils.isBlank(subscriberForm.getSubType()) && subscriberForm.getSubType().equals("2")) {
                    copyContractFields(subscriberForm);
                }
                break;
            case 3:
                subscriberForm.setSubType(subscriber == null ? defaultString : subscriber.getSubType());
                if (!StringUtils.isBlank(subscriberForm.getSubType()) && subscriberForm.getSubType().equals("2")) {
                    copyContractFields(subscriberForm);
                }
                break;
        }
        return subscriberForm;
    }

    /**
     * Writes the three notice flags as digits in SMS, email, mail order; for example SMS and mail
     * checked give "101". Requires payMethodList, which only loadAllSpinners stores.
     */
    private Contract buildContract() {
        String notice = "" + (noticeSmsChecked.get() ? "1" : "0") + (noticeEmailChecked.get() ? "1" : "0") + (noticeMailChecked.get() ? "1" : "0");
        // Reuses the held contract, so the payment code and notice string are written into it
        // directly.
        Contract contractForm = contract == null ? new Contract() : contract;

        contractForm.setPayMethodCode(payMethodList.get(payMethodIndex).getCode());
        contractForm.setNoticeCharge(notice);

        return contractForm;
    }

    /**
     * When a subscriber is held, form is that same object, so these calls keep its values. With
     * none, ids and quota become 0 and text fields become "".
     */
    private void copyContractFields(Subscriber form) {
        form.setContractId(subscriber == null ? 0L : subscriber.getContractId());
        form.setCreateDate(subscriber == null ? "" : subscriber.getCreateDate());
        form.setDeposit(subscriber == null ? "" : subscriber.getDeposit());
        form.setQuota(subscriber == null ? 0L : subscriber.getQuota());
        form.setReasonDepositId(subscriber == null ? 0L : subscriber.getReasonDepositId());
        form.setStaffId(subscriber == null ? 0L : subscriber.getStaffId());
        form.setUserUsing(subscriber == null ? "" : subscriber.getUserUsing());
    }

    /**
     * Required by the presenter contract. Data loading starts from loadInitialData.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Shows the loading indicator, which is hidden again by bindExistingData or by an error
     * handler. Modes 1 and 2 load id types and bus types with subType "1". Mode 3 with subscriber
     * subType "1" loads only id types, and every other case loads id types, payment methods and
     * notice types with subType "2".
     */
    void loadInitialData() {
        view.showLoading();
        createMode.set(mode == 1);
        if (mode == 1 || mode == 2) {
            loadSpinnerData("1");
        } else if (allSubInfoResponse != null && allSubInfoResponse
                .getSubscriber().getSubType().equals("1")) {
            loadApDomainTypes("1");
        } else {
            loadAllSpinners("2");
        }
    }

    /**
     * zip waits for both responses, then flatMap turns a missing or empty list into a server error
     * with code "201". That error, like a network failure, shows the error and closes the screen.
     */
    private void loadSpinnerData(String s) {

        Subscription subscription = Observable.zip(fetchRegAiApDomain(s), fetchBusTypes(), new Func2<GetApDomainByTypeResponse, GetListBusTypeResponse, SpinnerApDomain>() {
            @Override
            public SpinnerApDomain call(GetApDomainByTypeResponse getApDomainByTypeResponse, GetListBusTypeResponse getListBusTypeResponse) {
                SpinnerApDomain spinnerDataAi = new SpinnerApDomain();
                spinnerDataAi.setSpinnerGiayTo(getApDomainByTypeResponse);
                spinnerDataAi.setSpinnerListBusType(getListBusTypeResponse);
                return spinnerDataAi;
            }
        })
                .flatMap(new Func1<SpinnerApDomain, Observable<SpinnerApDomain>>() {
                    @Override
                    public Observable<SpinnerApDomain> call(SpinnerApDomain dataSpinners) {

                        GetApDomainByTypeResponse responseGT =dataSpinners.getSpinnerGiayTo();
                        dataSpinners.getSpinnerListProduct();
                        GetListBusTypeResponse responseHTNTB = dataSpinners.getSpinnerListBusType();

                        if (responseGT != null && responseGT.getApDomainByTypeList() != null
                                && responseGT.getApDomainByTypeList().size() != 0
                                && responseHTNTB != null && responseHTNTB.getBusTypeList() != null
                                && responseHTNTB.getBusTypeList().size() != 0) {
                            return Observable.just(dataSpinners);
                        } else {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError("201", context.getString(R.string.common_msg_error_no_data));
                            return Observable.error(BaseException.toServerError(errorResponse));
                        }
                    }
                })
                .subscribe(new ActivityResultSubscriber<SpinnerApDomain>() {
                    @Override
                    public void onSuccess(SpinnerApDomain dataSpinners) {
                        // Empties the old list before replacing the reference with the new
                        // response list.
                        if (busTypeList != null && busTypeList.size() != 0) {
                            busTypeList.clear();
                        }
                        busTypeList = dataSpinners.getSpinnerListBusType().getBusTypeList();

                        if (idTypeList != null && idTypeList.size() != 0) {
                            idTypeList.clear();
                        }
                        idTypeList = dataSpinners.getSpinnerGiayTo().getApDomainByTypeList();
                        bindExistingData();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndClose(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads only the id types, with no emptiness check. An exception while binding is caught and
     * reported as an unexpected error that closes the screen.
     */
    private void loadApDomainTypes(String s) {
        Subscription subscription = fetchRegAiApDomain(s)
                .subscribe(new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
                    @Override
                    public void onSuccess(GetApDomainByTypeResponse getApDomainByTypeResponse) {
                        try {
                            if (idTypeList != null && idTypeList.size() != 0) {
                                idTypeList.clear();
                            }
                            idTypeList = getApDomainByTypeResponse.getApDomainByTypeList();
                            bindExistingData();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            view.showErrorAndClose(new BaseException(BaseException.Type.UNEXPECTED, ex));
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndClose(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Zips three lookups, and any one that comes back empty fails the whole load with code "201".
     * The id types are always stored and the payment methods only in mode 3, while the notice list
     * is checked but not stored.
     */
    private void loadAllSpinners(String s) {
        Subscription subscription = Observable.zip(fetchRegAiApDomain(s), fetchApDomainForPayment(s), fetchApDomainForNotice(s), new Func3<GetApDomainByTypeResponse, GetApDomainByTypeResponse, GetApDomainByTypeResponse, SpinnerApDomain>() {
            @Override
            public SpinnerApDomain call(GetApDomainByTypeResponse apDomainRegAi, GetApDomainByTypeResponse apDomainHTTT, GetApDomainByTypeResponse apDomainHTNhanTB) {
                return new SpinnerApDomain(apDomainRegAi, apDomainHTTT, apDomainHTNhanTB);
            }
        })
                .flatMap(new Func1<SpinnerApDomain, Observable<SpinnerApDomain>>() {
                    @Override
                    public Observable<SpinnerApDomain> call(SpinnerApDomain dataSpinners) {

                        GetApDomainByTypeResponse responseGT = dataSpinners.getSpinnerGiayTo();
                        GetApDomainByTypeResponse responseHTTT = dataSpinners.getSpinnerHTTT();
                        GetApDomainByTypeResponse responseHTNTB = dataSpinners.getSpinnerHTNhanTB();
                        dataSpinners.getSpinnerListProduct();

                        if (responseGT != null && responseGT.getApDomainByTypeList().size() != 0
                                && responseHTTT != null && responseHTTT.getApDomainByTypeList().size() != 0
                                && responseHTNTB != null && responseHTNTB.getApDomainByTypeList().size() != 0) {
                            return Observable.just(dataSpinners);
                        } else {
                            BaseErrorResponse errorResponse = new BaseErrorResponse();
                            errorResponse.setError("201", "");
                            return Observable.error(BaseException.toServerError(errorResponse));
                        }
                    }
                })
                .subscribe(new ActivityResultSubscriber<SpinnerApDomain>() {
                    @Override
                    public void onSuccess(SpinnerApDomain dataSpinners) {
                        if (idTypeList != null && idTypeList.size() != 0) {
                            idTypeList.clear();
                        }
                        idTypeList = dataSpinners.getSpinnerGiayTo().getApDomainByTypeList();
                        if (mode == 3) {
                            if (payMethodList != null && payMethodList.size() != 0) {
                                payMethodList.clear();
                            }
                            payMethodList = dataSpinners.getSpinnerHTTT().getApDomainByTypeList();
                        }
                        bindExistingData();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.showErrorAndClose(e);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Builds the bus type request with an empty payload and returns the repository observable;
     * nothing is sent until the zip in loadSpinnerData subscribes.
     */
    private Observable<GetListBusTypeResponse> fetchBusTypes() {
        GetListBusTypeRequest getListBusTypeRequest = new GetListBusTypeRequest();
        DataRequest<GetListBusTypeRequest> requestData = new DataRequest<>();
        requestData.setWsRequest(getListBusTypeRequest);
        requestData.setWsCode("WS_getListBusType");
        return customerRepository.getListBusType(requestData);
    }

    /**
     * Builds a lookup for the fixed type code with the given subType. It is shared by all three
     * loaders and supplies idTypeList.
     */
    private Observable<GetApDomainByTypeResponse> fetchRegAiApDomain(String s) {
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest getApDomainByTypeRequest = new GetApDomainByTypeRequest();
        getApDomainByTypeRequest.setType("401");
        getApDomainByTypeRequest.setSubType(s);
        request.setWsRequest(getApDomainByTypeRequest);
        request.setWsCode("WS_getApDomainByTypeRegAi");
        return customerRepository.getApDomainByType(request);
    }

    /**
     * Same request shape as the id type lookup, but with another type code and the generic web
     * service code; its list becomes payMethodList.
     */
    private Observable<GetApDomainByTypeResponse> fetchApDomainForPayment(String s) {
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest apDomainByTypeRequest = new GetApDomainByTypeRequest();
        apDomainByTypeRequest.setType("303");
        apDomainByTypeRequest.setSubType(s);
        request.setWsRequest(apDomainByTypeRequest);
        request.setWsCode("WS_getApDomainByType");

        return customerRepository.getApDomainByType(request);
    }

    /**
     * Same shape again with a third type code. loadAllSpinners only requires its result to be
     * non-empty.
     */
    private Observable<GetApDomainByTypeResponse> fetchApDomainForNotice(String s) {
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest apDomainByTypeRequest = new GetApDomainByTypeRequest();
        apDomainByTypeRequest.setType("308");
        apDomainByTypeRequest.setSubType(s);
        request.setWsRequest(apDomainByTypeRequest);
        request.setWsCode("WS_getApDomainByType");
        return customerRepository.getApDomainByType(request);
    }

    public void goBack() {
        view.goBack();
    }

    public List<ImageSelect> getImageSelects() {
        return imageSelects;
    }

    /**
     * Copies each given image into a new entry and marks those with content as edited. It then
     * appends an empty signature entry, which must get content before submitting. Entries are
     * appended to the current list, so a second call adds another full set and moves nothing to
     * index 3.
     */
    public void addImageSelects(List<ImageSelect> img) {
        for (ImageSelect model : img) {
            ImageSelect imgm = new ImageSelect(model.getName(), model.getContent(), model.getTitle());
            if (imgm.getContent() != null) {
                imgm.setEdit(true);
            }
            imageSelects.add(imgm);
        }
        ImageSelect im = new ImageSelect("", "", context.getString(R.string.agent_signature), "signature");
        imageSelects.add(im);
        setImageSelects(imageSelects);
    }

    /**
     * Replaces the list and raises a data-binding property change for the fixed id, so registered
     * observers learn of it.
     */
    public void setImageSelects(List<ImageSelect> imageSelects) {
        this.imageSelects = imageSelects;
        notifyPropertyChanged(82);
    }

    /**
     * clear unsubscribes every pending request but leaves the composite usable, so loading can
     * start again later.
     */
    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }


    /**
     * Does nothing unless s is true. It needs imageNames and customerId from a successful save and
     * must run on a thread with a Looper, because the receiver's Handler is bound to the calling
     * thread. Result code 1 shows the success dialog and any other code shows an upload error.
     */
    public void uploadImages(boolean s) {
        if (s) {
            view.showLoading();
            CustomUploadImageAIReceiver imageUploadReceiver = new CustomUploadImageAIReceiver(new Handler());
            imageUploadReceiver.setListener(new CustomUploadImageAIReceiver.AIUploadResultListener() {
                @Override
                public void onResult(int resultCode, Bundle resultData) {
                    if (resultCode == 1) {
                        view.hideLoading();
                        if (mode == 3) {
                            view.showSuccessDialog(null, false);
                        } else {
                            view.showSuccessDialog(null, true);
                        }
                    } else {
                        view.hideLoading();
                        view.showError(new BaseException(BaseException.Type.UNEXPECTED, new Throwable("Image upload failed")));
                    }
                }
            });
            Intent intent = new Intent(context, UploadImageAIService.class);
            // The cast requires the list built by UploadImageBuilder to be an ArrayList.
            intent.putStringArrayListExtra("data_intent", (ArrayList<String>) imageNames);
            intent.putExtra("receiver", imageUploadReceiver);
            if (mode == 3) {
                // A null customerId is sent as the text "null", since String.valueOf renders a
                // null object that way. The function extra tells the service which flow the upload
                // belongs to.
                intent.putExtra("ARG_DATA_CUST_ID", String.valueOf(customerId));
                intent.putExtra("function", "UpdateSub");
            } else {
                intent.putExtra("ARG_DATA_CUST_ID", String.valueOf(customerId));
                intent.putExtra("function", "RegisterSub");
            }
            context.startService(intent);
        }
    }

}
