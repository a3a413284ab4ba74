// Stand-in for Huawei Scan Kit's default scan screen: the text typed into the field is what the camera read.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanKitActivity extends Activity {
    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteView = new RemoteView(this);
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(result -> {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, result[0]));
            finish();
        });
        setContentView(remoteView);
    }
}
