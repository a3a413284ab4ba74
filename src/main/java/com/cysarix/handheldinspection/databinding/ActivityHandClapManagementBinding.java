/*
 * Holds typed references to the views of the activity_hand_clap_management layout, rooted at a
 * LinearLayout. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind looks each view up by id in a fixed order and constructs the object only when
 * every lookup succeeds, so no public field is ever null.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityHandClapManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TabLayout tabView;

  /**
   * Wraps the view found under tool_bar in its own binding instead of exposing the plain View.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityHandClapManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relView, @NonNull RecyclerView rvRecyclerView,
      @NonNull TabLayout tabView, @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.relView = relView;
    this.rvRecyclerView = rvRecyclerView;
    this.tabView = tabView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandClapManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandClapManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root rather than the parent,
    // which bind needs; parent is still passed so the root takes layout params from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hand_clap_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandClapManagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHandClapManagementBinding((LinearLayout) rootView, relView, rvRecyclerView,
          tabView, binding_toolBar);
    }
    // id holds the first failed lookup: if rv_recycler_view is absent, the message ends in its
    // full name, such as package:id/rv_recycler_view, and tab_view and tool_bar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
