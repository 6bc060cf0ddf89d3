/*
 * Checks that the barcode scanner screen, on a decoded result, finishes with RESULT_OK and returns
 * the code under the extra "scan_serial", the same key ConnectTestBase uses when it fakes scans on
 * the serial screen.
 */
package com.jalrolix.mbccs.screen.common.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import me.dm7.barcodescanner.zbar.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanbarCodeActivityTest {

    @Test
    public void scannedCodeGoesBackToTheCaller() {
        ActivityController<ScanbarCodeActivity> controller =
                Robolectric.buildActivity(ScanbarCodeActivity.class).setup();
        ScanbarCodeActivity activity = controller.get();
        Result result = new Result();
        result.setContents("8995501234567");

        // handleResult is called directly, as the scanner library would call it on a decode, so no
        // camera is involved.
        activity.handleResult(result);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("8995501234567",
                Shadows.shadowOf(activity).getResultIntent().getStringExtra("scan_serial"));
    }
}
