/*
 * Binds the check_all_scroll_view layout, a LinearLayout root, to twenty typed fields: text views,
 * an EditText, two RadioButtons, a Spinner, a RecyclerView and several container layouts. Both
 * inflate overloads pass the new tree to bind, which resolves the twenty IDs one after another. It
 * builds the binding only if every one is present, so all fields are non-null once constructed.
 * Unlike the other lookups in this file, tv_build_name uses an ID from a second R class. The first
 * missing ID stops binding with a NullPointerException whose message names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class CheckAllScrollViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSubjectName;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineView;

  /**
   * radioInform and radioNotice are separate fields; nothing in this class groups them or tracks
   * which one is checked.
   */
  @NonNull
  public final RadioButton radioInform;

  @NonNull
  public final RadioButton radioNotice;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RelativeLayout relaView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final TextView tv01;

  /**
   * Filled from the lookup that uses com.cysarix.inspection.R, not this package's R.
   */
  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckRange;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. The argument order must
   * match the field list: swapping two TextView arguments would still compile but point fields at
   * the wrong views.
   */
  private CheckAllScrollViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSubjectName, @NonNull ImageView imgView, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineView, @NonNull RadioButton radioInform,
      @NonNull RadioButton radioNotice, @NonNull RelativeLayout relView,
      @NonNull RelativeLayout relaView, @NonNull RecyclerView rvRecyclerView,
      @NonNull Spinner spinnerView, @NonNull TextView tv01, @NonNull TextView tvBuildName,
      @NonNull TextView tvCheck, @NonNull TextView tvCheckRange, @NonNull TextView tvCollegeName,
      @NonNull TextView tvInspect, @NonNull TextView tvRange, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTimeView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSubjectName = edSubjectName;
    this.imgView = imgView;
    this.line1 = line1;
    this.lineView = lineView;
    this.radioInform = radioInform;
    this.radioNotice = radioNotice;
    this.relView = relView;
    this.relaView = relaView;
    this.rvRecyclerView = rvRecyclerView;
    this.spinnerView = spinnerView;
    this.tv01 = tv01;
    this.tvBuildName = tvBuildName;
    this.tvCheck = tvCheck;
    this.tvCheckRange = tvCheckRange;
    this.tvCollegeName = tvCollegeName;
    this.tvInspect = tvInspect;
    this.tvRange = tvRange;
    this.tvSubjectName = tvSubjectName;
    this.tvTimeView = tvTimeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAllScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch below is never taken from this
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAllScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attachment happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_all_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAllScrollViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If ed_subject_name and
      // img_view exist but line1 does not, id holds R.id.line1 when the break happens, and that
      // name is reported.
      id = R.id.ed_subject_name;
      EditText edSubjectName = rootView.findViewById(id);
      if (edSubjectName == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      // The Spinner is bound like any other view; no adapter or selection is set here.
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

      // This ID comes from com.cysarix.inspection.R, not this package's R. Renaming or removing
      // tv_build_name there changes what this lookup finds and can make it fail.
      id = com.cysarix.inspection.R.id.tv_build_name;
      // Because id now holds the other R class's value, a failure here is reported through
      // getResourceName for that value, as rootView's resources resolve it.
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_range;
      TextView tvCheckRange = rootView.findViewById(id);
      if (tvCheckRange == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tv_inspect;
      TextView tvInspect = rootView.findViewById(id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = rootView.findViewById(id);
      if (tvTimeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups pass; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CheckAllScrollViewBinding((LinearLayout) rootView, edSubjectName, imgView, line1,
          lineView, radioInform, radioNotice, relView, relaView, rvRecyclerView, spinnerView, tv01,
          tvBuildName, tvCheck, tvCheckRange, tvCollegeName, tvInspect, tvRange, tvSubjectName,
          tvTimeView, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the ID held at the break, and the
    // message appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
