// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanUtil: starts the stand-in scan screen.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Intent extra holding the HmsScan of a finished scan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    /** Opens ScanKitActivity; its result comes back to onActivityResult under requestCode. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
