/*
 * Extends the download flow with a channel sync before the main screen. When the parent reports
 * the data as ready, this class's onDataReady sends two requests, channel config and channel
 * count. Each request sets its done flag on success, error or a thrown exception, then calls
 * updateProgress. Once both flags are set, updateProgress calls the parent's onDataReady, which
 * opens MainActivity. A channel count with care tasks also posts a notification that opens
 * ChannelmngCareActivity.
 */
package com.jalrolix.mbccs.screen.splash;

import android.content.Context;
import android.content.Intent;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCountRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.ChannelmngCareActivity;
import com.jalrolix.mbccs.screen.channelmanagement.helper.NotificationHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SyncDatabaseActivity extends DownloadDataActivity {

    private boolean channelConfigDone = false;
    private boolean channelCountDone = false;
    private DistributionChannelMngRepository channelRepository;
    private CompositeSubscription syncSubscriptions;
    private UserInfo userInfo;
    private long channelId;
    private NotificationHelper notificationHelper;

    /**
     * setFlags overwrites any flags already on the intent, leaving only NEW_TASK and CLEAR_TASK,
     * so the target opens as the root of a new task.
     */
    private void showNotification(Context context, String title, String content, String timeStamp, Intent intent) {
        notificationHelper = new NotificationHelper(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.showIntentNotification(title, content, timeStamp, intent);
    }


    /**
     * Local time in the pattern year-month-day hour:minute:second; returns null if formatting
     * throws.
     */
    public static String getCurrentTimeStamp() {
        String timeStamp = null;
        try {
            timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            Log.e("SyncDatabaseActivity: ", e.getMessage());
        }
        return timeStamp;
    }

    /**
     * Number of requests begun; used for the interim percentage.
     */
    int startedSteps = 0;

    private synchronized void incrementStartedSteps() {
        startedSteps++;
    }

    // Moves on once both channel requests have finished, successfully or not
    private synchronized void updateProgress() {
        // This is startedSteps times 10: once both requests have begun it is 2, so the first
        // finished request shows 20%.
        progress.set(startedSteps * 10);
        progressText.set(getString(R.string.txt_sync_database));
        // Only the call that finds both flags set moves on, so the order in which the two replies
        // arrive does not matter.
        if (channelConfigDone && channelCountDone) {
            progress.set(100);
            progressText.set(getString(R.string.txt_sync_database));
            // Calls super because this class overrides onDataReady to start the sync; an
            // unqualified call would start the requests again.
            super.onDataReady();
        }
    }

    private void syncChannelConfig() {
        incrementStartedSteps();

        try {
            ChannelMngRequest channelMngRequest = new ChannelMngRequest();
            // The same fixed entity id and type are sent with every config request.
            channelMngRequest.setEntityId(12L);
            channelMngRequest.setEntityType(2);

            DataRequest<ChannelMngRequest> request = new DataRequest<>();
            request.setWsCode("WSTZ_getChannelConfig");
            request.setWsRequest(channelMngRequest);
            Subscription subscription = channelRepository.getChannelConfig(request)
                        .subscribe(new ActivityResultSubscriber<ChannelConfigResponse>() {
                            @Override
                            public void onSuccess(ChannelConfigResponse response) {
                                com.activeandroid.util.Log.e("********onSuccess", "callApiGetDataChannelConfig");
                                // A null response is not saved but still counts as done.
                                if (response != null) {
                                    DistributionChannelMngRepository.getInstance().saveChannelConfig(response);
                                }
                                channelConfigDone = true;
                                updateProgress();
                            }

                            @Override
                            public void onError(BaseException e) {
                                // Errors also count as done, so a failed request never holds up
                                // the other one.
                                channelConfigDone = true;
                                updateProgress();
                                com.activeandroid.util.Log.e("callApiGetDataChannelConfig", e.getMessage());
                            }
                        });
            syncSubscriptions.add(subscription);
            } catch (Exception e) {
                // If building or sending the request throws, the step is still marked done so the
                // wait can finish.
                channelConfigDone = true;
                updateProgress();
                e.printStackTrace();
            }

    }

    private void syncChannelCount() {
        incrementStartedSteps();

        ChannelCountRequest channelCountRequest = new ChannelCountRequest();
        channelCountRequest.setChannelId(channelId);
        try {
            // The user name is sent as null when no user is stored.
            channelCountRequest.setUserName(UserRepository.getInstance().getUser() != null
                    ? UserRepository.getInstance().getUser().getUserName() : null);

            DataRequest<ChannelCountRequest> requestBody = new DataRequest<>();
            requestBody.setWsCode("WSTZ_getChannelCount");
            requestBody.setWsRequest(channelCountRequest);

            Subscription subscription = channelRepository.getChannelCount(requestBody).subscribe(
                    new ActivityResultSubscriber<ChannelCountResponse>() {
                        @Override
                        public void onSuccess(ChannelCountResponse response) {
                            com.activeandroid.util.Log.e("********onSuccess", "callApiGetChannelCount");
                            if (response != null) {
                                DistributionChannelMngRepository.getInstance().saveChannelCount(response);
                                // Notifies only when at least one channel needs care; the count
                                // fills in the alert text format.
                                if (response.getChannelCount().getCountChannelTakeCare() > 0) {
                                    Intent intent = new Intent(getApplicationContext(), ChannelmngCareActivity.class);
                                    // These flags are replaced inside showNotification by
                                    // setFlags.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    showNotification(SyncDatabaseActivity.this, SyncDatabaseActivity.this.getString(R.string.txt_alert),
                                            String.format(SyncDatabaseActivity.this.getString(R.string.txt_alert_task_format), response.getChannelCount()
                                                    .getCountChannelTakeCare()), getCurrentTimeStamp(), intent);

                                }
                            }
                            channelCountDone = true;
                            updateProgress();
                        }

                        @Override
                        public void onError(BaseException e) {
                            com.activeandroid.util.Log.e("callApiGetChannelCount", e.getMessage());
                            channelCountDone = true;
                            updateProgress();
                        }
                    });
            syncSubscriptions.add(subscription);
        } catch (Exception e) {
            channelCountDone = true;
            updateProgress();
            Log.e("SyncDatabaseActivity: ", e.getMessage());
        }
    }

    @Override
    protected void onDataReady() {
        // Requests start only when initData found user info; channelId is the staff id taken from
        // it.
        if (userInfo != null) {
            channelId = userInfo.getStaffInfo().getStaffId();
            progressText.set(getString(R.string.txt_sync_database));
            syncChannelConfig();
            syncChannelCount();
        }
    }

    @Override
    protected void initData() {
        // super runs first so the parent's binding and progress fields exist before this class
        // uses them.
        super.initData();
        channelRepository = DistributionChannelMngRepository.getInstance();
        syncSubscriptions = new CompositeSubscription();
        userInfo = UserRepository.getInstance().getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Clears the channel requests; the parent's own subscriptions are cleared in onStop.
        syncSubscriptions.clear();
        super.onDestroy();
    }
}
