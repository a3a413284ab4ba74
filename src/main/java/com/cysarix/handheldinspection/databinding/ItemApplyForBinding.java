/*
 * Binds item_apply_for, a layout rooted at a LinearLayout, to final fields for a RecyclerView and
 * two TextViews. Both inflate methods inflate the layout, attach it if asked, and pass the root to
 * bind. bind finds rv_item, tv_co_date and tv_user_str in that order and throws on the first one
 * missing, naming it by its resource name.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemApplyForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCoDate;

  @NonNull
  public final TextView tvUserStr;

  private ItemApplyForBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextView tvCoDate, @NonNull TextView tvUserStr) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvCoDate = tvCoDate;
    this.tvUserStr = tvUserStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the inflated root gets LayoutParams suited to it; it is
    // attached below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyForBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found. For example,
    // if tv_co_date is absent, the message names tv_co_date and tv_user_str is never looked up.
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_co_date;
      TextView tvCoDate = rootView.findViewById(id);
      if (tvCoDate == null) {
        break missingId;
      }

      id = R.id.tv_user_str;
      TextView tvUserStr = rootView.findViewById(id);
      if (tvUserStr == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemApplyForBinding((LinearLayout) rootView, rvItem, tvCoDate, tvUserStr);
    }
    // Turns the failing id into its resource name through the root's Resources, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
