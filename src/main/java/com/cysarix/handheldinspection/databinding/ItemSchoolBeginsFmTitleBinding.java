/*
 * Binds item_school_begins_fm_title, which holds a RecyclerView called rv_item and a TextView
 * called tv_co_date under a LinearLayout root. inflate produces the tree and passes it to bind,
 * which checks both children before constructing the binding. A missing child makes bind throw a
 * NullPointerException that names the id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemSchoolBeginsFmTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvItem;

  public final TextView tvCoDate;

  private ItemSchoolBeginsFmTitleBinding(LinearLayout rootView, RecyclerView rvItem,
      TextView tvCoDate) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvCoDate = tvCoDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSchoolBeginsFmTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSchoolBeginsFmTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. It is then
    // added to the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_school_begins_fm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSchoolBeginsFmTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_item;
      // The lookup is typed as RecyclerView, so a view with this id of another class throws
      // ClassCastException at this assignment.
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_co_date;
      TextView tvCoDate = rootView.findViewById(id);
      if (tvCoDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported before any cast failure.
      return new ItemSchoolBeginsFmTitleBinding((LinearLayout) rootView, rvItem, tvCoDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
