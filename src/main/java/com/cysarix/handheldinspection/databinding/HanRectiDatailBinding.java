/*
 * Binds the views of the han_recti_datail layout to typed, final fields so callers can use them
 * without looking each one up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 27 child views in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Only when every lookup succeeds does it cast the root
 * to RelativeLayout and call the private constructor, so each instance holds a complete set of
 * views.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * Holds one reference per bound view plus the root. Instances come only from bind, because the
 * constructor is private, and the fields never change after construction.
 */
public final class HanRectiDatailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot typed as RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addRecyclerView;

  /**
   * The one editable field in this binding; every other text field is a plain TextView, and the
   * two radio buttons are separate fields.
   */
  @NonNull
  public final EditText edHazardDescribe;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RadioButton radioNotRectify;

  @NonNull
  public final RadioButton radioRectify;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView rectifyDescribe;

  @NonNull
  public final TextView rectifyPeople;

  @NonNull
  public final TextView rectifyStatusTxt;

  @NonNull
  public final TextView rectifyTime;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Looked up in bind with an id from another module's R class, unlike the neighbouring fields.
   */
  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHazardDescribe;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvRectifyDescribe;

  @NonNull
  public final TextView tvRectifyPeople;

  @NonNull
  public final TextView tvRectifyTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvcRac;

  private HanRectiDatailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addRecyclerView, @NonNull EditText edHazardDescribe,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout line1,
      @NonNull RadioButton radioNotRectify, @NonNull RadioButton radioRectify,
      @NonNull RecyclerView reView, @NonNull TextView rectifyDescribe,
      @NonNull TextView rectifyPeople, @NonNull TextView rectifyStatusTxt,
      @NonNull TextView rectifyTime, @NonNull RecyclerView rvRecyclerView, @NonNull TextView tv01,
      @NonNull TextView tvCreateName, @NonNull TextView tvCreateTime, @NonNull TextView tvDeptName,
      @NonNull TextView tvHazardDescribe, @NonNull TextView tvPeople, @NonNull TextView tvPop,
      @NonNull TextView tvRectifyDescribe, @NonNull TextView tvRectifyPeople,
      @NonNull TextView tvRectifyTime, @NonNull TextView tvState, @NonNull TextView tvSubName,
      @NonNull TextView tvType, @NonNull TextView tvcRac) {
    this.rootView = rootView;
    this.addRecyclerView = addRecyclerView;
    this.edHazardDescribe = edHazardDescribe;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.line1 = line1;
    this.radioNotRectify = radioNotRectify;
    this.radioRectify = radioRectify;
    this.reView = reView;
    this.rectifyDescribe = rectifyDescribe;
    this.rectifyPeople = rectifyPeople;
    this.rectifyStatusTxt = rectifyStatusTxt;
    this.rectifyTime = rectifyTime;
    this.rvRecyclerView = rvRecyclerView;
    this.tv01 = tv01;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvDeptName = tvDeptName;
    this.tvHazardDescribe = tvHazardDescribe;
    this.tvPeople = tvPeople;
    this.tvPop = tvPop;
    this.tvRectifyDescribe = tvRectifyDescribe;
    this.tvRectifyPeople = tvRectifyPeople;
    this.tvRectifyTime = tvRectifyTime;
    this.tvState = tvState;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
    this.tvcRac = tvcRac;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without a container's LayoutParams and
   * is attached nowhere; the caller must place it.
   */
  @NonNull
  public static HanRectiDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanRectiDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that fit the
    // parent, but leaves the attaching to the step below. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.han_recti_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each step stores the id in id before calling findViewById, so when a check breaks out, id
   * still names the view that was not found. For example, if rectifyTime is absent, id holds
   * R.id.rectifyTime at the break. The later lookups, from rv_recycler_view onward, never run, and
   * the message names rectifyTime even if other views are missing too.
   */
  @NonNull
  public static HanRectiDatailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block ends either with a break on a missing view or with the return at its
    // bottom, so the code after the block runs only on failure.
    missingId: {
      id = R.id.add_recycler_view;
      RecyclerView addRecyclerView = rootView.findViewById(id);
      if (addRecyclerView == null) {
        break missingId;
      }

      id = R.id.ed_hazard_describe;
      EditText edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.radio_not_rectify;
      RadioButton radioNotRectify = rootView.findViewById(id);
      if (radioNotRectify == null) {
        break missingId;
      }

      id = R.id.radio_rectify;
      RadioButton radioRectify = rootView.findViewById(id);
      if (radioRectify == null) {
        break missingId;
      }

      id = R.id.reView;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.rectifyDescribe;
      TextView rectifyDescribe = rootView.findViewById(id);
      if (rectifyDescribe == null) {
        break missingId;
      }

      id = R.id.rectifyPeople;
      TextView rectifyPeople = rootView.findViewById(id);
      if (rectifyPeople == null) {
        break missingId;
      }

      id = R.id.rectifyStatusTxt;
      TextView rectifyStatusTxt = rootView.findViewById(id);
      if (rectifyStatusTxt == null) {
        break missingId;
      }

      id = R.id.rectifyTime;
      TextView rectifyTime = rootView.findViewById(id);
      if (rectifyTime == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // This id and tv_sub_name come from com.cysarix.inspection.R, not this module's R. The layout
      // must carry views with those ids for binding to succeed.
      id = com.cysarix.inspection.R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_hazard_describe;
      TextView tvHazardDescribe = rootView.findViewById(id);
      if (tvHazardDescribe == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_rectify_describe;
      TextView tvRectifyDescribe = rootView.findViewById(id);
      if (tvRectifyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rectify_people;
      TextView tvRectifyPeople = rootView.findViewById(id);
      if (tvRectifyPeople == null) {
        break missingId;
      }

      id = R.id.tv_rectify_time;
      TextView tvRectifyTime = rootView.findViewById(id);
      if (tvRectifyTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvcRac;
      TextView tvcRac = rootView.findViewById(id);
      if (tvcRac == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast throws ClassCastException if bind was
      // handed a root that is not a RelativeLayout, even when every child was found.
      return new HanRectiDatailBinding((RelativeLayout) rootView, addRecyclerView,
          edHazardDescribe, lin2, lin3, line1, radioNotRectify, radioRectify, reView,
          rectifyDescribe, rectifyPeople, rectifyStatusTxt, rectifyTime, rvRecyclerView, tv01,
          tvCreateName, tvCreateTime, tvDeptName, tvHazardDescribe, tvPeople, tvPop,
          tvRectifyDescribe, tvRectifyPeople, tvRectifyTime, tvState, tvSubName, tvType, tvcRac);
    }
    // Uses the root's Resources to turn the numeric id left in id into its full resource name, so
    // the message names the absent view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path; the caller receives a NullPointerException whose
    // message is the fixed prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
