package com.jalrolix.mbccs.permission;

/**
 * This interface is used for set permission callback
 */
public interface PermissionCallback {
    /**
     * Both methods receive the full requested array, not only the permissions that were granted or
     * denied.
     */
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
