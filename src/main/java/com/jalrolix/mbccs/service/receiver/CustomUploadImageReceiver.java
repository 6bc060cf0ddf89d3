/*
 * A ResultReceiver that forwards each incoming result code and Bundle to an UploadResultListener.
 * The constructor's Handler chooses the thread on which onReceiveResult is called.
 */
package com.jalrolix.mbccs.service.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class CustomUploadImageReceiver extends ResultReceiver {

    private UploadResultListener listener;

    public void setListener(UploadResultListener listener) {
        this.listener = listener;
    }

    public interface UploadResultListener {
        void onResult(int resultCode, Bundle resultData);
    }

    public CustomUploadImageReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // With no listener set, the result is discarded and nothing else happens.
        if (listener != null) {
            listener.onResult(resultCode, resultData);
        }
    }
}
