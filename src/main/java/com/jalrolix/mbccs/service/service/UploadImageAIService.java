/*
 * An IntentService that sends stored photos to a remote web service, showing a progress
 * notification and reporting each result by local broadcast and an optional ResultReceiver.
 * onHandleIntent picks the photos, either by the names in the intent or all records with status
 * "Waiting", and fills the fields that createUploadRequest and the subscribers read later, so it
 * must run before startUploadImage. startUploadImage merges one request Observable per photo. Each
 * response marks the matching photo "Success" and saves it. Completion deletes every "Success"
 * record, while an error leaves the rest for a later run.
 */
package com.jalrolix.mbccs.service.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UploadImageRequest;
import com.jalrolix.mbccs.data.source.remote.response.UploadImageResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.uploadimage.UploadImageActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadImageAIService extends IntentService {
    private UserRepository userRepository;
    /**
     * Holds one request per non-null photo; its size is the denominator of the progress
     * percentage.
     */
    List<Observable<UploadImageResponse>> uploadObservables;
    private CompositeSubscription subscriptions;
    private NotificationManager notificationManager;
    private Notification notification;
    private Notification.Builder notificationBuilder;
    /**
     * Every notify and cancel uses this same id, so each update replaces the one notification.
     */
    private Integer notificationId = 100;
    ResultReceiver resultReceiver = null;
    String functionType = "";
    private String custId;
    private List<UploadImage> uploadImages;
    private List<String> imageNames;
    /**
     * Notification text shown at 0%; replaced by the "data_notify" extra when present.
     */
    private int titleResId = R.string.upload_service_image_front;
    private String formType = null;
    private String channelType = null;


    public UploadImageAIService() {
        super(UploadImageAIService.class.getName());
        // If the process dies before onHandleIntent returns, the system delivers the intent again.
        setIntentRedelivery(true);
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    public UploadImageAIService(String name) {
        super(UploadImageAIService.class.getName());
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Rebuilt for each intent so requests from an earlier intent are not sent again.
        uploadObservables = new ArrayList<>();
        imageNames = new ArrayList<>();
        if (intent.hasExtra("form_type")) {
            formType = intent.getStringExtra("form_type");
        }
        if (intent.hasExtra("channel")) {
            channelType = intent.getStringExtra("channel");
        }
        if (intent.hasExtra("data_intent")) {
            // The key exists but holds no string list, so nothing is uploaded and nothing is
            // broadcast.
            if (intent.getStringArrayListExtra("data_intent") == null) {
                return;
            }
            imageNames = intent.getStringArrayListExtra("data_intent");
            resultReceiver = intent.getParcelableExtra("receiver");
            functionType = intent.getStringExtra("function");
            custId = intent.getStringExtra("ARG_DATA_CUST_ID");
            uploadImages = new ArrayList<>();
            for (String imageName : imageNames) {
                // A name with no stored record may yield null; such entries are skipped in the
                // loop below.
                uploadImages.add(userRepository.getUploadImageByName(imageName));
            }
        } else {
            // Without a name list, every record still marked "Waiting" is retried.
            uploadImages = userRepository.getUploadImage("Waiting");
        }
        if (intent.hasExtra("data_notify")) {
            titleResId = intent.getIntExtra("data_notify", R.string.upload_service_image_front);
        }

        // With no photos there is no notification, broadcast or receiver call.
        if (uploadImages.size() != 0) {
            for (UploadImage uploadImage : uploadImages) {
                if (uploadImage != null) {
                    // The content object is modified in place and is the one saved later when its
                    // upload succeeds.
                    uploadImage.setContent(uploadImage.getContent().replaceAll("\n", ""));
                    // Without a customer id extra (all waiting photos) each keeps its own.
                    if (custId != null) {
                        uploadImage.setCustId(custId);
                    }
                    uploadObservables.add(createUploadRequest(uploadImage));
                }
            }
            // If every entry was null the request list is empty, so the merge completes at once
            // and "upload_completed" is still broadcast.
            startUploadImage(intent);
        }
    }

    /**
     * Each request wraps a one-element list; the web service code falls back to "WS_uploadImage"
     * when no "form_type" extra was given.
     */
    private Observable<UploadImageResponse> createUploadRequest(UploadImage uploadImage) {
        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        UploadImageRequest.ImageRequest imageRequest = new UploadImageRequest.ImageRequest();
        imageRequest.setFileName(uploadImage.getImageName());
        imageRequest.setContent(uploadImage.getContent());
        imageRequest.setCustId(uploadImage.getCustId());
        imageRequest.setImageType(uploadImage.getImageType());
        imageRequest.setFunctionType(functionType);
        List<UploadImageRequest.ImageRequest> lstUploadImageTran = new ArrayList<>();
        lstUploadImageTran.add(imageRequest);
        uploadImageRequest.setLstUploadImageTran(lstUploadImageTran);
        uploadImageRequest.setChannelType(channelType);

        DataRequest<UploadImageRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(uploadImageRequest);
        dataRequest.setWsCode((formType == null) ? "WS_uploadImage" : formType);

        return userRepository.uploadImage(dataRequest);
    }

    private void showProgressNotification() {
        notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

        notificationBuilder = new Notification.Builder(getApplicationContext());
        notificationBuilder
                .setOngoing(true)
                .setContentTitle(getString(R.string.upload_service_title))
                .setSmallIcon(R.drawable.img_login_logo)
                .setProgress(100, 0, false);
        notification = notificationBuilder.getNotification();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Relies on showProgressNotification having set notificationBuilder and notificationManager
     * first.
     */
    final void updateProgress(String message, int progress) {
        notificationBuilder
                .setContentText(message)
                .setProgress(100, progress, false);
        notification = notificationBuilder.getNotification();
        notificationManager.notify(notificationId, notification);
    }

    final void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    public void startUploadImage(final Intent intent) {
        final Long startTime = new Date().getTime();
        Log.d("Tracerrr", "startUploadImage: " + startTime);
        showProgressNotification();
        updateProgress(getString(titleResId), 0);
        Subscription subscription = Observable.create(new Observable.OnSubscribe<UploadImageResponse>() {
            // Number of responses received so far, used for the progress notification
            int count = 0;

            @Override
            public void call(final Subscriber<? super UploadImageResponse> subscriber) {
                // merge passes on responses in the order they arrive, not the order of the list.
                Observable.merge(uploadObservables).subscribe(new Subscriber<UploadImageResponse>() {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // With merge, one failed upload ends the whole stream, so responses still
                        // pending are not delivered.
                        subscriber.onError(e);

                    }

                    @Override
                    public void onNext(UploadImageResponse response) {
                        onResponse(response);
                    }

                    public void onResponse(UploadImageResponse response) {
                        count++;
                        // Example with 3 photos: counts 1, 2, 3 give 100/3=33, 200/3=66 and
                        // 300/3=100 by integer division, and the third also sets the finish text,
                        // completes and removes the notification.
                        if (count <= uploadObservables.size()) {
                            String message = "";
                            if (count == uploadObservables.size()) {
                                message = getString(R.string.upload_service_finish);
                            }
                            int progress = count * 100 / uploadObservables.size();
                            updateProgress(message, progress);
                            subscriber.onNext(response);
                            if (count == uploadObservables.size()) {
                                subscriber.onCompleted();
                                cancelNotification();
                            }
                        }else {
                            subscriber.onCompleted();
                        }
                    }
                });
            }
        }).subscribe(new Subscriber<Object>() {
            int counter = 0;

            @Override
            public void onCompleted() {
                // The incoming intent is rebroadcast with a new action, so it still carries the
                // last "data_upload_success" response put on it.
                intent.setAction("upload_completed");
                LocalBroadcastManager.getInstance(UploadImageAIService.this).sendBroadcast(intent);
                Log.i("UploadImageService", "onCompleted-------------->: onCompleted");
                cancelNotification();
                Log.d("Tracer", "UploadImageSuccess: " + (new Date().getTime() - startTime));
                // Removes all records marked "Success", including those marked by onUploadSuccess
                // during this run.
                userRepository.deleteUploadImageWithStatus("Success");
                // This callback may run off the main thread, and a Toast needs a Looper thread, so
                // it is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Upload Image Completed!...", Toast.LENGTH_SHORT).show();

                    }
                });

                if (resultReceiver != null) {
                    // Result code 1 means completed; onError sends 0.
                    resultReceiver.send(1, Bundle.EMPTY);
                }
                // stopSelf with no start id asks the system to stop the service regardless of
                // other start requests.
                stopSelf();

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Photos whose responses never arrived keep their status, so records still
                // "Waiting" are picked up by a later run without a name list.
                intent.setAction("upload_fail");
                LocalBroadcastManager.getInstance(UploadImageAIService.this).sendBroadcast(intent);
                Log.i("UploadImageService", "onError-------------->: onError");
                if (resultReceiver != null) {
                    resultReceiver.send(0, Bundle.EMPTY);
                }
                // The notification now leads to the screen that uploads the waiting photos again.
                Intent review = new Intent(UploadImageAIService.this, UploadImageActivity.class);
                // Stops the progress bar, and the notification can be swiped away or closes when
                // tapped, instead of being cancelled like on success.
                notificationBuilder.setOngoing(false).setAutoCancel(true).setProgress(0, 0, false)
                        .setContentText(getString(R.string.subinfo_upload_waiting))
                        .setContentIntent(PendingIntent.getActivity(UploadImageAIService.this, 0, review,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                notificationManager.notify(notificationId, notificationBuilder.getNotification());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Upload Image Error!...", Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onNext(Object o) {
                // Items come only from the inner onNext, which passes UploadImageResponse values.
                onUploadSuccess((UploadImageResponse) o);
            }

            // Matches the first name in the response's lstName against stored image names; only
            // the first match is marked and saved.
            public void onUploadSuccess(UploadImageResponse response) {
                for (int i = 0; i < uploadImages.size(); i++) {
                    if (uploadImages.get(i) != null
                            && uploadImages.get(i).getImageName().equals(response.getLstName().get(0))) {
                        uploadImages.get(i).setStatus("Success");
                        uploadImages.get(i).save();
                        break;
                    }
                }
                // One "upload_success" broadcast is sent per response, even if no stored photo
                // matched.
                intent.setAction("upload_success");
                intent.putExtra("data_upload_success", response);
                LocalBroadcastManager.getInstance(UploadImageAIService.this).sendBroadcast(intent);
            }
        });
        // Kept in the composite that the constructor created.
        subscriptions.add(subscription);
    }


}
