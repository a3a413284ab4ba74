/*
 * Binds item_apply_for_list, a layout rooted at a LinearLayout, to final fields for two
 * RelativeLayout containers and five TextViews. The inflate methods inflate the layout, attach it
 * to parent when asked, and hand the root to bind. bind looks up the seven children one after
 * another and stops at the first that is absent. It then throws a NullPointerException carrying
 * that view's resource name; otherwise it builds the binding from the root and the seven views.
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
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemApplyForListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reCas;

  @NonNull
  public final RelativeLayout reCount;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCasNo;

  @NonNull
  public final TextView tvChemicalName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Only assigns the references it is given. It is private, so bind is the single place that
   * creates instances, after checking each view.
   */
  private ItemApplyForListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout reCas,
      @NonNull RelativeLayout reCount, @NonNull TextView tvApplyNum, @NonNull TextView tvCasNo,
      @NonNull TextView tvChemicalName, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.reCas = reCas;
    this.reCount = reCount;
    this.tvApplyNum = tvApplyNum;
    this.tvCasNo = tvCasNo;
    this.tvChemicalName = tvChemicalName;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false yields LayoutParams that fit parent without attaching;
    // the lines below attach only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_apply_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyForListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run in field order, reCas first and tv_name last, and id is set before each
    // lookup. For example, if reCount and tv_count are both absent, the break comes at reCount, so
    // the message names reCount and the remaining five lookups are skipped.
    missingId: {
      id = R.id.reCas;
      RelativeLayout reCas = rootView.findViewById(id);
      if (reCas == null) {
        break missingId;
      }

      id = R.id.reCount;
      RelativeLayout reCount = rootView.findViewById(id);
      if (reCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_cas_no;
      TextView tvCasNo = rootView.findViewById(id);
      if (tvCasNo == null) {
        break missingId;
      }

      id = R.id.tv_chemical_name;
      TextView tvChemicalName = rootView.findViewById(id);
      if (tvChemicalName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException after all seven views were found.
      return new ItemApplyForListBinding((LinearLayout) rootView, reCas, reCount, tvApplyNum,
          tvCasNo, tvChemicalName, tvCount, tvName);
    }
    // Builds the message from the resource name of whichever id was stored last, which is always
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
