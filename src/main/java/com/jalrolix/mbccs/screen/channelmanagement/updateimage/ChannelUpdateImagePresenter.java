/*
 * Runs the channel image update screen: it checks the device location against the channel, loads
 * the channel's image groups and submits the images the user picked, reporting every result to
 * View2. At construction it reads the current channel and the image-related config items from
 * DistributionChannelMngRepository. setLocation must be called before any request; until then each
 * request method only shows a GPS error. The usual flow is checkChannelLocation(false), then
 * loadChannelImages on success. For saving, validateRequiredImages stores the groups and calls
 * checkChannelLocation(true), which then calls updateChannelImages. Each call goes into one
 * CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateListImageRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateListImageResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageModel;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Channel  update image
 */
public class ChannelUpdateImagePresenter implements ChannelUpdateImageContract.Presenter {

    private ChannelUpdateImageContract.View2 view;
    private DistributionChannelMngRepository repository;
    private Context context;
    private CompositeSubscription subscriptions;
    private ChannelModel channelInfo;
    /**
     * Null until setLocation is called. Every request sends its latitude and longitude as strings.
     */
    private Location location;
    /**
     * The groups last passed to validateRequiredImages. checkChannelLocation(true) submits these,
     * so validation must run first or the submit sees null and shows the select-image warning.
     */
    private List<ChannelImageListModel> imageGroups;
    /**
     * Holds only the config items whose type contains CHANNEL_CONFIG_IMAGE. They map a status
     * value to a displayable item and switch the validation rule in validateRequiredImages.
     */
    private List<ChannelConfigItem> channelConfigs = new ArrayList<>();

    /**
     * The repository and subscriptions are created inside loadChannelConfigs, so that call must
     * stay in the constructor before any other method is used.
     */
    public ChannelUpdateImagePresenter(Context context, ChannelUpdateImageContract.View2 view) {
        this.context = context;
        this.view = view;
        loadChannelConfigs();

    }

    /**
     * Load chanel config from repository
     */
    private void loadChannelConfigs() {

        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        // channelInfo is read once. If the repository has no channel selected, the later request
        // methods stop early.
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();
        try {
            // Any exception here is only logged. An item whose type is null throws inside the
            // loop, leaving channelConfigs with just the items collected before it.
            ChannelConfigResponse configItemResponse = DistributionChannelMngRepository.getInstance().getChannelConfig();
            if (configItemResponse != null) {
                List<ChannelConfigItem> lstChannelConfig = configItemResponse.getLstChannelConfig();
                if (lstChannelConfig != null && lstChannelConfig.size() > 0) {
                    for (ChannelConfigItem item : lstChannelConfig) {
                        // The type is uppercased before the substring test, so a type written in
                        // lower case still matches.
                        if (item != null && item.getType().toUpperCase().contains("CHANNEL_CONFIG_IMAGE")) {
                            channelConfigs.add(item);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }
    }

    /**
     * Posts an UpdateChannelEvent carrying the channel's entity id on the default EventBus so
     * subscribers can refresh that channel. Failures are only logged.
     */
    private void notifyChannelUpdated() {
        try {
            UpdateChannelEvent event = new UpdateChannelEvent();
            event.setEntityId(channelInfo.getEntityId());
            EventBus.getDefault().post(event);
        } catch (Exception ex) {
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }

    }

    /**
     * Load image from channel
     */
    public void loadChannelImages() {
        // Unlike the other request methods, a missing channel here shows the empty state instead
        // of returning silently.
        if (channelInfo == null) {
            view.hideLoading();
            view.showEmpty();
            return;
        }

        if (location == null) {
            view.hideLoading();
            view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            return;
        }

        try {
            ChannelMngRequest request = new ChannelMngRequest();
            request.setEntityId(channelInfo.getEntityId());
            request.setEntityType(channelInfo.getEntityType());
            request.setLatitude(String.valueOf(location.getLatitude()));
            request.setLongitude(String.valueOf(location.getLongitude()));
            // The user-name lookup has its own try block. If it fails, the request still goes out
            // with no user name set.
            try {
                String userName = UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null;
                request.setUserName(userName);
            } catch (Exception ex) {
                Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
            }

            DataRequest<ChannelMngRequest> dataRequest = new DataRequest<>();
            // The ws code selects the server operation. The request object itself carries the
            // channel id, type and coordinates.
            dataRequest.setWsCode("WSTZ_getListChannelImage");
            dataRequest.setWsRequest(request);

            Subscription subscription = repository.getListChannelImage(dataRequest)
                    .subscribe(new ActivityResultSubscriber() {
                        public void handleListImageResponse(ChannelListImageResponse data) {
                            Log.d("ChannelUpdateImagePresenter: ", "getListChannelImage onSuccess");
                            view.hideLoading();

                            // A null body shows the empty state. A body with no groups shows the
                            // server's error message, or the no-data text when that message is
                            // empty.
                            if (data == null) {
                                view.showEmpty();
                            } else {
                                if (data.getGroupChannelImage() == null || data.getGroupChannelImage().size() == 0) {
                                    String error = data.getErrorMessage();
                                    if (TextUtils.isEmpty(error)) {
                                        error = context.getString(R.string.txt_error_no_data_channel);
                                    }
                                    view.showErrorMessage(error);
                                } else {
                                    view.showImages(data.getGroupChannelImage());

                                    // Status 0 means no status is shown. Otherwise the first
                                    // config item whose value equals the status as text, ignoring
                                    // case, is shown. For example, status 3 matches an item with
                                    // value "3", and with no match null is passed.
                                    if (data.getStatus() == 0) {
                                        view.showChannelStatus(null);
                                    } else {
                                        if (channelConfigs != null && channelConfigs.size() > 0) {
                                            for (ChannelConfigItem item : channelConfigs) {
                                                if (item != null) {
                                                    if (item.getValue().equalsIgnoreCase(String.valueOf(data.getStatus()))) {
                                                        view.showChannelStatus(item);
                                                        // Returning here stops the loop at the first match
                                                        // so later items with the same value are ignored.
                                                        return;
                                                    }
                                                }
                                            }
                                            view.showChannelStatus(null);
                                        } else {
                                            view.showChannelStatus(null);
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(BaseException ex) {
                            Log.d("ChannelUpdateImagePresenter: ", "getListChannelImage onSuccess");
                            view.hideLoading();
                            view.showMessage(ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleListImageResponse((ChannelListImageResponse) o);
                        }
                    });

            // Adding the subscription lets unSubscribe cancel a response still in flight, so
            // callbacks don't reach a closed screen.
            subscriptions.add(subscription);
        } catch (Exception ex) {
            view.hideLoading();
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }
    }

    /**
     * Deletes the entry for this entity id under the ListChannelNotImage key in the local channel
     * database. Failures are only logged.
     */
    public void saveNotImageChannel(long entityId) {
        try {
            ChannelDatabaseHelper.getInstance(context).deleteByEntityId(entityId, "ListChannelNotImage");
        } catch (Exception ex) {
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }

    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Precondition order: no channel returns without hiding the loading indicator, then a missing
     * GPS fix, then an empty list. Each of the last two shows a message and hides loading.
     */
    public void updateChannelImages(List<ChannelImageListModel> images) {
        if (channelInfo == null) {
            return;
        }

        if (location == null) {
            view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            view.hideLoading();
            return;
        }

        if (images == null || images.size() == 0) {
            view.showMessage(context.getString(R.string.txt_warning_select_image));
            view.hideLoading();
            return;
        }

        try {
            // Flattens all groups and keeps only images with non-empty content. For example,
            // groups holding 3 and 2 images with one filled image each give 2 images to send. A
            // null group throws and falls to the outer catch, which hides loading.
            List<ChannelImageModel> listSelectedImage = new ArrayList<>();
            for (ChannelImageListModel itemGroup : images) {
                List<ChannelImageModel> imgInGroup = itemGroup.getImages();
                if (imgInGroup != null && imgInGroup.size() > 0) {
                    for (ChannelImageModel image : imgInGroup) {
                        if (image != null && !TextUtils.isEmpty(image.getContentImage())) {
                            listSelectedImage.add(image);
                        }
                    }
                }
            }
            // If every group had only empty images, this shows the same warning as an empty list
            // and sends no request.
            if (listSelectedImage.size() == 0) {
                view.showMessage(context.getString(R.string.txt_warning_select_image));
                view.hideLoading();
                return;
            }
            ChannelUpdateListImageRequest request = new ChannelUpdateListImageRequest();
            request.setEntityId(channelInfo.getEntityId());
            request.setEntityType(channelInfo.getEntityType());
            request.setLatitude(String.valueOf(location.getLatitude()));
            request.setLongitude(String.valueOf(location.getLongitude()));
            request.setLstChannelImage(listSelectedImage);
            try {
                String userName = UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null;
                request.setUserName(userName);
            } catch (Exception ex) {
                Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
            }
            DataRequest<ChannelUpdateListImageRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_updateListChannelImage");
            dataRequest.setWsRequest(request);
            // Setting the status after attaching the request still takes effect because
            // dataRequest holds the same request object.
            request.setStatus(CareStatusHelper.getTakeCareStatus(context, channelInfo.getEntityId()));

            Subscription subscription = repository.updateListChannelImage(dataRequest)
                    .subscribe(new ActivityResultSubscriber() {
                        public void handleUpdateResponse(ChannelUpdateListImageResponse data) {
                            view.hideLoading();
                            if (data != null) {
                                try {
                                    // The alert text combines the channel code, channel name and
                                    // server message. It is formatted before the event is posted,
                                    // so if formatting throws, no event goes out and only the
                                    // generic error is shown.
                                    String content = String.format(context.getString(R.string.txt_alert_format), String.valueOf(channelInfo.getChannelCode()), channelInfo.getChannelName(), data.getContentMessage());
                                    notifyChannelUpdated();
                                    view.showUpdateSuccess(content);
                                } catch (Exception ex) {
                                    view.showMessage(context.getString(R.string.common_msg_error_general));
                                }

                            } else {
                                view.showMessage(context.getString(R.string.common_msg_error_general));
                            }
                        }

                        @Override
                        public void onError(BaseException ex) {
                            view.hideLoading();
                            view.showMessage(ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleUpdateResponse((ChannelUpdateListImageResponse) o);
                        }
                    });

            subscriptions.add(subscription);
        } catch (Exception ex) {
            view.hideLoading();
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }
    }


    /**
     * Checks the channel location; when it is confirmed, either submits the stored images
     * (updateAfterCheck) or reloads the image list.
     */
    public void checkChannelLocation(final boolean updateAfterCheck) {
        if (channelInfo == null) {
            return;
        }

        if (location == null) {
            view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            return;
        }

        try {
            view.showLoading();
            ChannelCheckLocationRequest request = new ChannelCheckLocationRequest();
            request.setEntityId(channelInfo.getEntityId());
            request.setEntityType(channelInfo.getEntityType());
            request.setLatitude(String.valueOf(location.getLatitude()));
            request.setLongitude(String.valueOf(location.getLongitude()));

            DataRequest<ChannelCheckLocationRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_checkChannelLocation");
            dataRequest.setWsRequest(request);

            Subscription subscription = repository.checkChannelLocation(dataRequest)
                    .subscribe(new ActivityResultSubscriber() {
                        public void handleCheckLocationResponse(ChannelCheckLocationResponse data) {
                            if (data != null) {
                                // The flag decides the next step: false reloads the image list,
                                // true submits the groups stored by validateRequiredImages.
                                if (data.isExistLocation()) {
                                    if (!updateAfterCheck) {
                                        loadChannelImages();
                                    } else {
                                        updateChannelImages(imageGroups);
                                    }
                                } else {
                                    // When the location does not match, the load path shows the
                                    // server text as a location warning, while the submit path
                                    // shows it as a plain message.
                                    view.hideLoading();
                                    if (!updateAfterCheck) {
                                        view.showLocationWarning(data.getContentMessage());
                                    } else {
                                        view.showMessage(data.getContentMessage());
                                    }

                                }
                            } else {
                                // A null body is treated as a generic failure on both paths.
                                view.hideLoading();
                                view.showMessage(context.getString(R.string.common_msg_error_general));
                            }
                        }

                        @Override
                        public void onError(BaseException ex) {
                            view.hideLoading();
                            view.showMessage(ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleCheckLocationResponse((ChannelCheckLocationResponse) o);
                        }
                    });

            subscriptions.add(subscription);
        } catch (Exception ex) {
            view.hideLoading();
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }
    }

    /**
     * validate required/ not required image
     */
    public void validateRequiredImages(List<ChannelImageListModel> images) {
        imageGroups = images;
        try {
            if (images != null && images.size() > 0) {
                for (ChannelImageListModel itemGroup : images) {
                    if (itemGroup != null) {
                        if (itemGroup.getImages() != null) {
                            List<ChannelImageModel> imgInGroup = itemGroup.getImages();
                            if (imgInGroup != null && imgInGroup.size() > 0) {
                                for (ChannelImageModel image : imgInGroup) {
                                    if (image != null) {
                                        String imageStr = image.getContentImage();

                                        String isRequiredStr = image.getRequired();
                                        Log.d("ChannelUpdateImagePresenter: ", " isRequired = " + isRequiredStr);
                                        // When image configs exist, only images marked Y (any
                                        // case) must have content. Without configs, every image
                                        // must. The first failing image is reported and the method
                                        // stops.
                                        if (channelConfigs != null && channelConfigs.size() > 0) {
                                            // isRequiredStr is read only when the image is empty.
                                            // A null flag on such an image then throws, which is
                                            // caught and logged, and no message is shown.
                                            if (TextUtils.isEmpty(imageStr) && isRequiredStr.equalsIgnoreCase("Y")) {
                                                view.showRequiredImageError(image.getName());
                                                return;
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(imageStr)) {
                                                view.showRequiredImageError(image.getName());
                                                return;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when every image passes. The location check then triggers the
                // actual submit.
                checkChannelLocation(true);
            }
        } catch (Exception ex) {
            Log.e("ChannelUpdateImagePresenter: ", ex.getMessage());
        }
    }

    @Override
    public void subscribe() {
    }

    /**
     * clear unsubscribes every tracked call but leaves the composite usable for later requests.
     */
    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }
}
