/*
 * Turns the activity_class_ending layout into typed references for two buttons, an EditText, a
 * RecyclerView, a ScrollView and a nested toolbar binding. bind finds each child by id, stopping
 * at the first absent one, and passes the outer view twice to the constructor: once as the private
 * root that getRoot returns and once as the public rootView field, so both name the same
 * RelativeLayout.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityClassEndingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final EditText edCourseSm;

  /**
   * No lookup backs this field; bind takes it straight from its argument, so it exposes the root
   * publicly alongside the child views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityClassEndingBinding(@NonNull RelativeLayout root, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull EditText edCourseSm, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecyclerView, @NonNull ScrollView scrollView,
      @NonNull TitleToolbarBinding toolBar) {
    this.root = root;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.edCourseSm = edCourseSm;
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityClassEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads reach this line, and a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassEndingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Order matters for the report: with ed_course_sm and scrollView both absent, id is
    // ed_course_sm at the break, so that name appears in the message.
    missingId: {
      id = R.id.but_affirm;
      Button butAffirm = rootView.findViewById(id);
      if (butAffirm == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.ed_course_sm;
      EditText edCourseSm = rootView.findViewById(id);
      if (edCourseSm == null) {
        break missingId;
      }

      // This cast runs before the rv_recycler_view lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when later children are missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // The first argument and rootView2 are the same object cast twice, filling both root and
      // rootView.
      return new ActivityClassEndingBinding((RelativeLayout) rootView, butAffirm, butCancel,
          edCourseSm, rootView2, rvRecyclerView, scrollView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
