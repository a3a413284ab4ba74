/*
 * Holds references to the 13 views of the item_checked_content layout, all found under a
 * LinearLayout root. Either inflate method creates the tree and passes it to bind. bind looks up
 * each id in turn and either builds the instance through the private constructor or throws, naming
 * the first id it could not find, so a returned binding never has a null view.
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

public final class ItemCheckedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not EditText as in ItemCheckAllNextTwoBinding, although the id name is the
   * same. A layout with an EditText here would still bind, since EditText extends TextView, but
   * the field offers only TextView methods.
   */
  @NonNull
  public final TextView edHazardDescribe;

  @NonNull
  public final LinearLayout linPop;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheckFlag;

  @NonNull
  public final TextView tvHazardCheckProStr;

  @NonNull
  public final TextView tvHazardCount;

  @NonNull
  public final TextView tvHazardLevel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitles;

  /**
   * Stores the 13 views as given; ten of them share the TextView type, so a swapped argument
   * compiles and binds the wrong view without any error.
   */
  private ItemCheckedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edHazardDescribe, @NonNull LinearLayout linPop, @NonNull LinearLayout line1,
      @NonNull RecyclerView reView, @NonNull TextView tv01, @NonNull TextView tv1,
      @NonNull TextView tvCheckFlag, @NonNull TextView tvHazardCheckProStr,
      @NonNull TextView tvHazardCount, @NonNull TextView tvHazardLevel, @NonNull TextView tvNext,
      @NonNull TextView tvNo, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.edHazardDescribe = edHazardDescribe;
    this.linPop = linPop;
    this.line1 = line1;
    this.reView = reView;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tvCheckFlag = tvCheckFlag;
    this.tvHazardCheckProStr = tvHazardCheckProStr;
    this.tvHazardCount = tvHazardCount;
    this.tvHazardLevel = tvHazardLevel;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the addView below is what attaches, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_checked_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. With both tvNext and tv_titles gone, the ten lookups before
    // tvNext succeed and the exception names tvNext only.
    missingId: {
      id = R.id.ed_hazard_describe;
      TextView edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.linPop;
      LinearLayout linPop = rootView.findViewById(id);
      if (linPop == null) {
        break missingId;
      }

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

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // 13 lookups have passed.
      return new ItemCheckedContentBinding((LinearLayout) rootView, edHazardDescribe, linPop, line1,
          reView, tv01, tv1, tvCheckFlag, tvHazardCheckProStr, tvHazardCount, tvHazardLevel, tvNext,
          tvNo, tvTitles);
    }
    // id still holds the failed lookup here; getResourceName gives its full name, ending in
    // id/tvNext for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
