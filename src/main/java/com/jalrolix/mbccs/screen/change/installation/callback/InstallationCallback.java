/*
 * Callback with a single notification that an installation has finished.
 */
package com.jalrolix.mbccs.screen.change.installation.callback;

public interface InstallationCallback {
    void onInstallationDone();
}
