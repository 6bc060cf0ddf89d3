/*
 * Runs on the IntentService worker thread, so the network and database work happens off the UI
 * thread and intents are handled one at a time. onHandleIntent queries the status-0 ImageDataBase
 * rows, downloads each one, saves the result on its row and broadcasts progress after each image.
 * download builds the URL from AppConfig.getServerUrl and the image name, and writes to the file
 * ImageFileHelper gives for the image id. A failed image does not stop the rest; it only changes
 * the final broadcast.
 */
package com.jalrolix.mbccs.service.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.activeandroid.query.Select;
import com.jalrolix.mbccs.config.AppConfig;
import com.jalrolix.mbccs.data.model.database.ImageDataBase;
import com.jalrolix.mbccs.util.ImageFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads the product images still waiting (ImageDataBase status 0) from the server's
 * images/<name> into ImageFileHelper's files, marking each row 1 (downloaded) or 2 (failed).
 * Broadcasts action_download_start, action_download_success (data_download_success = percent),
 * then action_download_complete, or action_download_fail when any image failed.
 */
public class DownloadImageService extends IntentService {

    public DownloadImageService() {
        super(DownloadImageService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        send(new Intent("action_download_start"));
        List<ImageDataBase> waiting = new Select().from(ImageDataBase.class)
                .where("image_status = ?", 0).execute();
        boolean failed = false;
        int done = 0;
        for (ImageDataBase image : waiting) {
            boolean ok = download(image);
            // Once any image fails, failed stays true for the rest of the run.
            failed |= !ok;
            image.setImageStatus(ok ? 1 : 2);
            // Each row is saved right away, so finished images drop out of the status-0 query on
            // the next run.
            image.save();
            done++;
            // Multiplying before dividing keeps the integer percent meaningful: three images give
            // 33, 66 and 100. The loop body only runs when the list is non-empty, so the size is
            // never zero here.
            send(new Intent("action_download_success")
                    .putExtra("data_download_success", done * 100 / waiting.size()));
        }
        // With no waiting rows the loop never runs, so no progress is sent and the complete
        // broadcast follows start directly.
        send(new Intent(failed ? "action_download_fail" : "action_download_complete"));
    }

    private boolean download(ImageDataBase image) {
        File file = ImageFileHelper.getImageFile(this, image.getImageID());
        HttpURLConnection connection = null;
        try {
            // Creates the folder first so that FileOutputStream can open the file.
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(AppConfig.getServerUrl() + "images/"
                    + image.getImageName()).openConnection();
            // Any status other than 200 counts as a failure, and the body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path, including the early return for a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
