/*
 * Binds the camera-login layout's views once and hands them out as final fields. Both inflate
 * overloads end in bind, which finds the camera preview and then the overlay by id. It builds the
 * binding only when both exist; otherwise it throws a NullPointerException carrying the resource
 * name of the first id not found. The root view is cast to FrameLayout, so the layout's top
 * element has to be one.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

import io.fotoapparat.facedetector.view.RectanglesView;
import io.fotoapparat.view.CameraView;

/**
 * View binding for R.layout.activity_login: the camera preview and the face-rectangle overlay
 * drawn over it.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RectanglesView rectanglesView;

  /**
   * Private, so a binding can only come out of bind, after every required view has been found.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull RectanglesView rectanglesView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.rectanglesView = rectanglesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand below, so the view passed to bind
    // is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view, in lookup order, is the one reported.
    int id;
    // Each break leaves this block early and falls to the throw below, with id still set to the
    // lookup that failed; e.g. a layout that has camera_view but no rectangles_view reports
    // rectangles_view.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.rectangles_view;
      RectanglesView rectanglesView = rootView.findViewById(id);
      if (rectanglesView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, cameraView, rectanglesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
