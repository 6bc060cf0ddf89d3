package com.jalrolix.mbccs.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class PermissionHelper {
    /**
     * Callbacks stay here until PermissionActivity removes them with takeCallback.
     */
    public static HashMap<String, PermissionCallback> callbacks = new HashMap<>();

    /**
     * Remove and return the callback registered under the given key
     */
    static PermissionCallback takeCallback(String key) {
        // Removing the entry means each callback fires at most once.
        return callbacks.remove(key);
    }

    /**
     * This method is used for request permissions
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String[] permissions) {
        requestPermissionsWithTip(activity, callback, permissions, true, null);
    }

    /**
     * This method is used for request permissions if not granted then show
     * app settings popup
     */
    public static void requestPermissionsWithTip(Activity activity, PermissionCallback callback, String[] permissions,
                                                 boolean showTip, PermissionTip tip) {
        // Below Android M, permissions are granted at install time, so the callback fires at once
        // without showing PermissionActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.permissionGranted(permissions);
        } else {
            // This key links the stored callback to the PermissionActivity started below.
            String key = UUID.randomUUID().toString();
            // With a null callback on M and above, nothing is stored and no activity is started.
            if (callback != null) {
                callbacks.put(key, callback);
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("permission", permissions);
                intent.putExtra("key", key);
                intent.putExtra("showTip", showTip);
                // PermissionTip is Serializable so it can travel as an intent extra; null makes
                // PermissionActivity use its default texts.
                intent.putExtra("tip", tip);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * This method is used for check specified permission is granted or not
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This method is used for check list permissions are granted or not
     */
    public static boolean areAllGranted(Context context, String... permissions) {
        // Stops at the first missing permission; an empty list returns true.
        boolean ret = true;
        for (String permission : permissions) {
            ret = isGranted(context, permission);
            if (!ret) {
                return ret;
            }
        }
        return ret;
    }

    /**
     * This method is used for check a list response results
     */
    public static boolean allResultsGranted(int[] results) {
        // Only an explicit PERMISSION_DENIED fails the check; an empty array returns true.
        boolean ret = true;
        for (int result : results) {
            if (result == PackageManager.PERMISSION_DENIED) {
                ret = false;
                break;
            }
        }
        return ret;
    }


    /**
     * This class let you customize title, message and some text
     */
    public static class PermissionTip implements Serializable {
        String title;
        String message;
        String negativeText;
        String positiveText;

        /**
         * This constructor is used for customize title, message and negative,
         * positive texts
         */
        public PermissionTip(String title, String message, String negativeText, String positiveText) {
            this.title = title;
            this.message = message;
            this.negativeText = negativeText;
            this.positiveText = positiveText;
        }
    }

}
