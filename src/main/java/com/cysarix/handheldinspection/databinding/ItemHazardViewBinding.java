/*
 * Wraps the item_hazard_view layout, whose root is a LinearLayout, in an object that holds fifteen
 * public view fields. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each id
 * in a fixed order, and the private constructor runs only after every lookup has succeeded, so no
 * public field is ever null. The first lookup that fails ends the chain and becomes an exception
 * naming that id.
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

public final class ItemHazardViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind passes this same root object to linTs as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edHazardDescribe;

  @NonNull
  public final TextView edKePoint;

  @NonNull
  public final LinearLayout linPop;

  /**
   * Not found by id: bind fills it with the root view itself, so linTs and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout linTs;

  @NonNull
  public final LinearLayout line1;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheDet;

  @NonNull
  public final TextView tvCheckFlag;

  @NonNull
  public final TextView tvHazardCheckProStr;

  @NonNull
  public final TextView tvHazardCount;

  @NonNull
  public final TextView tvHazardLevel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitles;

  private ItemHazardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView edHazardDescribe,
      @NonNull TextView edKePoint, @NonNull LinearLayout linPop, @NonNull LinearLayout linTs,
      @NonNull LinearLayout line1, @NonNull RecyclerView reView, @NonNull TextView tv01,
      @NonNull TextView tv1, @NonNull TextView tvCheDet, @NonNull TextView tvCheckFlag,
      @NonNull TextView tvHazardCheckProStr, @NonNull TextView tvHazardCount,
      @NonNull TextView tvHazardLevel, @NonNull TextView tvNo, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.edHazardDescribe = edHazardDescribe;
    this.edKePoint = edKePoint;
    this.linPop = linPop;
    this.linTs = linTs;
    this.line1 = line1;
    this.reView = reView;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tvCheDet = tvCheDet;
    this.tvCheckFlag = tvCheckFlag;
    this.tvHazardCheckProStr = tvHazardCheckProStr;
    this.tvHazardCount = tvHazardCount;
    this.tvHazardLevel = tvHazardLevel;
    this.tvNo = tvNo;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHazardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHazardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout's own root rather than
    // the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_hazard_view, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating. parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHazardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ed_hazard_describe;
      TextView edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.edKePoint;
      TextView edKePoint = rootView.findViewById(id);
      if (edKePoint == null) {
        break missingId;
      }

      id = R.id.linPop;
      LinearLayout linPop = rootView.findViewById(id);
      if (linPop == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself is cast to LinearLayout. A root
      // of another type throws ClassCastException at this point, before line1 and the later ids
      // are checked.
      LinearLayout linTs = (LinearLayout) rootView;

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.reView;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCheDet;
      TextView tvCheDet = rootView.findViewById(id);
      if (tvCheDet == null) {
        break missingId;
      }

      id = R.id.tvCheckFlag;
      TextView tvCheckFlag = rootView.findViewById(id);
      if (tvCheckFlag == null) {
        break missingId;
      }

      id = R.id.tvHazardCheckProStr;
      TextView tvHazardCheckProStr = rootView.findViewById(id);
      if (tvHazardCheckProStr == null) {
        break missingId;
      }

      id = R.id.tv_hazard_count;
      TextView tvHazardCount = rootView.findViewById(id);
      if (tvHazardCount == null) {
        break missingId;
      }

      id = R.id.tvHazardLevel;
      TextView tvHazardLevel = rootView.findViewById(id);
      if (tvHazardLevel == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      return new ItemHazardViewBinding((LinearLayout) rootView, edHazardDescribe, edKePoint, linPop,
          linTs, line1, reView, tv01, tv1, tvCheDet, tvCheckFlag, tvHazardCheckProStr, tvHazardCount,
          tvHazardLevel, tvNo, tvTitles);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_titles is the only missing view, all earlier lookups pass, id is R.id.tv_titles, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
