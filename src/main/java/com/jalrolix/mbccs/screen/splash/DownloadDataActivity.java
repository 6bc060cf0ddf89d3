/*
 * Runs the first-run data setup in two stages and then opens the main screen. If the area database
 * is not yet built, initData starts CreateDataBaseService, whose local broadcasts drive the
 * progress bar until a completed broadcast moves on to the image stage. The image stage either
 * starts DownloadImageService at once or first fetches the image ids from the server and stores
 * each one as a pending record. Download broadcasts update the progress again, and a completed or
 * failed download calls onDataReady, guarded by navigationPending so it runs once. Receivers are
 * registered in onResume and removed in onStop, so broadcasts sent while the screen is stopped are
 * not seen here.
 */
package com.jalrolix.mbccs.screen.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.WindowManager;

import com.jalrolix.mbccs.base.BaseActivity;
import com.jalrolix.mbccs.databinding.ActivityDownloadDataBinding;
import com.jalrolix.mbccs.data.model.Image;
import com.jalrolix.mbccs.data.model.database.ImageDataBase;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListIdImageRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListIdImageResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.service.service.DownloadImageService;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DownloadDataActivity extends BaseActivity {

    private ActivityDownloadDataBinding binding;

    private UserRepository userRepository;

    /**
     * Public so the layout bound in initData can read them: a percentage from 0 to 100 and the
     * text shown beside it.
     */
    public ObservableInt progress;

    public ObservableField<String> progressText;

    private CompositeSubscription disposables;

    private Intent createDatabaseIntent;

    private Intent downloadImageIntent;

    /**
     * Ids returned by the server and saved by saveImageIdsAndDownload; null until that request
     * succeeds.
     */
    private List<String> imageIds;

    /**
     * Lets navigation to the main screen be triggered only once.
     */
    private boolean navigationPending = true;

    /**
     * Handles CreateDataBaseService progress: success carries an interim percentage, completed
     * carries the final one and moves on to the image stage, and fail closes the app.
     */
    private BroadcastReceiver createDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_completed")) {
                // A missing extra falls back to 0.
                progress.set(intent.getIntExtra("data_completed", 0));
                progressText.set(getString(R.string.create_data_area_text, progress.get()) + "%");
                loadImageIds();
            } else if (intent.getAction().equals("action_success")) {
                progress.set(intent.getIntExtra("data_success", 0));
                progressText.set(getString(R.string.create_data_area_text, progress.get()) + "%");
            } else if (intent.getAction().equals("action_fail")) {
                SerialUtils.exitApp(DownloadDataActivity.this);
            }
        }
    };

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This is a plain if rather than else if, but the action names differ, so at most one
            // branch runs per broadcast.
            if (intent.getAction().equals("action_download_start")) {
                progress.set(0);
                progressText.set(getString(R.string.download_image_text, progress.get()) + "%");
            }
            if (intent.getAction().equals("action_download_complete")) {
                progress.set(100);
                progressText.set(getString(R.string.download_image_text, progress.get()) + "%");
                // The flag stops a second complete or fail broadcast, or the onResume check, from
                // navigating twice.
                if (navigationPending) {
                    navigationPending = false;
                    onDataReady();
                }
            } else if (intent.getAction().equals("action_download_success")) {
                progress.set(intent.getIntExtra("data_download_success", 0));
                progressText.set(getString(R.string.download_image_text, progress.get()) + "%");
            } else if (intent.getAction().equals("action_download_fail")) {
                // A failed download still leads to onDataReady, so image errors do not keep the
                // user on this screen.
                if (navigationPending) {
                    navigationPending = false;
                    onDataReady();
                }
            }
        }
    };

    @Override
    protected int getIdLayout() {
        return R.layout.activity_download_data;
    }

    @Override
    protected void initData() {
        // Keeps the screen on while the setup runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, getIdLayout());
        binding.setActivity(this);

        userRepository = UserRepository.getInstance();
        disposables = new CompositeSubscription();

        progress = new ObservableInt();
        progressText = new ObservableField<>();
        // Starts the text at 0%, the value ObservableInt begins with.
        progressText.set(getString(R.string.create_data_area_text, progress.get()) + "%");

        // When the database already exists, no service is started here; onResume then goes
        // straight to the image stage.
        if (!userRepository.isCreateDataBaseArea()) {
            // The service starts half a second after setup rather than immediately.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCreateDatabaseService();
                }
            }, 500);

        }
    }

    /**
     * Waits 1.5 s so the final percentage stays visible, then opens MainActivity and finishes this
     * screen. SyncDatabaseActivity overrides it to insert its own step first.
     */
    protected void onDataReady() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(DownloadDataActivity.this, MainActivity.class));
                finish();
            }
        }, 1500);

    }

    /**
     * Left empty so that back does nothing while setup runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onStop() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (createDataReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(createDataReceiver);
        }

        // Cancels a pending image-id request so its callbacks do not reach a stopped screen.
        disposables.clear();

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The area is already built, so this shows 100% and enters the image stage; it runs on
        // every resume.
        if (userRepository.isCreateDataBaseArea()) {
            progress.set(100);
            progressText.set(getString(R.string.create_data_area_text, progress.get()) + "%");
            loadImageIds();
        }
        List<Image> storedImages = userRepository.getImageFromDatabase();
        // Status 0 is the value given to newly saved ids, so this lists the images still waiting
        // for download.
        List<Image> waitingImages = userRepository.getImageFromDatabase(0);
        // Stored images with none still waiting means every image is present, so navigation
        // happens without waiting for a broadcast.
        if (navigationPending && storedImages != null && storedImages.size() != 0 && (waitingImages == null || waitingImages.size() == 0)) {
            navigationPending = false;
            progress.set(100);
            progressText.set(getString(R.string.download_image_text, progress.get()) + "%");
            onDataReady();
        }

        // Registered after the checks above; a ready state found there and a later broadcast
        // share navigationPending, so only the first calls onDataReady.
        IntentFilter intentDownloadFilter = new IntentFilter();
        intentDownloadFilter.addAction("action_download_start");
        intentDownloadFilter.addAction("action_download_complete");
        intentDownloadFilter.addAction("action_download_success");
        intentDownloadFilter.addAction("action_download_fail");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentDownloadFilter);

        IntentFilter intentCreateDataFilter = new IntentFilter();
        intentCreateDataFilter.addAction("action_completed");
        intentCreateDataFilter.addAction("action_success");
        intentCreateDataFilter.addAction("action_fail");
        LocalBroadcastManager.getInstance(this).registerReceiver(createDataReceiver, intentCreateDataFilter);
    }

    private void loadImageIds() {
        // Once the ids are saved, later runs skip the server call and only start the download
        // service.
        if (userRepository.isSaveIdImage()) {
            startDownloadImageService();
        } else {
            progress.set(0);
            progressText.set(getString(R.string.download_image_text, progress.get()) + "%");
            DataRequest<GetListIdImageRequest> requestData = new DataRequest<>();
            requestData.setWsRequest(new GetListIdImageRequest());
            requestData.setWsCode("WS_getListImageOfProductOnServer");

            Subscription subscription = userRepository.getListIdImage(requestData)
                    .subscribe(new ActivityResultSubscriber<GetListIdImageResponse>() {
                        @Override
                        public void onSuccess(GetListIdImageResponse response) {
                            imageIds = response.getIdImage();
                            saveImageIdsAndDownload();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // A failed id request shows an error dialog whose button closes the
                            // app.
                            DialogUtils.showErrorDialog(DownloadDataActivity.this, e,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SerialUtils.exitApp(DownloadDataActivity.this);
                                        }
                                    }, false);
                        }
                    });
            // Kept in disposables so onStop can cancel it.
            disposables.add(subscription);
        }
    }

    private void startCreateDatabaseService() {
        createDatabaseIntent = new Intent(this, CreateDataBaseService.class);
        startService(createDatabaseIntent);
    }

    private void startDownloadImageService() {
        downloadImageIntent = new Intent(this, DownloadImageService.class);
        startService(downloadImageIntent);
    }

    /**
     * Saves one record per id; for example, id 123 becomes image name 123.jpg with status 0. A
     * null list saves nothing but still sets the saved flag and starts the download.
     */
    private void saveImageIdsAndDownload() {
        if (imageIds != null) {
            for (String id : imageIds) {
                ImageDataBase imageDataBase = new ImageDataBase();
                imageDataBase.setImageID(id);
                imageDataBase.setImageName(id + ".jpg");
                imageDataBase.setImageStatus(0);
                imageDataBase.save();
            }
        }

        // Setting the flag before the service starts keeps a later loadImageIds from fetching and
        // saving the same ids again.
        userRepository.setSaveIdImage(true);
        startDownloadImageService();
    }
}
