/*
 * Holds the views of the activity_plan_scan layout: one button, one frame and one close image
 * under a RelativeLayout root. Inflating goes through bind, which returns an instance only after
 * finding all three children. Otherwise it throws with the name of the first missing id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityPlanScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button butScan;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Private, so every instance comes from bind with all three views already checked as non-null.
     */
    private ActivityPlanScanBinding(@NonNull RelativeLayout rootView, @NonNull Button butScan,
                                    @NonNull FrameLayout frameView, @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.butScan = butScan;
        this.frameView = frameView;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the returned view is the layout root and not
        // parent. Attaching happens just below instead, and only when parent is non-null.
        View root = inflater.inflate(R.layout.activity_plan_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanScanBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out to the error below.
        int id;
        // A failed lookup breaks here with id set to that view's id, skipping the return.
        missingId: {
            id = R.id.but_scan;
            Button butScan = rootView.findViewById(id);
            if (butScan == null) {
                break missingId;
            }

            id = R.id.frame_view;
            FrameLayout frameView = rootView.findViewById(id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ActivityPlanScanBinding((RelativeLayout) rootView, butScan, frameView,
                    imgClose);
        }
        // Example: without but_scan, id equals R.id.but_scan, and the message names it in full
        // package:id/but_scan form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
