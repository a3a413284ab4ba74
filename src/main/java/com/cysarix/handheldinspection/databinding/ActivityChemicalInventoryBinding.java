/*
 * Turns the activity_chemical_inventory layout into typed references for its four buttons, three
 * linear layouts, two recycler views and a nested toolbar binding. inflate loads the layout and
 * hands the root to bind; bind looks up the ten children in a fixed order, failing fast on the
 * first absent one, and passes them to the private constructor. The instance keeps no state beyond
 * these references into the one inflated tree.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityChemicalInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final Button butCls;

  @NonNull
  public final Button butNext;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineScan;

  @NonNull
  public final LinearLayout lineTwo;

  @NonNull
  public final RecyclerView rvRecyclerLeft;

  @NonNull
  public final RecyclerView rvRecyclerRight;

  /**
   * Built from the tool_bar view by TitleToolbarBinding.bind, so it is a binding object, not a
   * View.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityChemicalInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butAffirm, @NonNull Button butCancel, @NonNull Button butCls,
      @NonNull Button butNext, @NonNull LinearLayout line, @NonNull LinearLayout lineScan,
      @NonNull LinearLayout lineTwo, @NonNull RecyclerView rvRecyclerLeft,
      @NonNull RecyclerView rvRecyclerRight, @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.butCls = butCls;
    this.butNext = butNext;
    this.line = line;
    this.lineScan = lineScan;
    this.lineTwo = lineTwo;
    this.rvRecyclerLeft = rvRecyclerLeft;
    this.rvRecyclerRight = rvRecyclerRight;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemicalInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot() to a window or
    // container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemicalInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent; bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_chemical_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemicalInventoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Ten lookups run in field order; a layout missing both line_scan and rv_recycler_right
    // reports line_scan, the earlier one.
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

      id = R.id.but_cls;
      Button butCls = rootView.findViewById(id);
      if (butCls == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_scan;
      LinearLayout lineScan = rootView.findViewById(id);
      if (lineScan == null) {
        break missingId;
      }

      id = R.id.line_two;
      LinearLayout lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.rv_recycler_left;
      RecyclerView rvRecyclerLeft = rootView.findViewById(id);
      if (rvRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_recycler_right;
      RecyclerView rvRecyclerRight = rootView.findViewById(id);
      if (rvRecyclerRight == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound last, after all nine plain lookups have passed.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // The cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityChemicalInventoryBinding((RelativeLayout) rootView, butAffirm, butCancel,
          butCls, butNext, line, lineScan, lineTwo, rvRecyclerLeft, rvRecyclerRight,
          binding_toolBar);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
