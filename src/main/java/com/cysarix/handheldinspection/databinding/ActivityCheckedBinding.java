/*
 * Binds the activity_checked layout, whose root is a LinearLayout, to typed fields: a nested
 * LinearLayout, two RecyclerViews, the included toolbar as a TitleToolbarBinding, and thirteen
 * text views. inflate creates the tree and defers to bind. bind looks up each id in the order the
 * fields are declared and returns a new instance only when all are found; otherwise it throws,
 * naming the first missing id. Callers then set text, lists and listeners through the public
 * fields.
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

public final class ActivityCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTow;

  @NonNull
  public final TextView rectifyNotice;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTia;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvcheckRang;

  /**
   * Private; bind is the only path here and it has already rejected any null view.
   */
  private ActivityCheckedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTow,
      @NonNull TextView rectifyNotice, @NonNull RecyclerView recyclerViewTitle,
      @NonNull RecyclerView rvRecyclerView, @NonNull TitleToolbarBinding toolBar,
      @NonNull TextView tvBuildName, @NonNull TextView tvCheckResult, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCheckUser, @NonNull TextView tvCollegeName, @NonNull TextView tvExamType,
      @NonNull TextView tvOpen, @NonNull TextView tvOrganization, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTia, @NonNull TextView tvTitles, @NonNull TextView tvcheckRang) {
    this.rootView = rootView;
    this.linTow = linTow;
    this.rectifyNotice = rectifyNotice;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rvRecyclerView = rvRecyclerView;
    this.toolBar = toolBar;
    this.tvBuildName = tvBuildName;
    this.tvCheckResult = tvCheckResult;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckUser = tvCheckUser;
    this.tvCollegeName = tvCollegeName;
    this.tvExamType = tvExamType;
    this.tvOpen = tvOpen;
    this.tvOrganization = tvOrganization;
    this.tvSubjectName = tvSubjectName;
    this.tvTia = tvTia;
    this.tvTitles = tvTitles;
    this.tvcheckRang = tvcheckRang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs for its cast;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_checked, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // For example, if linTow, rectifyNotice and recyclerViewTitle resolve but rvRecyclerView does
    // not, id is left at R.id.rvRecyclerView and the message names that view.
    missingId: {
      id = R.id.linTow;
      LinearLayout linTow = rootView.findViewById(id);
      if (linTow == null) {
        break missingId;
      }

      id = R.id.rectifyNotice;
      TextView rectifyNotice = rootView.findViewById(id);
      if (rectifyNotice == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      RecyclerView recyclerViewTitle = rootView.findViewById(id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The wrapper returned here is what the toolBar field holds.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // The id names mix styles, such as tv_checkTime beside tvExamType and tvcheckRang, so each
      // lookup must match the layout's exact spelling. This build-name id also comes from this
      // module's R, unlike the cabinet binding's tv_build_name.
      id = R.id.tv_buildName;
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_checkResult;
      TextView tvCheckResult = rootView.findViewById(id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_checkTime;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_checkUser;
      TextView tvCheckUser = rootView.findViewById(id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_collegeName;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tvExamType;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = rootView.findViewById(id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTia;
      TextView tvTia = rootView.findViewById(id);
      if (tvTia == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tvcheckRang;
      TextView tvcheckRang = rootView.findViewById(id);
      if (tvcheckRang == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityCheckedBinding((LinearLayout) rootView, linTow, rectifyNotice,
          recyclerViewTitle, rvRecyclerView, binding_toolBar, tvBuildName, tvCheckResult,
          tvCheckTime, tvCheckUser, tvCollegeName, tvExamType, tvOpen, tvOrganization,
          tvSubjectName, tvTia, tvTitles, tvcheckRang);
    }
    // Resolves the failing id to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
