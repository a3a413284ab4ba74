// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.RemoteView: instead of a camera preview it holds
// a text field and a confirm button; confirming hands the typed text to the OnResultCallback as one HmsScan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends LinearLayout {
    private final EditText field;
    private OnResultCallback callback;

    public RemoteView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        field = new EditText(context);
        // framework ids, so the views can be named without resources of their own
        field.setId(android.R.id.edit);
        field.setHint("扫码内容");
        field.setSingleLine(true);
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(new HmsScan[]{new HmsScan(field.getText().toString())});
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    // The camera lifecycle the caller forwards; there is no camera here.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
