/*
 * Runs one runtime-permission request for PermissionHelper: it reads the permissions, callback key
 * and tip settings from its launch Intent, checks or requests the permissions from onResume, and
 * reports the outcome once to the callback stored under that key before finishing. On denial it
 * either reports denied at once or, with showTip, shows a dialog leading to the app's settings
 * screen; returning from there re-runs the check in onResume.
 */
package com.jalrolix.mbccs.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jalrolix.mbccs.permission.PermissionHelper.PermissionTip;

import java.io.Serializable;

/**
 * This class is used for request permissions
 */

public class PermissionActivity extends AppCompatActivity {
    /**
     * Fallback texts used when no PermissionTip is passed or one of its fields is empty.
     */
    private final String defaultTitle = "Info";
    private final String defaultMessage = "\nThe current application is missing the necessary permissions.\n \n " +
            "Click \"Settings\" - \"Permissions\" - to open the required permissions.";
    private final String defaultCancel = "Cancel";
    private final String defaultOk = "OK";
    private String[] permissions;
    private boolean showTip;
    private String key;
    private PermissionTip tip;
    /**
     * Toggles so that the onResume right after the system permission dialog skips the check, while
     * the next one (e.g. back from app settings) checks again.
     */
    private boolean checkOnResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a "permission" extra there is nothing to ask, so the activity just closes and no
        // callback fires.
        if (getIntent() != null && getIntent().hasExtra("permission")) {
            checkOnResume = true;
            permissions = getIntent().getStringArrayExtra("permission");
            key = getIntent().getStringExtra("key");
            showTip = getIntent().getBooleanExtra("showTip", true);
            Serializable serializableExtra = getIntent().getSerializableExtra("tip");
            if (serializableExtra == null) {
                tip = new PermissionTip(defaultTitle, defaultMessage, defaultCancel, defaultOk);
            } else {
                tip = (PermissionTip) serializableExtra;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Do notify register callback permission are granted
     */
    private void notifyGranted() {
        // takeCallback removes the entry, so each key's callback fires at most once even if both
        // notify paths are reached.
        PermissionCallback callback = PermissionHelper.takeCallback(key);
        if (callback != null) {
            callback.permissionGranted(permissions);
        }
        finish();
    }

    /**
     * Do notify register callback permission are denied
     */
    private void notifyDenied() {
        PermissionCallback callback = PermissionHelper.takeCallback(key);
        if (callback != null) {
            callback.permissionDenied(permissions);
        }
        finish();
    }

    /**
     * This method do request permission
     */
    private void requestPermissions(String... permissions) {
        // Code 64 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 64);
    }

    /**
     * This method do show tip dialog
     */
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(TextUtils.isEmpty(tip.title) ? defaultTitle : tip.title);
        builder.setMessage(TextUtils.isEmpty(tip.message) ? defaultMessage : tip.message);
        builder.setNegativeButton(TextUtils.isEmpty(tip.negativeText) ? defaultCancel : tip.negativeText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyDenied();
                    }
                });
        builder.setPositiveButton(TextUtils.isEmpty(tip.positiveText) ? defaultOk : tip.positiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                });
        // Not cancelable, so the user must pick: the negative button reports denial, the positive
        // one opens settings and leaves this activity waiting for its next onResume.
        builder.setCancelable(false);
        builder.show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // allResultsGranted returns true for an empty results array, so an empty response counts
        // as granted.
        if (requestCode == 64 && PermissionHelper.allResultsGranted(grantResults)) {
            notifyGranted();
        } else {
            if (showTip) {
                showTipDialog();
            } else {
                notifyDenied();
            }
        }
    }

    /**
     * Check specified permissions are granted or not on onResume
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (checkOnResume) {
            // First resume: if everything is already granted the callback hears so without any
            // prompt; otherwise the system dialog is shown and the flag is cleared.
            if (PermissionHelper.areAllGranted(this, permissions)) {
                notifyGranted();
            } else {
                requestPermissions(permissions);
                checkOnResume = false;
            }
        } else {
            checkOnResume = true;
        }
    }
}
