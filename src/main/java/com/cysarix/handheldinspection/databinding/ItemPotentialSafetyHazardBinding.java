/*
 * Holds typed references to twelve child views of the item_potential_safety_hazard layout under a
 * LinearLayout root: three ImageViews, a nested LinearLayout called line1, and eight TextViews.
 * inflate creates the tree, optionally attaches it, and hands it to bind. bind resolves the
 * children one by one in a fixed order and builds the object only when all of them are found.
 * Every field is final and set once in the private constructor, so a built binding never holds a
 * null view reference. A missing child surfaces as an exception at bind time instead.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemPotentialSafetyHazardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCheckRange1;

  public final ImageView imgCheckRange2;

  public final ImageView imgCheckRange3;

  public final TextView isOverdue;

  public final LinearLayout line1;

  public final TextView tvBeChecked;

  public final TextView tvCheck;

  public final TextView tvCheckCategory;

  public final TextView tvCollegeName;

  public final TextView tvDeadline;

  public final TextView tvNameNo;

  public final TextView tvTitle;

  private ItemPotentialSafetyHazardBinding(LinearLayout rootView, ImageView imgCheckRange1,
      ImageView imgCheckRange2, ImageView imgCheckRange3, TextView isOverdue, LinearLayout line1,
      TextView tvBeChecked, TextView tvCheck, TextView tvCheckCategory, TextView tvCollegeName,
      TextView tvDeadline, TextView tvNameNo, TextView tvTitle) {
    this.rootView = rootView;
    this.imgCheckRange1 = imgCheckRange1;
    this.imgCheckRange2 = imgCheckRange2;
    this.imgCheckRange3 = imgCheckRange3;
    this.isOverdue = isOverdue;
    this.line1 = line1;
    this.tvBeChecked = tvBeChecked;
    this.tvCheck = tvCheck;
    this.tvCheckCategory = tvCheckCategory;
    this.tvCollegeName = tvCollegeName;
    this.tvDeadline = tvDeadline;
    this.tvNameNo = tvNameNo;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPotentialSafetyHazardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPotentialSafetyHazardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that the parent only supplies layout parameters. Attaching
    // is a separate step, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_potential_safety_hazard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPotentialSafetyHazardBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing. Later lookups are never tried, so only the first gap is reported even if several
    // ids are absent.
    int id;
    missingId: {
      id = R.id.img_check_range_1;
      ImageView imgCheckRange1 = rootView.findViewById(id);
      if (imgCheckRange1 == null) {
        break missingId;
      }

      id = R.id.img_check_range_2;
      ImageView imgCheckRange2 = rootView.findViewById(id);
      if (imgCheckRange2 == null) {
        break missingId;
      }

      id = R.id.img_check_range_3;
      ImageView imgCheckRange3 = rootView.findViewById(id);
      if (imgCheckRange3 == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      TextView isOverdue = rootView.findViewById(id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.line1;
      // findViewById is generic, so a view with this id that is not a LinearLayout fails here with
      // ClassCastException rather than giving null.
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_be_checked;
      TextView tvBeChecked = rootView.findViewById(id);
      if (tvBeChecked == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_category;
      TextView tvCheckCategory = rootView.findViewById(id);
      if (tvCheckCategory == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_name_no;
      TextView tvNameNo = rootView.findViewById(id);
      if (tvNameNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the
      // TextView type, so swapping two of them still compiles and silently binds the wrong views
      // to fields.
      return new ItemPotentialSafetyHazardBinding((LinearLayout) rootView, imgCheckRange1,
          imgCheckRange2, imgCheckRange3, isOverdue, line1, tvBeChecked, tvCheck, tvCheckCategory,
          tvCollegeName, tvDeadline, tvNameNo, tvTitle);
    }
    // The message uses the resource entry name rather than the raw integer, so the failing id can
    // be read directly from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
