/*
 * Wraps the activity_rectification_report layout, whose only bound view is its ConstraintLayout
 * root, so bind has no child lookups. inflate builds the tree and attaches it to the parent itself
 * when asked; bind checks the root and casts it.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityRectificationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRectificationReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rectification_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationReportBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, so a null root is caught here and
    // reported by name instead of being passed into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRectificationReportBinding((ConstraintLayout) rootView);
  }
}
