/*
 * Binds the item_dangers layout, whose only required child is one RecyclerView. inflate builds the
 * row, and bind looks that view up and wraps it together with the LinearLayout root.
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

public final class ItemDangersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relativeView;

  private ItemDangersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relativeView) {
    this.rootView = rootView;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDangersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDangersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dangers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDangersBinding bind(@NonNull View rootView) {
    // With a single ID there is no chain of lookups to exit from, so the failure is handled
    // inline: a missing relative_view becomes a NullPointerException naming its resource.
    int id = R.id.relative_view;
    RecyclerView relativeView = rootView.findViewById(id);
    if (relativeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemDangersBinding((LinearLayout) rootView, relativeView);
  }
}
