/*
 * Binds the scan layout's button and frame once and exposes them as fields. Every inflate path
 * ends in bind, which looks up but_scan and then frame_view, and throws with the resource name of
 * the first one absent. The root is cast to RelativeLayout, so the layout's top element has to be
 * one.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * View binding for R.layout.activity_scan: the frame that receives the scan view in code, and
 * the button for the manual lookup.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butScan;

  @NonNull
  public final FrameLayout frameView;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull Button butScan,
      @NonNull FrameLayout frameView) {
    this.rootView = rootView;
    this.butScan = butScan;
    this.frameView = frameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView attaches it only when
    // the caller asks.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The first missing view, in lookup order, is the one reported.
    int id;
    // Breaking out of the labeled block lands on the throw with id still pointing at the failed
    // lookup, e.g. frame_view when the button exists but the frame does not.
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

      return new ActivityScanBinding((RelativeLayout) rootView, butScan, frameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
