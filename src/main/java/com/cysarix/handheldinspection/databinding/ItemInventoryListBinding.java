/*
 * Binds the item_inventory_list layout, whose root is a LinearLayout, to ten TextView fields.
 * inflate produces the root and always ends in bind. bind looks up all ten ids from this package's
 * R in declaration order and constructs the object only when none of them is null. A missing id
 * stops the chain and becomes a NullPointerException that carries that id's resource name.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemInventoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalNumber;

  @NonNull
  public final TextView checkedBy;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView inventType;

  @NonNull
  public final TextView realityNumber;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with views that are already checked for null.
   */
  private ItemInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalNumber, @NonNull TextView checkedBy, @NonNull TextView dateTime,
      @NonNull TextView inventType, @NonNull TextView realityNumber, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.abnormalNumber = abnormalNumber;
    this.checkedBy = checkedBy;
    this.dateTime = dateTime;
    this.inventType = inventType;
    this.realityNumber = realityNumber;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root. A
    // given parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_inventory_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.abnormal_number;
      TextView abnormalNumber = rootView.findViewById(id);
      if (abnormalNumber == null) {
        break missingId;
      }

      id = R.id.checked_by;
      TextView checkedBy = rootView.findViewById(id);
      if (checkedBy == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.invent_type;
      TextView inventType = rootView.findViewById(id);
      if (inventType == null) {
        break missingId;
      }

      id = R.id.reality_number;
      TextView realityNumber = rootView.findViewById(id);
      if (realityNumber == null) {
        break missingId;
      }

      // tv_1 through tv_4 are checked as a run, and the first absent one is the one reported. For
      // example, with tv_2 and tv_3 both missing, the message names tv_2.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout throws ClassCastException only
      // after all ten ids were found.
      return new ItemInventoryListBinding((LinearLayout) rootView, abnormalNumber, checkedBy,
          dateTime, inventType, realityNumber, tv1, tv2, tv3, tv4, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
