/*
 * Holds typed references to eleven child views of the item_security layout under a LinearLayout
 * root: three ImageViews and eight TextViews. Several ids match those bound by
 * ItemPotentialSafetyHazardBinding, but this layout has tv_to_be_rectified and no line1 or
 * tv_deadline. inflate creates the tree, may add it to a parent, and passes it to bind. bind
 * checks each child in turn, and the private constructor runs only when all eleven are found. A
 * failed lookup becomes a NullPointerException naming the first missing id.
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

public final class ItemSecurityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCheckRange1;

  public final ImageView imgCheckRange2;

  public final ImageView imgCheckRange3;

  public final TextView isOverdue;

  public final TextView tvBeChecked;

  public final TextView tvCheck;

  public final TextView tvCheckCategory;

  public final TextView tvCollegeName;

  public final TextView tvNameNo;

  public final TextView tvTitle;

  public final TextView tvToBeRectified;

  private ItemSecurityBinding(LinearLayout rootView, ImageView imgCheckRange1,
      ImageView imgCheckRange2, ImageView imgCheckRange3, TextView isOverdue, TextView tvBeChecked,
      TextView tvCheck, TextView tvCheckCategory, TextView tvCollegeName, TextView tvNameNo,
      TextView tvTitle, TextView tvToBeRectified) {
    this.rootView = rootView;
    this.imgCheckRange1 = imgCheckRange1;
    this.imgCheckRange2 = imgCheckRange2;
    this.imgCheckRange3 = imgCheckRange3;
    this.isOverdue = isOverdue;
    this.tvBeChecked = tvBeChecked;
    this.tvCheck = tvCheck;
    this.tvCheckCategory = tvCheckCategory;
    this.tvCollegeName = tvCollegeName;
    this.tvNameNo = tvNameNo;
    this.tvTitle = tvTitle;
    this.tvToBeRectified = tvToBeRectified;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that the parent only provides layout parameters. It is then
    // added by hand when attachToParent is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSecurityBinding bind(View rootView) {
    int id;
    // The labeled block stands in for a chain of early returns. Each failed lookup breaks out to
    // the shared throw below, and id still holds the id that was looked up last.
    missingId: {
      id = R.id.img_check_range_1;
      // A view with this id that is not an ImageView throws ClassCastException here, because
      // findViewById's generic result is cast at assignment.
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

      id = R.id.tv_to_be_rectified;
      // This is the last lookup in the chain. If only tv_to_be_rectified is absent, the ten views
      // before it are found and then discarded, and the exception names tv_to_be_rectified.
      TextView tvToBeRectified = rootView.findViewById(id);
      if (tvToBeRectified == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Eight of the arguments
      // are TextViews, so swapping two of them compiles but binds the wrong views to fields.
      return new ItemSecurityBinding((LinearLayout) rootView, imgCheckRange1, imgCheckRange2,
          imgCheckRange3, isOverdue, tvBeChecked, tvCheck, tvCheckCategory, tvCollegeName, tvNameNo,
          tvTitle, tvToBeRectified);
    }
    // getResourceName turns the id into its package:type/entry name, so the message identifies the
    // missing view without looking up integer constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
