/*
 * Posts system notifications for the app. showNotificationWithImage turns an Intent into a
 * PendingIntent and a sound Uri, optionally downloads an image, and then calls either the
 * big-picture builder or the plain builder. The NotificationManager is looked up lazily and cached
 * in a field that both builders share. The plain notification uses channel mbccs_channel_id with
 * id 1000, which cancelNotification removes. The big-picture one uses nextfarm_channel_id with id
 * 1001. parseTimeMillis turns each created date into the notification timestamp.
 */
package com.jalrolix.mbccs.screen.channelmanagement.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.por.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class NotificationHelper {

    /**
     * Filled on the first show call. If the system service lookup returns null, it stays null and
     * nothing is posted.
     */
    private NotificationManager notificationManager;
    private static String TAG = NotificationHelper.class.getSimpleName();

    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Removes only the plain notification with id 1000. The big-picture notification with id 1001
     * is left in place.
     */
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(1000);
        }
    }

    /**
     * Reads text in yyyy-MM-dd HH:mm:ss form, interpreted in the device's default time zone.
     */
    public static long parseTimeMillis(String stringTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 0 is what setWhen receives when the string cannot be parsed, after the ParseException
        // has been logged.
        long timeMillis = 0;
        try {
            timeMillis = simpleDateFormat.parse(stringTime).getTime();
        } catch (ParseException e) {
            Log.e(TAG, e.getMessage());
        }
        return timeMillis;
    }

    /**
     * Opens an HTTP connection, decodes the response body as a bitmap, and disconnects in the
     * finally block. An IOException is logged and gives null, as does a body that BitmapFactory
     * cannot decode.
     */
    public Bitmap downloadBitmap(String stringUrl) {
        URL url = null;
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(stringUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Posts under the fixed id 1000, so each call replaces the previous plain notification.
     */
    public void showNotification(int icon, String title, String content, String createdDate,
                                        PendingIntent contentIntent, Uri uri) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from Android O. An existing mbccs_channel_id channel is
        // reused; otherwise a new high-importance channel is created and named after the current
        // title. The channel is registered again on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null){
                NotificationChannel notificationChannel =
                        notificationManager.getNotificationChannel("mbccs_channel_id");
                if (notificationChannel == null) {
                    notificationChannel =
                            new NotificationChannel("mbccs_channel_id", title,
                                    NotificationManager.IMPORTANCE_HIGH);
                }
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "mbccs_channel_id");

        // Later setters override earlier ones. setWhen(0) is replaced by the parsed created date,
        // and the small icon from the icon argument is replaced by img_login_logo. The icon
        // argument still supplies the large icon.
        notificationBuilder.setSmallIcon(icon)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentText(content)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setWhen(parseTimeMillis(createdDate))
                .setSmallIcon(R.drawable.img_login_logo)
                .setPriority(128)
                .setSound(uri)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
        Notification notification = notificationBuilder.build();
        if (notificationManager != null) {
            notificationManager.notify(1000, notification);
        }
    }

    /**
     * Follows the same flow as showNotification, but with a BigPictureStyle, its own channel and
     * id 1001, so it can sit alongside the plain notification.
     */
    public void showBigPictureNotification(Bitmap bitmap, int icon, String title, String content,
                                                  String createdDate,
                                                  PendingIntent contentIntent, Uri uri) {

        NotificationCompat.BigPictureStyle notificationStyle =
                new NotificationCompat.BigPictureStyle();
        notificationStyle.setBigContentTitle(title);
        // The summary is the content with its HTML markup stripped by Html.fromHtml, while
        // setContentText below receives the content unchanged.
        notificationStyle.setSummaryText(Html.fromHtml(content).toString());
        notificationStyle.bigPicture(bitmap);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "nextfarm_channel_id");
        notificationBuilder.setSmallIcon(icon)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setStyle(notificationStyle)
                .setWhen(parseTimeMillis(createdDate))
                .setSmallIcon(R.drawable.img_login_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setSound(uri)
                .setContentText(content);

        // The builder is assembled before the channel is ensured; the channel only has to exist by
        // the time notify is called.
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                NotificationChannel notificationChannel =
                        notificationManager.getNotificationChannel("nextfarm_channel_id");
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel("nextfarm_channel_id", title,
                            NotificationManager.IMPORTANCE_HIGH);
                }
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        if (notificationManager != null) {
            notificationManager.notify(1001, notificationBuilder.build());
        }
    }

    /**
     * Passing a null imageUrl skips the download, so this path always ends in the plain
     * notification.
     */
    public void showIntentNotification(String title, String content, String createdDate, Intent intent) {
        showNotificationWithImage(title, content, createdDate, intent, null);
    }

    public void showNotificationWithImage(String title, String content, String createdDate, Intent intent,
                                                 String imageUrl) {
        // Null or empty content means nothing is shown and the intent is left untouched.
        if (!TextUtils.isEmpty(content)) {
            // CLEAR_TOP together with SINGLE_TOP brings a target activity that is already running
            // to the front instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("OPEN_NOTIFICATION");
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching pending intent,
            // so only the newest one stays usable. FLAG_IMMUTABLE stops its extras from being
            // changed when it is sent.
            int pendingIntentFlags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, pendingIntentFlags);
            // Points at the raw resource named notification in this app's package, which is used
            // as the sound for both kinds of notification.
            Uri soundUri =
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" +
                            "notification");
            // A non-empty imageUrl of four characters or fewer, one not matching WEB_URL, or a failed
            // download falls back to the plain notification. The download runs on the calling thread.
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                bitmap = downloadBitmap(imageUrl);
            }
            if (bitmap != null) {
                showBigPictureNotification(bitmap, R.drawable.img_login_logo, title, content,
                        createdDate, pendingIntent, soundUri);
            } else {
                showNotification(R.drawable.img_login_logo, title, content, createdDate, pendingIntent, soundUri);
            }
        }
    }

}
