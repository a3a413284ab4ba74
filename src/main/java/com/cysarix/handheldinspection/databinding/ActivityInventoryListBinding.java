/*
 * Exposes the views of the activity_inventory_list layout, rooted at a RelativeLayout, as eight
 * typed fields: two Buttons, an ImageView, a LinearLayout, a RelativeLayout, a RecyclerView, a
 * TabLayout and a toolbar binding. inflate builds the tree and hands its root to bind. bind looks
 * the ids up in a fixed order and only calls the private constructor once all eight are found, so
 * every field is non-null.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityInventoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butChemical;

  @NonNull
  public final Button butLaboratory;

  @NonNull
  public final ImageView imgCondition;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TabLayout tabView;

  /**
   * Binding built from the view under tool_bar, which comes last in the lookup order, so it is
   * only created after the other seven views are found.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityInventoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butChemical, @NonNull Button butLaboratory, @NonNull ImageView imgCondition,
      @NonNull LinearLayout line1, @NonNull RelativeLayout relView,
      @NonNull RecyclerView rvRecyclerView, @NonNull TabLayout tabView,
      @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.butChemical = butChemical;
    this.butLaboratory = butLaboratory;
    this.imgCondition = imgCondition;
    this.line1 = line1;
    this.relView = relView;
    this.rvRecyclerView = rvRecyclerView;
    this.tabView = tabView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; the root
    // still gets layout params from parent, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.activity_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.but_chemical;
      // findViewById searches rootView and its descendants; the result is cast to Button on
      // assignment, so a view of another type under this id throws ClassCastException.
      Button butChemical = rootView.findViewById(id);
      if (butChemical == null) {
        break missingId;
      }

      id = R.id.but_laboratory;
      Button butLaboratory = rootView.findViewById(id);
      if (butLaboratory == null) {
        break missingId;
      }

      id = R.id.img_condition;
      ImageView imgCondition = rootView.findViewById(id);
      if (imgCondition == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityInventoryListBinding((RelativeLayout) rootView, butChemical, butLaboratory,
          imgCondition, line1, relView, rvRecyclerView, tabView, binding_toolBar);
    }
    // id is the first missing view's id: with img_condition absent, the message ends in
    // package:id/img_condition and the lookups from line1 onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
