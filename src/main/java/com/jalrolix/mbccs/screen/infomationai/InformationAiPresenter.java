/*
 * Runs a data-bound form that looks up a subscriber by phone number, ID number, ID type and three
 * document photos. It then sends either a registration lookup or an all-subscriber-info lookup
 * through the customer repository, depending on create mode. Supporting calls load the ID-type
 * list from the server, resolve a number from a SIM serial and PUK, and start a barcode scanner
 * whose result comes back through onActivityResult with request code 125. It also opens a
 * fingerprint reader and starts capture with a polling timer; the reader handle and its open and
 * capturing flags are static, so all instances share them. Each network subscription is added to
 * one CompositeSubscription that unSubscribe clears, and subscribe restarts the polling timer if
 * capture was started.
 */
package com.jalrolix.mbccs.screen.infomationai;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ApDomainByType;
import com.jalrolix.mbccs.data.model.ImageSelect;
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
import com.jalrolix.mbccs.screen.infomationai.adapter.ImageSelectItem;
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

/**
 * Extends BaseObservable so that setImages can raise a property-change notification for the bound
 * image list, while the other form values are individual observable fields.
 */
public class InformationAiPresenter extends BaseObservable implements InformationAiContract.InformationAiPresenter {

    /**
     * The constructor casts this to Activity, and several methods cast it to AppCompatActivity, so
     * it must be an AppCompatActivity.
     */
    private Context context;
    private InformationAiContract.InformationAiView view;
    private QLKhachHangRepository customerRepository;
    private UserRepository userRepository;
    private CompositeSubscription disposables;
    public ObservableField<ImageSelectItem> selectedItem;
    public ObservableField<String> title;
    /**
     * After a submit response, isNewCustomer and isExistingCustomer are always set as opposites.
     * They start as existing true and new false, and isEnabled starts false.
     */
    public ObservableBoolean isNewCustomer, isExistingCustomer, isEnabled;
    public ObservableField<String> isdn;
    public ObservableField<String> idNo;
    public ObservableField<String> isdnError;
    public ObservableField<String> idNoError;
    public ObservableField<String> idTypeName;
    public ObservableField<String> fingerName;
    public ObservableField<String> statusMessage;
    public ObservableField<String> serialError;
    public ObservableField<String> serial;
    public ObservableField<String> puk;
    public ObservableField<String> imageError;
    /**
     * Stored only when the create-mode lookup returns a customer whose id is null or 0.
     * refreshRegisterInfo dereferences it, so it must be set before that call.
     */
    private GetRegisterSubInfoResponse registerResponse;
    private boolean isCreateMode;
    /**
     * Stays null until loadIdTypes succeeds. selectFirstIdType, applyImageQuality,
     * showIdTypeDialog and submit all read it, so that load must finish first.
     */
    private List<ApDomainByType> idTypes;
    /**
     * Index into idTypes for the chosen ID type. submit sends the code at this index.
     */
    private int idTypeIndex;
    /**
     * These three are static, so once any instance has linked or started the reader, every later
     * instance sees it as opened or capturing.
     */
    private static fpdevice fingerprintDevice = null;
    private static boolean deviceOpened = false;
    private static boolean deviceCapturing = false;
    private List<ApDomainByType> fingerCodes;
    private int fingerCodeIndex;
    public String fingerCode;
    /**
     * startFingerprintCapture sets this to 1. subscribe then uses it to rebuild the polling timer
     * after unSubscribe has dropped it.
     */
    private int captureState = 0;
    private Timer captureTimer = null;
    private TimerTask captureTimerTask = null;
    private byte[] imageBuffer = new byte[256 * 288 + 1078];
    private int[] templateSize = new int[1];
    private byte[] templateBuffer = new byte[512];
    private int[] matchSize = new int[1];
    private byte[] matchBuffer = new byte[512];
    private String fingerprintText = "";
    private Handler handler = null;
    private ImageView fingerprintImageView = null;
    /**
     * submit reads the file at this path and sends its bytes, Base64-encoded, as the fingerprint
     * in the create-mode request.
     */
    private String fingerprintFilePath = "";
    public byte[][] fingerprintBuffers = new byte[2048][512];
    /**
     * Always three slots in a fixed order: index 0 is the portrait, 1 is the front of the ID card
     * and 2 is the back. submit reads them by these positions.
     */
    private List<ImageSelect> images;
    public int fingerprintCount = 0;


    /**
     * Must be given an Activity whose layout is already set, because the fingerprint ImageView is
     * looked up in it here. The finger selection starts on the first entry, code R1.
     */
    public InformationAiPresenter(Context context,
            InformationAiContract.InformationAiView view) {
        this.context = context;
        this.view = view;
        Activity activity = (Activity) this.context;

        customerRepository = QLKhachHangRepository.getInstance();
        userRepository = UserRepository.getInstance();
        disposables = new CompositeSubscription();

        selectedItem = new ObservableField<>();
        title = new ObservableField<>();
        isNewCustomer = new ObservableBoolean();
        isExistingCustomer = new ObservableBoolean();
        isExistingCustomer.set(true);
        isEnabled = new ObservableBoolean();
        isEnabled.set(false);
        isdn = new ObservableField<>();
        idNo = new ObservableField<>();
        isdnError = new ObservableField<>();
        idNoError = new ObservableField<>();
        idTypeName = new ObservableField<>();
        fingerName = new ObservableField<>();
        statusMessage = new ObservableField<>();
        // findViewById returns null if the activity has not set a layout containing this id.
        fingerprintImageView = activity.findViewById(R.id.imageView1);
        fingerCodes = buildFingerCodes();
        fingerCodeIndex = 0;
        // fingerName and fingerCode are set together here and in showFingerCodeDialog, so the
        // shown name always matches the code that is sent.
        fingerName.set(fingerCodes.get(fingerCodeIndex).getName());
        fingerCode = fingerCodes.get(fingerCodeIndex).getCode();
        serialError = new ObservableField<>();
        serial = new ObservableField<>();
        puk = new ObservableField<>();
        imageError = new ObservableField<>();
        images = new ArrayList<>();
        // Called last because it needs both context and the images list created just above.
        initDocumentImages();
    }

    /**
     * Creates the three empty document slots. The labels used are image3, image1, image2 in that
     * order, matching the portrait, front and back positions that submit reads.
     */
    private void initDocumentImages() {
        ImageSelect image0 =
                new ImageSelect("", "", context.getString(R.string.change_sim_label_document_image3),
                        "normal");
        ImageSelect image1 =
                new ImageSelect("", "", context.getString(R.string.change_sim_label_document_image1),
                        "normal");
        ImageSelect image2 =
                new ImageSelect("", "", context.getString(R.string.change_sim_label_document_image2),
                        "normal");

        images.add(image0);
        images.add(image1);
        images.add(image2);

        // Goes through setImages rather than only adding to the list, so that bound views are
        // notified of the slots.
        setImages(images);
    }

    /**
     * Returns false at the first slot with blank content. With the three slots the constructor
     * adds, all three need content before submit goes on.
     */
    private boolean areImagesComplete() {
        for (ImageSelect image : images) {
            if (StringUtils.isBlank(image.getContent())) {
                return false;
            }
        }

        return true;
    }

    /**
     * On an empty server list this leaves idTypeIndex and idTypeName unchanged.
     */
    private void selectFirstIdType() {
        if (idTypes.size() > 0) {
            idTypeIndex = 0;
            idTypeName.set(idTypes.get(idTypeIndex).getName());
        }
    }

    /**
     * Only the phone number is required here. The ID-number error is cleared but never set, so a
     * blank ID number still passes.
     */
    private boolean validateInput() {
        boolean rst = true;

        // Errors are cleared first, so a message from an earlier attempt disappears once the field
        // is filled.
        isdnError.set(null);
        idNoError.set(null);

        if (StringUtils.isBlank(isdn.get())) {
            rst = false;
            isdnError.set(context.getString(R.string.input_empty));
        }

        return rst;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner launched by openScanner uses request code 125. Other codes and
        // cancelled results are ignored.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // A missing extra gives null, which then clears the serial field.
            String rawSerial = data.getStringExtra("scan_serial");
            try {
                serial.set(rawSerial);
            } catch (Exception ignore) {
                Toast.makeText(context, context.getString(R.string.dialog_input_serial_msg_invalid_serial),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void subscribe() {
        // After unSubscribe has cancelled the timer, this restores polling, but only if capture
        // was started. An already-running timer is left alone, so the task is never scheduled
        // twice.
        if (captureState == 1 && captureTimer == null) {
            scheduleCaptureTask();
        }
    }

    @Override
    public void unSubscribe() {
        // Cancels every pending request added by this presenter, and the capture polling timer.
        disposables.clear();
        // Timer.cancel discards its scheduled task, so the task is also dropped, and
        // scheduleCaptureTask builds a fresh one next time.
        if (captureTimer != null) {
            captureTimer.cancel();
            captureTimer = null;
        }
        captureTimerTask = null;
    }

    /**
     * Replaces the list and notifies data binding by property id, so views bound to the images
     * read getImages again.
     */
    public void setImages(List<ImageSelect> images) {
        this.images = images;
        notifyPropertyChanged(82);
    }

    /**
     * Create mode chooses both the screen title and which request submit sends.
     */
    public void setCreateMode(boolean isCreateMode) {
        this.isCreateMode = isCreateMode;
        title.set(
                this.isCreateMode ? context.getString(R.string.create_update_information_create_title)
                        : context.getString(R.string.create_update_information_update_title));
    }

    /**
     * Returns the primitive flag boxed, so it is never null.
     */
    public Boolean isCreateMode() {
        return isCreateMode;
    }

    /**
     * Position 0 is the portrait slot and uses the portrait quality and width of the selected ID
     * type. For example, pos 2, the back of the card, uses getQuality and getWidth instead.
     * Nothing is set when the list is empty.
     */
    public void applyImageQuality(int pos) {
        if (idTypes.size() > 0) {
            if (pos > 0) {
                view.setQuality(idTypes.get(idTypeIndex).getQuality());
                view.setImageWidth(idTypes.get(idTypeIndex).getWidth());
            } else {
                view.setQuality(idTypes.get(idTypeIndex).getQualityPortrait());
                view.setImageWidth(idTypes.get(idTypeIndex).getWidthPortrait());
            }
        }
    }

    /**
     * Requires a serial; the PUK is sent as it is, even if blank. On success the number field is
     * filled from the response.
     */
    public void queryIsdnFromSerial() {
        if (StringUtils.isBlank((serial.get()))) {
            BaseException error = BaseException.toUnexpectedError(
                    new Throwable(context.getString(R.string.error_register_info_serial_puk)));
            view.showError(error);
            return;
        }

        // Loading is hidden in onError and in onRequestFinish, so it clears whether the call
        // succeeds or fails.
        view.showLoading();
        GetIsdnFromSerialPukRequest request = new GetIsdnFromSerialPukRequest();
        request.setPuk(puk.get());
        request.setSerial(serial.get());
        DataRequest<GetIsdnFromSerialPukRequest> dataRequest = new DataRequest();
        dataRequest.setWsCode("WS_getIsdnFromSerialPuk_AI");
        dataRequest.setWsRequest(request);

        Subscription subscription = customerRepository.getIsdnFromSerialPuk(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetIsdnFromSerialPukResponse>() {

                    @Override
                    public void onSuccess(GetIsdnFromSerialPukResponse value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        view.showError(error);
                        // After a failed lookup, only the view's serial is cleared; the serial
                        // field here keeps what was typed or scanned.
                        view.setSerial("");
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    public void handleResponse(GetIsdnFromSerialPukResponse response) {
                        // A null response leaves the current number unchanged.
                        if (response != null) {
                            isdn.set(response.getIsdn());
                            view.setSerial(serial.get());
                        }
                    }
                });
        // Added so that unSubscribe cancels the call if the screen goes away first.
        disposables.add(subscription);
    }

    public void openScanner() {
        // From API 23 the camera permission is checked at runtime. Below that it is granted at
        // install, so the scanner launches directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(context, ScanbarCodeActivity.class);
                ((AppCompatActivity) context).startActivityForResult(intent, 125);
            } else {
                // Explain to user why we need this permission.
                boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity) context,
                        Manifest.permission.CAMERA);
                // Android returns true here only after the user has already denied the permission
                // once, so the toast shows only on a repeat request.
                if (shouldShow) {
                    Toast.makeText(context, context.getString(R.string.dialog_input_serial_msg_req_permission),
                            Toast.LENGTH_SHORT).show();
                }
                // Returns without launching the scanner; the grant result arrives at the activity
                // with request code 126.
                ActivityCompat.requestPermissions((AppCompatActivity) context,
                        new String[]{ Manifest.permission.CAMERA }, 126);
            }
        } else {
            Intent intent = new Intent(context, ScanbarCodeActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intent, 125);
        }
    }

    public void onCancel() {
        view.goBack();
    }

    /**
     * Checks run in order: the number first, then the three images. A missing image shows the
     * picker dialog and returns before any loading indicator is shown.
     */
    public void submit() {
        if (validateInput()) {
            if (!areImagesComplete()) {
                view.showSelectImageDialog();
                return;
            }
            view.showLoading();
            // Needs user and staff info to be loaded, because the chain is dereferenced without
            // null checks.
            String staffCode = userRepository.getUserInfo().getStaffInfo().getStaffCode();

            // The view is given the current serial, or an empty string, so it shows what goes with
            // this submit.
            if (!StringUtils.isBlank(serial.get())) {
                view.setSerial(serial.get());
            } else {
                view.setSerial("");
            }

            // Create mode sends the registration lookup, which adds staff code, fingerprint and
            // finger code. The other branch sends only number, ID and images.
            if (isCreateMode) {
                GetRegisterSubInfoRequest request = new GetRegisterSubInfoRequest();
                request.setIsdn(isdn.get());
                request.setIdNo(idNo.get());
                request.setIdType(idTypes.get(idTypeIndex).getCode());
                request.setImgPortrait(images.get(0).getContent());
                request.setImgFrontIdCard(images.get(1).getContent());
                request.setImgBackIdCard(images.get(2).getContent());
                request.setStaffCode(staffCode);
                // The file's bytes are read into an array sized by its length. If anything throws,
                // the error is printed and the request is sent without a fingerprint.
                File file = new File(fingerprintFilePath);
                // Attach the fingerprint image file, Base64-encoded
                if (file != null) {
                    try {
                        byte[] bitmapData = new byte[(int) file.length()];

                        FileInputStream fileInputStream = new FileInputStream(file);
                        fileInputStream.read(bitmapData);
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        // NO_WRAP leaves out line breaks, so the fingerprint is one continuous
                        // Base64 string.
                        String rst = Base64.encodeToString(bitmapData, Base64.NO_WRAP);
                        request.setFingerPrint(rst);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Always sent, with the default R1 unless another finger was picked.
                request.setFingerCode(fingerCode);

                DataRequest<GetRegisterSubInfoRequest> dataRequest = new DataRequest();
                dataRequest.setWsCode("WS_getRegiterSubInfo_AI");
                dataRequest.setWsRequest(request);

                Subscription subscription = customerRepository.getRegiterSubInfo(dataRequest)
                        .subscribe(new ActivityResultSubscriber<GetRegisterSubInfoResponse>() {
                                @Override
                                public void onSuccess(GetRegisterSubInfoResponse data) {
                                    handleResponse(data);
                                }

                                @Override
                                public void onError(BaseException error) {
                                    view.hideLoading();
                                    view.showError(error);
                                }

                                // A customer id of null or 0 means no customer is on record. The
                                // form then switches to new-customer mode and keeps the response
                                // for refreshRegisterInfo. Any other id shows the registered info.
                                // For example, custId 0 leads to isNewCustomer true and
                                // isExistingCustomer false.
                                public void handleResponse(GetRegisterSubInfoResponse response) {
                                    if (response != null && response.getCustomer() != null) {
                                        if (response.getCustomer().getCustId() == null
                                                || response.getCustomer().getCustId() == 0) {
                                            isNewCustomer.set(true);
                                            isExistingCustomer.set(false);
                                            registerResponse = response;
                                        } else {
                                            view.showRegisterSubInfo(response);
                                            isNewCustomer.set(false);
                                            isExistingCustomer.set(true);
                                        }
                                    } else {
                                        // A null response or customer is turned into a server
                                        // error with code 201 and a load-failure message, so the
                                        // view shows it like any other error.
                                        BaseErrorResponse errorResponse = new BaseErrorResponse();
                                        errorResponse.setError("201",
                                                context.getString(R.string.error_load_data));
                                        onError(BaseException.toServerError(errorResponse));
                                    }

                                    view.hideLoading();
                                }
                            });
                disposables.add(subscription);
            } else {
                GetAllSubInfoRequest request = new GetAllSubInfoRequest();
                request.setIsdn(isdn.get());
                request.setIdNo(idNo.get());
                request.setIdType(idTypes.get(idTypeIndex).getCode());
                request.setImgPortrait(images.get(0).getContent());
                request.setImgFrontIdCard(images.get(1).getContent());
                request.setImgBackIdCard(images.get(2).getContent());

                DataRequest<GetAllSubInfoRequest> dataRequest = new DataRequest();
                dataRequest.setWsCode("WS_getAllSubInfo_AI");
                dataRequest.setWsRequest(request);

                Subscription subscription = customerRepository.getAllSubInfo(dataRequest)
                        .subscribe(new ActivityResultSubscriber<GetAllSubInfoResponse>() {
                                @Override
                                public void onSuccess(GetAllSubInfoResponse data) {
                                    handleResponse(data);
                                }

                                @Override
                                public void onError(BaseException error) {
                                    view.hideLoading();
                                    view.showError(error);
                                }

                                // A missing response or customer, or a customer id of 0, is
                                // reported through onError. Only a found customer is shown and
                                // marks the form as an existing customer.
                                public void handleResponse(GetAllSubInfoResponse response) {
                                    if (response == null
                                            || response.getCustomer() == null
                                            || response.getCustomer().getCustId() == 0) {
                                        onError(new Exception());
                                    } else {
                                        view.showAllSubInfo(response);
                                        isNewCustomer.set(false);
                                        isExistingCustomer.set(true);
                                    }

                                    view.hideLoading();
                                }
                            });
                disposables.add(subscription);
            }
        }
    }

    /**
     * Copies the ID number and the selected ID type code now on the form into the stored
     * registration response before showing it, so edits made after the lookup are included.
     */
    public void refreshRegisterInfo() {
        registerResponse.getCustomer().setIdNo(idNo.get());
        registerResponse.getCustomer().setIdType(idTypes.get(idTypeIndex).getCode());

        view.showRegisterInfo(registerResponse);
    }

    /**
     * Loads the ID types with fixed type and subtype values. On success the list is replaced and
     * its first entry selected. On failure the view shows the error and exits.
     */
    public void loadIdTypes() {
        view.showLoading();
        DataRequest<GetApDomainByTypeRequest> dataRequest = new DataRequest<>();
        GetApDomainByTypeRequest request = new GetApDomainByTypeRequest();
        request.setType("401");
        request.setSubType("1");
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getApDomainByTypeRegAi");

        Subscription subscription = customerRepository.getApDomainByType(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetApDomainByTypeResponse>() {
                    @Override
                    public void onSuccess(GetApDomainByTypeResponse data) {
                        // The old list is emptied before the reference is replaced with the new
                        // one.
                        if (idTypes != null && idTypes.size() != 0) {
                            idTypes.clear();
                        }
                        idTypes = data.getApDomainByTypeList();
                        selectFirstIdType();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(BaseException error) {
                        view.showErrorAndExit(error);
                        view.hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    /**
     * The dialog shows the same idTypes list, so the index it returns maps directly into it.
     * Picking the entry that is already selected changes nothing.
     */
    public void showIdTypeDialog() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(
                context.getString(R.string.create_update_information_create_type_passport));
        dialog.setItems(idTypes);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object item) {
                if (idTypeIndex != index) {
                    idTypeIndex = index;
                    idTypeName.set(idTypes.get(idTypeIndex).getName());
                }
            }
        });
        // Needs an AppCompatActivity for its support fragment manager.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Because the opened flag is static, once any instance has linked the reader, later calls only
     * report success. A failed link leaves the flag false, so the next call tries again. Return
     * values other than 0 to -3 leave the status text unchanged.
     */
    public void openFingerprintDevice() {
        if (deviceOpened) {
            statusMessage.set("Open Device OK");
            return;
        }

        // The reader handle is made on first use (nothing else creates it).
        if (fingerprintDevice == null) {
            fingerprintDevice = new fpdevice(context);
        }
        switch (fingerprintDevice.linkDevice()) {
            case 0:
                deviceOpened = true;
                statusMessage.set("Open Device OK");
                break;
            case -1:
                statusMessage.set("Link Device Fail");
                break;
            case -2:
                statusMessage.set("Evaluation version expires");
                break;
            case -3:
                statusMessage.set("Open Device Fail");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the device is opened, and does nothing while a capture is already
     * running. captureState is set before the timer is scheduled, so subscribe can rebuild the
     * timer later.
     */
    public void startFingerprintCapture() {
        if (!deviceOpened) {
            return;
        }

        if (deviceCapturing) {
            return;
        }
        captureState = 1;
        // The deviceCapturing check above keeps this path from scheduling the same task twice.
        scheduleCaptureTask();

        fingerprintDevice.startCapture();
        deviceCapturing = true;
    }

    /**
     * The timer and task are created once and then reused until unSubscribe drops them.
     * java.util.Timer rejects a TimerTask that has already been scheduled, so this may not run
     * again while they are set. The task fires every 200 ms after an initial 200 ms delay.
     */
    public void scheduleCaptureTask() {
        if (captureTimer == null) {
            captureTimer = new Timer();
        }

        if (captureTimerTask == null) {
            captureTimerTask = new TimerTask() {
                public void run() {
                    // Each tick posts a message with what = 1 to the handler. Nothing is sent
                    // while the handler is null.
                    Message message = new Message();
                    message.what = 1;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }
            };
        }

        if (captureTimer != null && captureTimerTask != null) {
            captureTimer.schedule(captureTimerTask, 200, 200);
        }
    }

    /**
     * Selecting a finger updates its shown name and the code that submit sends. Picking the
     * current entry changes nothing.
     */
    public void showFingerCodeDialog() {
        SearchableDialog dialog = SearchableDialog.newInstance(false);
        dialog.setSearchText(context.getString(R.string.finger_code));
        dialog.setItems(fingerCodes);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object item) {
                if (fingerCodeIndex != index) {
                    fingerCodeIndex = index;
                    fingerName.set(fingerCodes.get(fingerCodeIndex).getName());
                    fingerCode = fingerCodes.get(fingerCodeIndex).getCode();
                }
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Ten entries: right hand R1 to R5, then left hand L1 to L5, each from thumb to little finger.
     * fingerCodeIndex points into this list, and entry 0, R1, is the default.
     */
    public List<ApDomainByType> buildFingerCodes() {
        List<ApDomainByType> fingerCodes = new ArrayList<>();
        fingerCodes.add(new ApDomainByType("R1", context.getString(R.string.finger_right_thumb)));
        fingerCodes.add(new ApDomainByType("R2", context.getString(R.string.finger_right_index)));
        fingerCodes.add(new ApDomainByType("R3", context.getString(R.string.finger_right_middle)));
        fingerCodes.add(new ApDomainByType("R4", context.getString(R.string.finger_right_ring)));
        fingerCodes.add(new ApDomainByType("R5", context.getString(R.string.finger_right_little)));
        fingerCodes.add(new ApDomainByType("L1", context.getString(R.string.finger_left_thumb)));
        fingerCodes.add(new ApDomainByType("L2", context.getString(R.string.finger_left_index)));
        fingerCodes.add(new ApDomainByType("L3", context.getString(R.string.finger_left_middle)));
        fingerCodes.add(new ApDomainByType("L4", context.getString(R.string.finger_left_ring)));
        fingerCodes.add(new ApDomainByType("L5", context.getString(R.string.finger_left_little)));

        return fingerCodes;
    }

    /**
     * Returns the same list object the presenter holds, so content set on a slot by the view is
     * what areImagesComplete and submit read.
     */
    public List<ImageSelect> getImages() {
        return images;
    }
}
