/*
 * Turns the activity_course_details layout into typed references for a LinearLayout root, two
 * linear containers, a SmartRefreshLayout, two recycler views, eleven text views and a nested
 * toolbar binding. inflate loads the layout and hands the root to bind, which performs seventeen
 * id lookups in fixed order, binds the toolbar as soon as it is found, and builds the instance
 * only when none is null. Unlike the other lookups, the tv_sub_name id comes from a second R
 * class, so this layout depends on ids from two R classes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCourse;

  @NonNull
  public final LinearLayout linRv;

  /**
   * Refresh container from the SmartRefreshLayout library; this class only holds the reference and
   * sets no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecyclerPhotos;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvCoStartDate;

  @NonNull
  public final TextView tvCoStartTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSm;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvSubName;

  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCourse, @NonNull LinearLayout linRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecyclerPhotos,
      @NonNull RecyclerView rvRecyclerView, @NonNull TitleToolbarBinding toolBar,
      @NonNull TextView tv06, @NonNull TextView tvCoStartDate, @NonNull TextView tvCoStartTime,
      @NonNull TextView tvContent, @NonNull TextView tvCourseName, @NonNull TextView tvCourseSm,
      @NonNull TextView tvLecturerName, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvSignIn, @NonNull TextView tvSm, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.linCourse = linCourse;
    this.linRv = linRv;
    this.refreshLayout = refreshLayout;
    this.rvRecyclerPhotos = rvRecyclerPhotos;
    this.rvRecyclerView = rvRecyclerView;
    this.toolBar = toolBar;
    this.tv06 = tv06;
    this.tvCoStartDate = tvCoStartDate;
    this.tvCoStartTime = tvCoStartTime;
    this.tvContent = tvContent;
    this.tvCourseName = tvCourseName;
    this.tvCourseSm = tvCourseSm;
    this.tvLecturerName = tvLecturerName;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSignIn = tvSignIn;
    this.tvSm = tvSm;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned binding's root has no parent, so the caller must
    // place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root; attachment stays
    // manual so bind always receives the root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Seventeen lookups run in field order, with the toolbar's nested bind done at its turn rather
    // than at the end; the first absent id ends the block.
    missingId: {
      id = R.id.lin_course;
      LinearLayout linCourse = rootView.findViewById(id);
      if (linCourse == null) {
        break missingId;
      }

      id = R.id.linRv;
      LinearLayout linRv = rootView.findViewById(id);
      if (linRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler_photos;
      RecyclerView rvRecyclerPhotos = rootView.findViewById(id);
      if (rvRecyclerPhotos == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Called right after tool_bar is found, so the toolbar's binding is built before tv_06 and
      // the text views after it are checked; if one of those is then missing, this nested binding
      // is simply dropped with the exception.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_06;
      TextView tv06 = rootView.findViewById(id);
      if (tv06 == null) {
        break missingId;
      }

      // The ids here mix casing styles (tv_coStart_date, tvCourseSm, tvSm); each R.id reference
      // must match the layout's declared name exactly, or compilation fails.
      id = R.id.tv_coStart_date;
      TextView tvCoStartDate = rootView.findViewById(id);
      if (tvCoStartDate == null) {
        break missingId;
      }

      id = R.id.tv_co_start_time;
      TextView tvCoStartTime = rootView.findViewById(id);
      if (tvCoStartTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseSm;
      TextView tvCourseSm = rootView.findViewById(id);
      if (tvCourseSm == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = rootView.findViewById(id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = rootView.findViewById(id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      // This id is taken from com.cysarix.inspection.R, not this module's R. The layout's
      // tv_sub_name must resolve to that class's field, or the lookup returns null and bind()
      // throws.
      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the cast then requires a LinearLayout
      // root, otherwise ClassCastException replaces the missing-view report.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, linCourse, linRv,
          refreshLayout, rvRecyclerPhotos, rvRecyclerView, binding_toolBar, tv06, tvCoStartDate,
          tvCoStartTime, tvContent, tvCourseName, tvCourseSm, tvLecturerName, tvPeopleCount, tvSignIn,
          tvSm, tvSubName);
    }
    // With lin_course and tv_sign_in both absent, id holds lin_course here, the earlier lookup,
    // and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
