/*
 * Backs a customer-information screen through data-bound observable fields. Look-ups are checked,
 * sent as web-service requests through the customer repository, and the RxJava results update
 * those fields or call back into the view. Each subscription is added to one
 * CompositeSubscription, and the open Timer is cancelled, when unSubscribe runs. loadIdTypes must
 * finish before any code that indexes the ID-type list, and a create-mode lookup with no customer
 * id must run before applyRegisterInfo. A fingerprint reader shared through static state is opened
 * with openDevice, then startCapture begins capture and a 200 ms Timer that posts messages to a
 * handler.
 */
package com.jalrolix.mbccs.screen.information;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAllSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetApDomainByTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetIsdnFromSerialPukRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetRegisterSubInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetApDomainByTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetIsdnFromSerialPukResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.screen.information.model.CustomerAdapter;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import dalvevio.fpengine.fpdevice;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CustomerInfoPresenter implements InformationContract.Presenter {
    /**
     * Holds every web-service subscription so that unSubscribe can stop pending callbacks from
     * reaching a view that is gone.
     */
    private CompositeSubscription disposables;
    public ObservableField<CustomerAdapter> customerInfo;
    public ObservableField<String> titleText;
    public ObservableBoolean showCreateCustomer;
    public ObservableBoolean showCustomerInfo;
    public ObservableBoolean fingerEnabled;
    public ObservableField<String> isdn;
    public ObservableField<String> idNo;

    public ObservableField<String> isdnError;
    public ObservableField<String> idNoError;
    public ObservableField<String> idTypeName;
    public ObservableField<String> fingerName;
    /**
     * A plain String, not an observable, because only the request reads it; it is kept in step
     * with fingerName by the constructor and the finger picker.
     */
    public String fingerCode;
    public ObservableField<String> hintText;
    public ObservableField<String> serialNumber;
    public ObservableField<String> pukCode;

    private List<ApDomainByType> idTypeList;
    /**
     * Index into idTypeList; it is reset to 0 each time a new list arrives, so it never points
     * past a freshly loaded list.
     */
    private int selectedIdTypeIndex;



    private List<ApDomainByType> fingerList;
    private int selectedFingerIndex;

    private Context context;
    private InformationContract.View2 view;
    /**
     * Chooses the request that fetchSubInfo sends: a registration lookup when true, the full
     * subscriber lookup when false.
     */
    private boolean createMode;
    private QLKhachHangRepository customerRepository;
    private UserRepository userRepository;
    /**
     * Kept only from a create-mode result whose customer id is null or 0, and read later by
     * applyRegisterInfo.
     */
    private GetRegisterSubInfoResponse registerSubInfoResponse;

    public ObservableField<String> deviceStatus;
    public ObservableField<String> statusText;
    /**
     * Static, so the reader handle and the open and started flags are shared by every presenter
     * instance; a second screen finds the device already open and skips linking again.
     */
    private static fpdevice fingerDevice;
    private static boolean isDeviceOpen = false;
    private static boolean isDeviceStarted = false;
    /**
     * Set to 1 by startCapture, so subscribe can restart the tick timer after unSubscribe has
     * cancelled it.
     */
    private int captureState = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private byte[] imageBuffer = new byte[MAX_IMAGE_BUF_LEN];
    private int[] imageLength = new int[1];
    private byte[] template = new byte[MAX_TEMPLATE_LEN];
    private int[] templateLength = new int[1];
    private byte[] matchTemplate = new byte[MAX_TEMPLATE_LEN];
    private String lastMessage = "";

    private static final int  MAX_IMAGE_BUF_LEN = 74806;
    private static final int  MAX_TEMPLATE_LEN = 512;

    /**
     * Allocates 2048 rows of 512 bytes each, which is 1,048,576 bytes for each presenter created.
     */
    public byte[][] frameBuffers = new byte[2048][MAX_TEMPLATE_LEN];
    public int bufferIndex = 0;

    private android.os.Handler handler = null;
    private ImageView fingerImageView = null;


    private String filePath = "";

    public CustomerInfoPresenter(Context context, InformationContract.View2 view) {
        this.context = context;
        this.view = view;
        // The cast requires an Activity context; any other Context fails here with a
        // ClassCastException.
        Activity activity = (Activity) this.context;
        customerRepository = QLKhachHangRepository.getInstance();
        userRepository = UserRepository.getInstance();
        disposables = new CompositeSubscription();

        customerInfo = new ObservableField<>();
        titleText = new ObservableField<>();
        showCreateCustomer = new ObservableBoolean();
        showCustomerInfo = new ObservableBoolean();
        showCustomerInfo.set(true);
        fingerEnabled = new ObservableBoolean();
        fingerEnabled.set(false);

        isdn = new ObservableField<>();
        idNo = new ObservableField<>();

        isdnError = new ObservableField<>();
        idNoError = new ObservableField<>();
        idTypeName = new ObservableField<>();
        fingerName = new ObservableField<>();
        deviceStatus = new ObservableField<>();

        // findViewById searches the Activity's current content view, so it returns null if the
        // layout is not yet set.
        fingerImageView = activity.findViewById(R.id.imageView1);
        // The finger list is built locally, so unlike the ID types it is ready at once and index 0
        // (right thumb, code R1) is the default.
        fingerList = createFingerList();
        selectedFingerIndex = 0;
        fingerName.set(fingerList.get(selectedFingerIndex).getName());
        fingerCode = fingerList.get(selectedFingerIndex).getCode();

        hintText = new ObservableField<>();
        serialNumber = new ObservableField<>();
        pukCode = new ObservableField<>();
        statusText = new ObservableField<>();
    }

    /**
     * Selects the first entry of a freshly loaded list; an empty list would throw
     * IndexOutOfBoundsException here.
     */
    private void selectDefaultIdType() {
        selectedIdTypeIndex = 0;
        idTypeName.set(idTypeList.get(selectedIdTypeIndex).getName());
    }

    /**
     * Checks both fields without stopping at the first failure, so both error messages can show at
     * once; clearing the errors first removes stale messages left by an earlier attempt.
     */
    private boolean validateInput() {
        boolean valid = true;
        isdnError.set(null);
        idNoError.set(null);
        if (StringUtils.isBlank(idNo.get())) {
            idNoError.set(context.getString(R.string.input_empty));
            valid = false;
        }
        if (StringUtils.isBlank(isdn.get())) {
            isdnError.set(context.getString(R.string.input_empty));
            valid = false;
        }
        return valid;
    }

    /**
     * Returns the flag boxed as a Boolean.
     */
    public Boolean getCreateMode() {
        return createMode;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only answers the scan started by scanSerialBarcode, which uses the same request code
        // 125; cancelled scans and other requests are ignored.
        if(requestCode == 125 && resultCode == Activity.RESULT_OK) {
            String serialScan = data.getStringExtra("scan_serial");
            try {
                serialNumber.set(serialScan);
            } catch (Exception e) {
                Toast.makeText(context,
                        context.getString(R.string.dialog_input_serial_msg_invalid_serial),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public void setCustomerInfo(CustomerAdapter customer) {
        this.customerInfo.set(customer);
    }

    /**
     * Also sets the screen title, so the mode and the title stay in step.
     */
    public void setCreateMode(boolean createMode) {
        this.createMode = createMode;
        titleText.set(this.createMode ?
                context.getString(R.string.create_update_information_create_title) :
                context.getString(R.string.create_update_information_update_title));
    }

    /**
     * Looks up the phone number for the entered serial; a blank serial is reported as an error
     * with no request sent.
     */
    public void loadIsdnFromSerial() {
        if (StringUtils.isBlank(serialNumber.get())) {
            BaseException e = BaseException.toUnexpectedError(new Throwable(
                    context.getString(R.string.error_register_info_serial_puk)));
            view.showError(e);
        } else {
            view.showLoading();
            GetIsdnFromSerialPukRequest wsRequest = new GetIsdnFromSerialPukRequest();
            wsRequest.setSerial(serialNumber.get());
            DataRequest<GetIsdnFromSerialPukRequest> request = new DataRequest<>();
            request.setWsCode("WS_getIsdnFromSerialPuk");
            request.setWsRequest(wsRequest);

            Subscription subscription = customerRepository.getIsdnFromSerialPuk(request)
                    .subscribe(new ActivityResultSubscriber<GetIsdnFromSerialPukResponse>() {
                @Override
                public void onSuccess(GetIsdnFromSerialPukResponse response) {
                    if (response != null) {
                        // A null response leaves isdn unchanged, and the loading indicator is
                        // still hidden by onRequestFinish.
                        isdn.set(response.getIsdn());
                        view.setSerial(serialNumber.get());
                    }
                }

                @Override
                public void onError(BaseException e) {
                    view.hideLoading();
                    view.showError(e);
                    // Clears the serial held by the view, so a failed lookup does not leave a
                    // serial paired with the old number.
                    view.setSerial("");
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    view.hideLoading();
                }
            });

            disposables.add(subscription);
        }
    }

    /**
     * On Android 6.0 and later the camera permission is checked at run time; below that it is
     * granted at install, so the scanner opens at once.
     */
    public void scanSerialBarcode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ( ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED ) {
                ((AppCompatActivity)context).startActivityForResult(
                        new Intent(context, ScanbarCodeActivity.class),
                        125);
            } else {
                // The rationale toast shows only when the system says one is due, but the
                // permission is requested in either case.
                if (ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity)context,
                        Manifest.permission.CAMERA)) {
                    Toast.makeText(context,
                            context.getString(R.string.dialog_input_serial_msg_req_permission),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                // Request code 126 marks this permission request; the scan is not started here, so
                // the user must tap again after granting.
                ActivityCompat.requestPermissions((AppCompatActivity) context,
                        new String[] { Manifest.permission.CAMERA },
                        126);
            }
        } else {
            ((AppCompatActivity)context).startActivityForResult(
                    new Intent(context, ScanbarCodeActivity.class),
                    125);
        }
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Does nothing unless both fields pass validation. It reads idTypeList at the selected index,
     * so loadIdTypes must have succeeded first or a NullPointerException follows.
     */
    public void fetchSubInfo() {
        if (validateInput()) {

            view.showLoading();

            String staffCode = userRepository.getUserInfo().getStaffInfo().getStaffCode();

            // The view gets the entered serial, or an empty string when none is given, so it never
            // keeps a serial from an earlier search.
            if (!StringUtils.isBlank(serialNumber.get())) {
                view.setSerial(serialNumber.get());
            } else {
                view.setSerial("");
            }

            if (createMode) {
                GetRegisterSubInfoRequest getRegisterSubInfoRequest = new GetRegisterSubInfoRequest();
                getRegisterSubInfoRequest.setIsdn(isdn.get());
                getRegisterSubInfoRequest.setIdNo(idNo.get());
                getRegisterSubInfoRequest.setIdType(
                        idTypeList.get(selectedIdTypeIndex).getCode()
                );
                getRegisterSubInfoRequest.setStaffCode(staffCode);
                // Reads the whole file at filePath and sends it as Base64 without line breaks; any
                // read error is swallowed and the request goes on without a fingerprint.
                File fileImage = new File(filePath);
                if (fileImage != null) {
                    try {
                        byte[] bytes = new byte[(int) fileImage.length()];
                        FileInputStream fis = new FileInputStream(fileImage);
                        fis.read(bytes);
                        if (fis != null) {
                            fis.close();
                        }
                        getRegisterSubInfoRequest.setFingerPrint(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    } catch (Exception ex) {
                    }
                }

                getRegisterSubInfoRequest.setFingerCode(fingerCode);

                DataRequest<GetRegisterSubInfoRequest> request = new DataRequest<>();
                request.setWsCode("WS_getRegiterSubInfo");
                request.setWsRequest(getRegisterSubInfoRequest);
                Subscription subscription = customerRepository.getRegiterSubInfo(request)
                        .subscribe(new ActivityResultSubscriber<GetRegisterSubInfoResponse>() {
                    @Override
                    public void onSuccess(GetRegisterSubInfoResponse response) {
                        // A customer id that is neither null nor 0 means the customer already
                        // exists, so its details are shown; otherwise the create form is shown and
                        // the response is kept for applyRegisterInfo.
                        if(response != null && response.getCustomer() != null) {
                            if(response.getCustomer().getCustId() != null && response.getCustomer().getCustId() != 0) {
                                view.showRegisterSubInfo(response);
                                showCreateCustomer.set(false);
                                showCustomerInfo.set(true);
                            } else {
                                showCreateCustomer.set(true);
                                showCustomerInfo.set(false);
                                registerSubInfoResponse = response;
                            }

                        } else {
                            // A missing response or customer is turned into a server error with
                            // code 201 and passed to onError, so the view shows the load-data
                            // message.
                            BaseErrorResponse baseErrorResponse = new BaseErrorResponse();
                            baseErrorResponse.setError("201",context.getString(R.string.error_load_data));
                            onError(BaseException.toServerError(baseErrorResponse));
                        }
                        // Runs after either branch; when onError was called above, hideLoading
                        // runs twice, which is harmless.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.hideLoading();
                        view.showError(e);
                    }
                });
                disposables.add(subscription);
            } else {
                GetAllSubInfoRequest getAllSubInfoRequest = new GetAllSubInfoRequest();
                getAllSubInfoRequest.setIsdn(isdn.get());
                getAllSubInfoRequest.setIdNo(idNo.get());
                getAllSubInfoRequest.setIdType(
                        idTypeList.get(selectedIdTypeIndex).getCode()
                );
                DataRequest<GetAllSubInfoRequest> request = new DataRequest<>();
                request.setWsCode("WS_getAllSubInfo");
                request.setWsRequest(getAllSubInfoRequest);
                Subscription subscription = customerRepository.getAllSubInfo(request)
                        .subscribe(new ActivityResultSubscriber<GetAllSubInfoResponse>() {
                    @Override
                    public void onSuccess(GetAllSubInfoResponse response) {
                        // In update mode only a customer with a non-null, non-zero id counts as
                        // found; anything else is sent down the subscriber's error path.
                        if(response != null && response.getCustomer() != null
                                && response.getCustomer().getCustId() != null
                                && response.getCustomer().getCustId() != 0) {
                            view.showAllSubInfo(response);
                            showCreateCustomer.set(false);
                            showCustomerInfo.set(true);
                        } else {
                            onError(new Exception());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException e) {
                        view.hideLoading();
                        view.showError(e);
                    }
                });
                disposables.add(subscription);
            }
        }
    }

    /**
     * Copies the entered ID number and the chosen ID type into the stored registration response
     * before handing it to the view. It throws a NullPointerException unless a create-mode
     * fetchSubInfo first returned a customer with no id.
     */
    public void applyRegisterInfo() {
        registerSubInfoResponse.getCustomer().setIdNo(idNo.get());
        registerSubInfoResponse.getCustomer().setIdType(
                idTypeList.get(selectedIdTypeIndex).getCode()
        );
        view.showRegisterSubInfoUpdate(registerSubInfoResponse);
    }

    public void loadIdTypes() {
        view.showLoading();
        DataRequest<GetApDomainByTypeRequest> request = new DataRequest<>();
        GetApDomainByTypeRequest getApDomainByTypeRequest = new GetApDomainByTypeRequest();
        // Asks the ap-domain service for type 301, sub-type 1; the result fills the ID-type list
        // used by the picker and by both lookups.
        getApDomainByTypeRequest.setType("301");
        getApDomainByTypeRequest.setSubType("1");
        request.setWsRequest(getApDomainByTypeRequest);
        request.setWsCode("WS_getApDomainByType");

        Subscription subscription = customerRepository.getApDomainByType(request)
                .subscribe(new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
            @Override
            public void onSuccess(GetApDomainByTypeResponse response) {
                // The old list is emptied before the field is replaced with the new response list,
                // then the first entry is selected.
                if (idTypeList != null && idTypeList.size() != 0) {
                    idTypeList.clear();
                }

                idTypeList = response.getApDomainByTypeList();
                selectDefaultIdType();
                view.hideLoading();
            }

            @Override
            public void onError(BaseException e) {
                // Failure is shown with showFailure rather than showError, and idTypeList keeps
                // its earlier value, or null on the first load.
                view.showFailure(e);
                view.hideLoading();
            }
        });

        disposables.add(subscription);
    }

    /**
     * Shows the loaded ID types in a searchable dialog; choosing the item already selected changes
     * nothing.
     */
    public void showIdTypePicker() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(context.getString(R.string.create_update_information_create_type_passport));
        dialog.setItems(idTypeList);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (selectedIdTypeIndex != position) {
                    selectedIdTypeIndex = position;
                    idTypeName.set(idTypeList.get(selectedIdTypeIndex).getName());
                }
            }
        });
        // The fragment manager comes from the context, so this needs an AppCompatActivity.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Links the reader once; codes 0, -1, -2 and -3 each set a status text, and only 0 marks it
     * open. Any other code leaves both the status and the flag unchanged, so a later call tries
     * again.
     */
    public void openDevice() {
        if (isDeviceOpen) {
            deviceStatus.set("Open Device OK");
        } else {
            // The reader handle is made on first use (nothing else creates it).
            if (fingerDevice == null) {
                fingerDevice = new fpdevice(context);
            }
            int res = fingerDevice.linkDevice();
            switch (res) {
                case -2:
                    deviceStatus.set("Evaluation version expires");
                    break;
                case -1:
                    deviceStatus.set("Link Device Fail");
                    break;
                case 0:
                    isDeviceOpen = true;
                    deviceStatus.set("Open Device OK");
                    break;
                case -3:
                    deviceStatus.set("Open Device Fail");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts only when the device is open and not already started, which also keeps startTimer
     * from scheduling the same task twice.
     */
    public void startCapture() {
        if (isDeviceOpen && !isDeviceStarted) {
            captureState = 1;
            startTimer();
            fingerDevice.startCapture();
            isDeviceStarted = true;
        }
    }

    // Sends a message with what = 1 to the handler every 200 ms
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The same Timer and TimerTask are reused. java.util.Timer throws IllegalStateException if
        // a task is scheduled a second time, so startTimer must not run again while they are set;
        // the guard in startCapture and the reset in unSubscribe ensure that.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    // This runs on the Timer's background thread. The handler posts the message to
                    // its own looper; ticks before it is set are skipped.
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            };
        }
        if (timer != null && timerTask != null) {
            // A 200 ms first delay followed by a 200 ms period gives about five ticks a second.
            timer.schedule(timerTask, 200, 200);
        }
    }

    /**
     * Works like the ID-type picker but over the fixed finger list, and it also updates fingerCode
     * so the next registration request carries the chosen finger.
     */
    public void showFingerPicker() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(context.getString(R.string.finger_code));
        dialog.setItems(fingerList);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (selectedFingerIndex != position) {
                    selectedFingerIndex = position;
                    fingerName.set(fingerList.get(selectedFingerIndex).getName());
                    fingerCode = fingerList.get(selectedFingerIndex).getCode();
                }
            }
        });
        dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "");
    }

    /**
     * Ten entries with codes R1 to R5 for the right hand and L1 to L5 for the left, thumb first;
     * their order sets the indices used by the picker.
     */
    public List<ApDomainByType> createFingerList() {
        List<ApDomainByType> res = new ArrayList<>();
        res.add(new ApDomainByType("R1", context.getString(R.string.finger_right_thumb)));
        res.add(new ApDomainByType("R2", context.getString(R.string.finger_right_index)));
        res.add(new ApDomainByType("R3", context.getString(R.string.finger_right_middle)));
        res.add(new ApDomainByType("R4", context.getString(R.string.finger_right_ring)));
        res.add(new ApDomainByType("R5", context.getString(R.string.finger_right_little)));
        res.add(new ApDomainByType("L1", context.getString(R.string.finger_left_thumb)));
        res.add(new ApDomainByType("L2", context.getString(R.string.finger_left_index)));
        res.add(new ApDomainByType("L3", context.getString(R.string.finger_left_middle)));
        res.add(new ApDomainByType("L4", context.getString(R.string.finger_left_ring)));
        res.add(new ApDomainByType("L5", context.getString(R.string.finger_left_little)));
        return res;
    }

    @Override
    public void subscribe() {
        if (captureState == 1 && timer == null) {
            startTimer();
        }
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request but leaves the composite usable, so requests
        // made after a later subscribe are still tracked.
        disposables.clear();
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it and its task are dropped and
            // startTimer builds new ones next time.
            timer.cancel();
            timer = null;
        }
        timerTask = null;
    }
}
