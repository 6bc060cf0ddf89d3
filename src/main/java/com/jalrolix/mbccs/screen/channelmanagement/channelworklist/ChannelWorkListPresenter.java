/*
 * Drives the channel work list screen. On construction it reads the current channel and its
 * take-care config entries from the repository singleton, and loadChannelTasks fetches the
 * channel's tasks from the web service for the view to show. Saving runs as a chain:
 * showUpdateDialog asks the view for a location, setLocation must store a fix,
 * checkChannelLocation checks that fix on the server, and only an accepted location leads on to
 * updateChannelTask with the tasks the view reports as selected. Every request's subscription goes
 * into one CompositeSubscription so unSubscribe can cancel all pending callbacks, while
 * channelInfo and location are the state these calls share.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateTaskRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateTaskResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelManagementPresenter;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.model.ChannelWorkItem;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelWorkListPresenter implements
    ChannelWorkListContract.ChannelWorkListPresenter {
    private static final String LOG_TAG = ChannelManagementPresenter.class.getName();

    private DistributionChannelMngRepository repository;
    private CompositeSubscription compositeSubscription;
    private ChannelWorkListContract.ChannelWorkListView view;
    private Context context;
    /**
     * Channel whose tasks are shown, read once in initData; when it is null, loadChannelTasks,
     * updateChannelTask and checkChannelLocation all return without touching the view or the
     * network.
     */
    private ChannelModel channelInfo;
    /**
     * Last fix given to setLocation; it starts null, and both calls that send coordinates show the
     * GPS error instead of sending anything until it is set.
     */
    private Location location = null;
    /**
     * Display strings of channelConfigs, filled in the same order by initData; it stays null if
     * reading the config throws before the array is created.
     */
    private String[] channelConfigNames;
    /**
     * Passed to view.getSelectedChannels; this class only ever holds 0 here.
     */
    private int channelIndex = 0;
    /**
     * Take-care config entries, kept in ascending numeric order of their value once initData
     * finishes.
     */
    private List<ChannelConfigItem> channelConfigs = new ArrayList<ChannelConfigItem>();

    public ChannelWorkListPresenter(Context context, ChannelWorkListContract.ChannelWorkListView view) {
        this.view = view;
        this.context = context;
        // Config and channel are read synchronously here, so they are in place before any other
        // presenter method runs.
        initData();
    }

    private void initData() {
        repository = DistributionChannelMngRepository.getInstance();
        compositeSubscription = new CompositeSubscription();
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();

        // get Field channel config
        try {
            // Any exception while reading, filtering or sorting the config is caught at the bottom
            // and only logged, leaving channelConfigs with whatever had been added so far.
            ChannelConfigResponse response = DistributionChannelMngRepository.getInstance().getChannelConfig();
            if (response != null) {
                List<ChannelConfigItem> items = response.getLstChannelConfig();
                if (items != null && items.size() > 0) {
                    for (ChannelConfigItem item : items) {
                        // Upper-casing makes the match case-insensitive, so a type such as
                        // channel_config_take_care_x is kept too; a null type throws and ends the
                        // whole loading through the outer catch.
                        if (item != null && item.getType().toUpperCase().contains("CHANNEL_CONFIG_TAKE_CARE")) {
                            channelConfigs.add(item);
                        }
                    }
                    // Sorts ascending by the integer in each value: values 3 and 1 give 3 - 1 = 2,
                    // so the entry with 1 comes first; if either value is not a number the pair
                    // compares as equal, and since Collections.sort is stable those entries keep
                    // their filtered order.
                    Collections.sort(channelConfigs, new Comparator() {
                        public int compareConfigs(ChannelConfigItem o1, ChannelConfigItem o2) {
                            int result = 0;
                            try {
                                result = Integer.parseInt(o1.getValue())
                                    - Integer.parseInt(o2.getValue());
                            } catch (Exception e) {
                            }
                            return result;
                        }

                        @Override
                        public int compare(Object o1, Object o2) {
                            return compareConfigs((ChannelConfigItem) o1, (ChannelConfigItem) o2);
                        }
                    });
                }
            }
            if (channelConfigs != null) {
                channelConfigNames = new String[channelConfigs.size()];

                for (int i = 0; i < channelConfigs.size(); i++) {
                    // Each name is the entry's toString, at the same index as that entry in
                    // channelConfigs.
                    channelConfigNames[i] = channelConfigs.get(i).toString();
                }
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes every pending request so no late callback reaches the view; clear leaves
        // the composite usable for requests made afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadChannelTasks() {
        if (channelInfo != null) {
            try {
                // The loading indicator is shown before the request and hidden on success, on
                // onError, and when building the call throws.
                view.showLoading();

                ChannelMngRequest request = new ChannelMngRequest();
                request.setEntityId(channelInfo.getEntityId());
                request.setEntityType(channelInfo.getEntityType());
                DataRequest<ChannelMngRequest> dataRequest = new DataRequest<>();
                // Tasks are fetched for the channel's entity id and type under the web-service
                // code WSTZ_getListChannelTask.
                dataRequest.setWsCode("WSTZ_getListChannelTask");
                dataRequest.setWsRequest(request);

                Subscription subscription = repository.getListChannelTask(dataRequest)
                    .subscribe(new ActivityResultSubscriber<ChannelListTaskReponse>() {
                        public void handleResponse(ChannelListTaskReponse channelListTaskReponse) {
                            view.hideLoading();
                            if (view != null && channelListTaskReponse != null) {
                                // A null or empty task list shows the close button instead of an
                                // empty list; a null response shows the general error.
                                if (channelListTaskReponse.getListChannelTaskData() == null
                                    || channelListTaskReponse.getListChannelTaskData().size() == 0) {
                                    view.showCloseButton();
                                } else {
                                    view.showTasks(channelListTaskReponse.getListChannelTaskData());
                                }
                            } else {
                                view.showError(context.getString(R.string.common_msg_error_general));
                            }
                        }

                        @Override
                        public void onSuccess(ChannelListTaskReponse channelListTaskReponse) {
                            handleResponse(channelListTaskReponse);
                        }

                        @Override
                        public void onError(BaseException e) {
                            view.hideLoading();
                            // A failed request only offers the close button; no error text is
                            // shown.
                            view.showCloseButton();
                        }
                    });
                compositeSubscription.add(subscription);
            } catch (Exception e) {
                view.hideLoading();
                Log.e(LOG_TAG, e.getMessage());
            }
        }
    }

    @Override
    public void setLocation(Location location) {
        // Must be called with a fix before checkChannelLocation or updateChannelTask; passing null
        // sends them back into the GPS error path.
        this.location = location;
    }

    /**
     * Sends the selected tasks with the stored coordinates, the channel's take-care status and the
     * current user name. It never shows the loading indicator itself: it is reached from
     * checkChannelLocation, which already showed it, and each outcome here hides it.
     */
    @Override
    public void updateChannelTask() {
        if (channelInfo != null) {
            if (location == null) {
                view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            } else {
                // The view decides which tasks count as selected for channelIndex; a null or empty
                // list ends in a warning and no request.
                List<ChannelWorkItem> taskList = view.getSelectedChannels(channelIndex);
                if (taskList != null && taskList.size() > 0) {
                    try {
                        ChannelUpdateTaskRequest request = new ChannelUpdateTaskRequest();
                        request.setEntityId(channelInfo.getEntityId());
                        request.setEntityType(channelInfo.getEntityType());
                        // Coordinates go out as decimal strings from String.valueOf, so a latitude
                        // of 10.5 is sent as "10.5".
                        request.setLatitude(String.valueOf(location.getLatitude()));
                        request.setLongitude(String.valueOf(location.getLongitude()));
                        request.setStatus(CareStatusHelper.getTakeCareStatus(context, channelInfo.getEntityId()));
                        try {
                            // With no current user the name is sent as null; an exception while
                            // reading the user is only logged and the request still goes out.
                            request.setUserName(UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null);
                        } catch (Exception e) {
                            Log.e(LOG_TAG, e.getMessage());
                        }
                        request.setLstChannelTask(taskList);

                        DataRequest<ChannelUpdateTaskRequest> dataRequest = new DataRequest<>();
                        dataRequest.setWsCode("WSTZ_updateChannelTask");
                        dataRequest.setWsRequest(request);

                        Subscription subscription = repository.updateChannelTask(dataRequest)
                            .subscribe(new ActivityResultSubscriber<ChannelUpdateTaskResponse>() {
                                public void handleResponse(ChannelUpdateTaskResponse response) {
                                    view.hideLoading();
                                    if (response != null) {
                                        try {
                                            String txtMessageAlert;
                                            // On success the channel code, channel name and the
                                            // server's message are filled into the
                                            // txt_alert_format template and shown before the view
                                            // refreshes; if formatting throws, the general error
                                            // is shown instead.
                                            txtMessageAlert = String.format(context.getString(R.string.txt_alert_format),
                                                String.valueOf(channelInfo.getChannelCode()),
                                                channelInfo.getChannelName(),
                                                response.getContentMessage());

                                            view.showErrorAndRefresh(txtMessageAlert);
                                        } catch (Exception e) {
                                            view.showError(context.getString(R.string.common_msg_error_general));
                                        }
                                    } else {
                                        view.showError(context.getString(R.string.common_msg_error_general));
                                    }
                                }

                                @Override
                                public void onSuccess(ChannelUpdateTaskResponse channelUpdateTaskResponse) {
                                    handleResponse(channelUpdateTaskResponse);
                                }

                                @Override
                                public void onError(BaseException e) {
                                    view.hideLoading();
                                    // Server errors show the exception's own message rather than
                                    // the general error text.
                                    view.showError(e.getMessage());
                                }
                            });
                        compositeSubscription.add(subscription);
                    } catch (Exception e) {
                        view.hideLoading();
                        view.showError(context.getString(R.string.common_msg_error_general));
                    }

                } else {
                    // Hides the indicator that checkChannelLocation showed before warning that no
                    // task was selected.
                    view.hideLoading();
                    view.showSelectTaskWarning();
                }
            }
        }
    }

    /**
     * Asks the server whether the stored location belongs to this channel before any task is
     * saved. Only a response with isExistLocation true goes on to updateChannelTask, and then the
     * loading indicator stays on for that request to hide.
     */
    @Override
    public void checkChannelLocation() {
        if (channelInfo != null) {
            if (location == null) {
                view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            } else {
                view.showLoading();
                try {
                    ChannelCheckLocationRequest wsRequest = new ChannelCheckLocationRequest();
                    wsRequest.setEntityId(channelInfo.getEntityId());
                    wsRequest.setEntityType(channelInfo.getEntityType());
                    wsRequest.setLatitude(String.valueOf(location.getLatitude()));
                    wsRequest.setLongitude(String.valueOf(location.getLongitude()));

                    DataRequest<ChannelCheckLocationRequest> dataRequest = new DataRequest<>();
                    // Sends the channel's entity id and type with the stored coordinates under
                    // WSTZ_checkChannelLocation.
                    dataRequest.setWsCode("WSTZ_checkChannelLocation");
                    dataRequest.setWsRequest(wsRequest);

                    Subscription subscription = repository.checkChannelLocation(dataRequest)
                        .subscribe(new ActivityResultSubscriber<ChannelCheckLocationResponse>() {
                            public void handleResponse(ChannelCheckLocationResponse response) {
                                if (response != null) {
                                    if (response.isExistLocation()) {
                                        updateChannelTask();
                                    } else {
                                        view.hideLoading();
                                        // A rejected location shows the server's own message and
                                        // stops; no tasks are sent.
                                        view.showError(response.getContentMessage());
                                    }
                                } else {
                                    view.hideLoading();
                                    view.showError(context.getString(R.string.common_msg_error_general));
                                }
                            }

                            @Override
                            public void onSuccess(ChannelCheckLocationResponse channelCheckLocationResponse) {
                                handleResponse(channelCheckLocationResponse);
                            }

                            @Override
                            public void onError(BaseException e) {
                                view.hideLoading();
                                view.showError(e.getMessage());
                            }
                        });
                    // Added so unSubscribe also cancels this check and, through it, the chained
                    // update callback.
                    compositeSubscription.add(subscription);
                } catch (Exception e) {
                    view.hideLoading();
                    view.showError(context.getString(R.string.common_msg_error_general));
                }
            }
        }
    }

    /**
     * Confirms the update with a two-button dialog whose title and button labels are upper-cased.
     * The positive button only calls view.requestLocation, so setLocation and checkChannelLocation
     * must be called from outside this class for the save to continue; the negative button just
     * closes the dialog.
     */
    @Override
    public void showUpdateDialog() {
        // With no context no dialog is built and nothing happens.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.txt_dialog_care_title).toUpperCase());
            builder.setMessage(R.string.txt_qa_update_task_channel);
            builder.setPositiveButton(context.getString(R.string.txt_update).toUpperCase(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.requestLocation();
                    }
                });
            builder.setNegativeButton(context.getString(R.string.txt_later).toUpperCase(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            builder.show();
        }
    }
}
