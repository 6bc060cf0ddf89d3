/*
 * Callback with a single no-argument hook for retrying an action.
 */
package com.jalrolix.mbccs.screen.connector.callback;

public interface RetryListener {
    void onRetry();
}
