package com.jalrolix.mbccs.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import java.util.List;

/**
 * Finds the device's own camera app.
 */
public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The package of the pre-installed app that takes pictures, or null when there is none, so the
     * caller leaves the choice to the system.
     */
    public static String getDefaultCameraPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> handlers = pm.queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        for (ResolveInfo info : handlers) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }
}
