/*
 * Turns the activity_chemical_cabinet_list layout into typed view references. inflate loads the
 * layout and passes its root to bind, which finds each required child by id, wraps the tool_bar
 * child in a nested TitleToolbarBinding and only then calls the private constructor, so a built
 * instance holds every view non-null.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vip.search.SearchLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityChemicalCabinetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butClose;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * Nested binding for the included toolbar; its children are reached through this object, not
   * through this class.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityChemicalCabinetListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butClose, @NonNull RecyclerView rvRecyclerView,
      @NonNull SearchLayout searchLayout, @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.butClose = butClose;
    this.rvRecyclerView = rvRecyclerView;
    this.searchLayout = searchLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemicalCabinetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemicalCabinetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chemical_cabinet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemicalCabinetListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups stop at the first null: if rv_recycler_view and search_layout were both absent, id
    // still holds rv_recycler_view on exit, so only that name is reported.
    missingId: {
      id = R.id.but_close;
      Button butClose = rootView.findViewById(id);
      if (butClose == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after every
      // lookup has succeeded.
      return new ActivityChemicalCabinetListBinding((RelativeLayout) rootView, butClose,
          rvRecyclerView, searchLayout, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
