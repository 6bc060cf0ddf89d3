/*
 * Scans a barcode with the ZBar camera view and returns the first decoded contents to the caller
 * in a result Intent under "scan_serial" with RESULT_OK, then finishes. The camera runs only while
 * the activity is resumed.
 */
package com.jalrolix.mbccs.screen.common.success;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScanbarCodeActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {

    private ZBarScannerView scannerView;

    @Override
    public void handleResult(Result result) {
        // Logs the raw decoded text at verbose level.
        Log.v("ScanbarCodeActivity", result.getContents());
        Intent intent = new Intent();
        intent.putExtra("scan_serial", result.getContents());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZBarScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered on each resume, before the camera starts, so results reach
        // this activity.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }
}
