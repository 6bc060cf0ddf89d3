/*
 * A ResultReceiver that passes each received result code and Bundle to the listener set with
 * setListener. The Handler given to the constructor decides which thread onReceiveResult runs on.
 */
package com.jalrolix.mbccs.service.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class CustomUploadImageAIReceiver extends ResultReceiver {

    private AIUploadResultListener listener;

    public void setListener(AIUploadResultListener listener) {
        this.listener = listener;
    }

    public interface AIUploadResultListener {
        void onResult(int resultCode, Bundle resultData);
    }

    public CustomUploadImageAIReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A result that arrives before any listener is set is dropped.
        if (listener != null) {
            listener.onResult(resultCode, resultData);
        }
    }
}
