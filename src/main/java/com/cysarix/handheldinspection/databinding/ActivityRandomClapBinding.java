/*
 * Binds the children of the activity_random_clap layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up each required child by id, wraps tool_bar in a
 * TitleToolbarBinding and passes everything to the private constructor. It stops at the first
 * child it cannot find and throws with that child's resource name, so an instance only exists when
 * every field was found.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityRandomClapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edHazardDescribe;

  @NonNull
  public final TextView edSubjectName;

  @NonNull
  public final RecyclerView imgRvRecycler;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout relHandClapView;

  @NonNull
  public final Spinner spCollegeName;

  /**
   * A nested binding rather than a view, built from the tool_bar child, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvRandomClap;

  /**
   * Private so that bind is the only way to build one, which keeps every field non-null as the
   * annotations promise.
   */
  private ActivityRandomClapBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edHazardDescribe, @NonNull TextView edSubjectName,
      @NonNull RecyclerView imgRvRecycler, @NonNull ImageView imgView,
      @NonNull RelativeLayout relHandClapView, @NonNull Spinner spCollegeName,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tv01, @NonNull TextView tvCollegeName,
      @NonNull TextView tvCommit, @NonNull TextView tvDeptName, @NonNull TextView tvRandomClap) {
    this.rootView = rootView;
    this.edHazardDescribe = edHazardDescribe;
    this.edSubjectName = edSubjectName;
    this.imgRvRecycler = imgRvRecycler;
    this.imgView = imgView;
    this.relHandClapView = relHandClapView;
    this.spCollegeName = spCollegeName;
    this.toolBar = toolBar;
    this.tv01 = tv01;
    this.tvCollegeName = tvCollegeName;
    this.tvCommit = tvCommit;
    this.tvDeptName = tvDeptName;
    this.tvRandomClap = tvRandomClap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomClapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // from it without attaching. Attaching is done separately below so that bind always receives
    // this layout's root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_random_clap, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomClapBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the missing view;
    // when several views are absent, the order here decides which one is reported.
    missingId: {
      id = R.id.ed_hazard_describe;
      EditText edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.ed_subject_name;
      TextView edSubjectName = rootView.findViewById(id);
      if (edSubjectName == null) {
        break missingId;
      }

      id = R.id.img_rv_recycler;
      RecyclerView imgRvRecycler = rootView.findViewById(id);
      if (imgRvRecycler == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rel_hand_clap_view;
      RelativeLayout relHandClapView = rootView.findViewById(id);
      if (relHandClapView == null) {
        break missingId;
      }

      id = R.id.sp_college_name;
      Spinner spCollegeName = rootView.findViewById(id);
      if (spCollegeName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it runs even if a later view turns out to be
      // missing.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // This id comes from the com.cysarix.inspection R class, not this package's R. The layout must
      // carry that id for the lookup to succeed.
      id = com.cysarix.inspection.R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_random_clap;
      TextView tvRandomClap = rootView.findViewById(id);
      if (tvRandomClap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityRandomClapBinding((RelativeLayout) rootView, edHazardDescribe, edSubjectName,
          imgRvRecycler, imgView, relHandClapView, spCollegeName, binding_toolBar, tv01,
          tvCollegeName, tvCommit, tvDeptName, tvRandomClap);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/tv_commit, so the error points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
