/*
 * Binds the home layout once: the recycler view directly, and the included toolbar through its own
 * binding. Inflation always ends in bind, which checks rv_view first and tool_bar second and
 * throws with the resource name of the first one missing. The root is cast to LinearLayout, so the
 * layout's top element has to be one.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * View binding for R.layout.activity_main: the included title_toolbar and the grid of home
 * entries.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvView,
      @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching, when asked
    // for, is a separate addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view, in lookup order, is the one reported.
    int id;
    // A break skips the return and reaches the throw, where id names the view that failed.
    missingId: {
      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is only handed on to TitleToolbarBinding.bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The views inside the included toolbar are resolved by TitleToolbarBinding.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      return new ActivityMainBinding((LinearLayout) rootView, rvView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
