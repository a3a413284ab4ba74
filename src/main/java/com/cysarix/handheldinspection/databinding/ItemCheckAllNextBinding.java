/*
 * Binds item_check_all_next, a layout rooted at a RelativeLayout, to a nested RecyclerView, a
 * LinearLayout, two RelativeLayouts and two TextViews. The inflate methods inflate the layout,
 * attach it when asked, and hand the root to bind. bind finds the six children in order and throws
 * on the first one missing, naming it. Otherwise it casts the root and builds the binding.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemCheckAllNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relAway;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHazardName;

  /**
   * Assigns the views that bind has already found; it adds no checks, so it must be called only
   * from bind.
   */
  private ItemCheckAllNextBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout line1,
      @NonNull RelativeLayout relAway, @NonNull RelativeLayout relView, @NonNull TextView tvAway,
      @NonNull TextView tvHazardName) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.line1 = line1;
    this.relAway = relAway;
    this.relView = relView;
    this.tvAway = tvAway;
    this.tvHazardName = tvHazardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAllNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAllNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; attaching waits for the check below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_all_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAllNextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, from item_recycler_view to tv_hazard_name, with id updated
    // before each one. For example, if only tv_away is missing, the first four succeed, id holds
    // R.id.tv_away at the break, and tv_hazard_name is never looked up.
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rel_away;
      RelativeLayout relAway = rootView.findViewById(id);
      if (relAway == null) {
        break missingId;
      }

      // rel_view and tv_hazard_name are ids that header_layout_check also binds. Here they are
      // looked up as descendants of a RelativeLayout root and must both be present.
      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_hazard_name;
      TextView tvHazardName = rootView.findViewById(id);
      if (tvHazardName == null) {
        break missingId;
      }

      // Reached only after all six views are found. The cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new ItemCheckAllNextBinding((RelativeLayout) rootView, itemRecyclerView, line1,
          relAway, relView, tvAway, tvHazardName);
    }
    // Converts the stored id into its resource name through the root's Resources, so the thrown
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
