/*
 * Holds the data shown on the confirm screen and sends the connect-subscriber call. The
 * constructor stores the request, user info and picked images and registers itself with the view.
 * subscribe fills the display fields from the request and user info, and each setter raises a
 * data-binding change. confirm sends the request through the repository. On success it builds
 * upload names from the response before calling the view, which then calls uploadImages to pass
 * them to UploadImageService.
 */
package com.jalrolix.mbccs.screen.connector.confirm;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;

import com.jalrolix.mbccs.annotation.ConnectPageTypes;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.QLKhachHangRepository;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.ConnectSubscriberResponse;
import com.jalrolix.mbccs.service.service.UploadImageService;
import com.jalrolix.mbccs.util.UploadImageBuilder;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ConnectConfirmViewModel extends BaseObservable
    implements ConnectConfirmContract.ConnectConfirmPresenter {

    private Context context;

    private ConnectConfirmContract.ConnectConfirmView view;

    private QLKhachHangRepository repository;

    /**
     * Holds the pending connect call so that unSubscribe can cancel it.
     */
    private CompositeSubscription disposables;

    private ConnectSubscriberRequest request;

    private String serviceName;

    private String customerName;

    private String isdn;

    private String address;

    private String staffName;

    private String staffTel;

    private UserInfo userInfo;

    private List<ImageSelect> imageSelects;

    private List<ConnectPageTypes.ConnectPageType> services;

    /**
     * File names built after a successful connect. uploadImages reads them, so they are set before
     * onConfirmSuccess is called.
     */
    private List<String> nameImages;

    public ConnectConfirmViewModel(Context context, ConnectConfirmContract.ConnectConfirmView view,
                                   ConnectSubscriberRequest request, UserInfo userInfo,
                                   List<ImageSelect> imageSelects) {
        this.context = context;
        this.view = view;
        // The view gets this object only through this call, so callers need not keep the
        // reference. It must run before the view binds its layout.
        this.view.setPresenter(this);
        repository = QLKhachHangRepository.getInstance();
        disposables = new CompositeSubscription();
        this.request = request;
        this.userInfo = userInfo;
        this.imageSelects = imageSelects;
    }

    @Override
    public void subscribe() {
        services = ConnectPageTypes.getAll();
        // Runs on every subscribe, so the fields are filled again each time the screen starts.
        loadData();
    }

    private void loadData() {
        // Looks for a page type whose id equals the subscriber's telecom service id. If several
        // match, the last one wins; if none match, serviceName keeps its previous value.
        for (ConnectPageTypes.ConnectPageType service : services) {
            if (service.getId() == request.getSubscriber().getTelecomServiceID()) {
                setServiceName(service.getName());
            }
        }
        setCustomerName(request.getCustomer().getName());
        setStaffName(userInfo.getStaffInfo().getStaffName());
        setIsdn(request.getSubscriber().getIsdn());
        setStaffTel(userInfo.getStaffInfo().getTel());
        setAddress("");
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes the held calls but leaves the composite usable, so a later connect
        // call can still be added to it.
        disposables.clear();
    }

    public void goBack() {
        view.goBack();
    }

    public void confirm() {
        connectSubscriber();
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(68);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(109);
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
        notifyPropertyChanged(119);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(149);
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
        notifyPropertyChanged(111);
    }

    public String getStaffTel() {
        return staffTel;
    }

    public void setStaffTel(String staffTel) {
        this.staffTel = staffTel;
        notifyPropertyChanged(120);
    }

    public void connectSubscriber() {
        view.showLoading();
        // The request goes out without its image list. The images stay in imageSelects and are
        // sent later through UploadImageService.
        request.getCustomer().setImageSelectList(null);
        final DataRequest<ConnectSubscriberRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_connectSubscriber");
        dataRequest.setWsRequest(request);
        Subscription subscription = repository.connectSubscriber(dataRequest)
            .subscribe(new ActivityResultSubscriber() {
                @Override
                public void onError(BaseException e) {
                    view.showError(e);
                }

                @Override
                public void onSuccess(Object object) {
                    ConnectSubscriberResponse response = (ConnectSubscriberResponse) object;
                    // Names are built only when the response lists at least one image name;
                    // otherwise nameImages keeps its previous value.
                    if (response != null && response.getNameImage() != null
                        && response.getNameImage().size() != 0) {
                        // The customer id of the request just sent is turned into text and
                        // combined with the returned names and the picked images.
                        nameImages = UploadImageBuilder.buildUploadImages(String.valueOf(
                            dataRequest.getWsRequest()
                                .getCustomer()
                                .getCustId()), response.getNameImage(), imageSelects);
                    }
                    // Called only after nameImages is set, because the view's handler starts the
                    // upload from it.
                    view.onConfirmSuccess();
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    // Hides the loading that connectSubscriber showed at its start.
                    view.hideLoading();
                }
            });
        // Kept so that unSubscribe can cancel the call if the screen stops before the call ends.
        disposables.add(subscription);
    }

    public void uploadImages(boolean isConfirm) {
        // Does nothing when isConfirm is false. Otherwise the names go to UploadImageService under
        // the key "data_intent", and the cast needs nameImages to be an ArrayList.
        if (isConfirm) {
            Intent intent = new Intent(context, UploadImageService.class);
            intent.putStringArrayListExtra("data_intent", (ArrayList<String>) nameImages);
            context.startService(intent);
        }
    }
}
