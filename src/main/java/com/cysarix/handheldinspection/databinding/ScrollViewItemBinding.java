/*
 * Holds typed references to the views of the scroll_view_item layout: a RelativeLayout root with
 * one edit field, two images, two radio buttons, six spinners, three nested RelativeLayouts, one
 * LinearLayout and ten TextViews. Callers use either inflate overload, which ends in bind, or call
 * bind directly on an existing view tree. bind looks each view up by id in a fixed order and
 * throws on the first one absent. A binding object therefore exists only when all twenty-five
 * child views were found, and its final fields are set once in the private constructor.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ScrollViewItemBinding implements ViewBinding {
  /**
   * The same view object bind received, kept as its concrete RelativeLayout type so getRoot can
   * return it without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edInputTitle;

  @NonNull
  public final TextView edSubjectName;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linOff;

  @NonNull
  public final RadioButton radioInform;

  @NonNull
  public final RadioButton radioNotice;

  @NonNull
  public final RelativeLayout relPlanTitle;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RelativeLayout relaView;

  @NonNull
  public final Spinner spBuildName;

  @NonNull
  public final Spinner spCheck;

  @NonNull
  public final Spinner spCollegeName;

  @NonNull
  public final Spinner spInspect;

  @NonNull
  public final Spinner spTitle;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The argument order must match the call in bind exactly: with ten TextView and six Spinner
   * parameters, a swapped pair would still compile but wire fields to the wrong views.
   */
  private ScrollViewItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText edInputTitle,
      @NonNull TextView edSubjectName, @NonNull ImageView imgScan, @NonNull ImageView imgView,
      @NonNull LinearLayout linOff, @NonNull RadioButton radioInform,
      @NonNull RadioButton radioNotice, @NonNull RelativeLayout relPlanTitle,
      @NonNull RelativeLayout relView, @NonNull RelativeLayout relaView, @NonNull Spinner spBuildName,
      @NonNull Spinner spCheck, @NonNull Spinner spCollegeName, @NonNull Spinner spInspect,
      @NonNull Spinner spTitle, @NonNull Spinner spinnerView, @NonNull TextView tv01,
      @NonNull TextView tvBuildName, @NonNull TextView tvCheck, @NonNull TextView tvCollegeName,
      @NonNull TextView tvCustom, @NonNull TextView tvEndTime, @NonNull TextView tvInspect,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimeView) {
    this.rootView = rootView;
    this.edInputTitle = edInputTitle;
    this.edSubjectName = edSubjectName;
    this.imgScan = imgScan;
    this.imgView = imgView;
    this.linOff = linOff;
    this.radioInform = radioInform;
    this.radioNotice = radioNotice;
    this.relPlanTitle = relPlanTitle;
    this.relView = relView;
    this.relaView = relaView;
    this.spBuildName = spBuildName;
    this.spCheck = spCheck;
    this.spCollegeName = spCollegeName;
    this.spInspect = spInspect;
    this.spTitle = spTitle;
    this.spinnerView = spinnerView;
    this.tv01 = tv01;
    this.tvBuildName = tvBuildName;
    this.tvCheck = tvCheck;
    this.tvCollegeName = tvCollegeName;
    this.tvCustom = tvCustom;
    this.tvEndTime = tvEndTime;
    this.tvInspect = tvInspect;
    this.tvStartTime = tvStartTime;
    this.tvTimeView = tvTimeView;
  }

  /**
   * Returns the same RelativeLayout instance on every call; this is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ScrollViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params for the
   * root and attaching is done afterwards with addView. attachToParent true therefore needs a
   * non-null parent, or addView throws NullPointerException. Because bind runs after attaching, a
   * missing view surfaces only once the root is already inside the parent.
   */
  @NonNull
  public static ScrollViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated tree. A root that is not a RelativeLayout fails with
   * ClassCastException at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static ScrollViewItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each step sets id, looks the view up and breaks out of the block on null; only a run where
    // all lookups succeed reaches the return. Example: if img_scan is absent, the first two
    // lookups pass and the third breaks with id equal to R.id.img_scan.
    missingId: {
      id = R.id.ed_input_title;
      EditText edInputTitle = rootView.findViewById(id);
      if (edInputTitle == null) {
        break missingId;
      }

      id = R.id.ed_subject_name;
      TextView edSubjectName = rootView.findViewById(id);
      if (edSubjectName == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lin_off;
      LinearLayout linOff = rootView.findViewById(id);
      if (linOff == null) {
        break missingId;
      }

      id = R.id.radio_inform;
      RadioButton radioInform = rootView.findViewById(id);
      if (radioInform == null) {
        break missingId;
      }

      id = R.id.radio_notice;
      RadioButton radioNotice = rootView.findViewById(id);
      if (radioNotice == null) {
        break missingId;
      }

      id = R.id.rel_plan_title;
      RelativeLayout relPlanTitle = rootView.findViewById(id);
      if (relPlanTitle == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.rela_view;
      RelativeLayout relaView = rootView.findViewById(id);
      if (relaView == null) {
        break missingId;
      }

      id = R.id.sp_build_name;
      Spinner spBuildName = rootView.findViewById(id);
      if (spBuildName == null) {
        break missingId;
      }

      id = R.id.sp_check;
      Spinner spCheck = rootView.findViewById(id);
      if (spCheck == null) {
        break missingId;
      }

      id = R.id.sp_college_name;
      Spinner spCollegeName = rootView.findViewById(id);
      if (spCollegeName == null) {
        break missingId;
      }

      id = R.id.sp_inspect;
      Spinner spInspect = rootView.findViewById(id);
      if (spInspect == null) {
        break missingId;
      }

      id = R.id.sp_title;
      Spinner spTitle = rootView.findViewById(id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      Spinner spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      // This id comes from com.cysarix.inspection.R rather than this package's R, so the layout must
      // carry the id as defined there.
      id = com.cysarix.inspection.R.id.tv_build_name;
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_inspect;
      TextView tvInspect = rootView.findViewById(id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = rootView.findViewById(id);
      if (tvTimeView == null) {
        break missingId;
      }

      return new ScrollViewItemBinding((RelativeLayout) rootView, edInputTitle, edSubjectName,
          imgScan, imgView, linOff, radioInform, radioNotice, relPlanTitle, relView, relaView,
          spBuildName, spCheck, spCollegeName, spInspect, spTitle, spinnerView, tv01, tvBuildName,
          tvCheck, tvCollegeName, tvCustom, tvEndTime, tvInspect, tvStartTime, tvTimeView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
