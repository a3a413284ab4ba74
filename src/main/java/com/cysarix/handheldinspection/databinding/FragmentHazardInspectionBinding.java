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

/**
 * A view binding class to access elements in the {@link R.layout#fragment_hazard_inspection}
 * layout and corresponding {@link R.id} fields.
 */
public final class FragmentHazardInspectionBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code icnView} resource ID. */
  @NonNull
  public final ItemHazardViewBinding icnView;

  /** The view bound to the {@code rectifyNotice} resource ID. */
  @NonNull
  public final TextView rectifyNotice;

  /** The view bound to the {@code rel_view} resource ID. */
  @NonNull
  public final RelativeLayout relView;

  /** The view bound to the {@code tv_buildName} resource ID. */
  @NonNull
  public final TextView tvBuildName;

  /** The view bound to the {@code tv_checkResult} resource ID. */
  @NonNull
  public final TextView tvCheckResult;

  /** The view bound to the {@code tv_checkTime} resource ID. */
  @NonNull
  public final TextView tvCheckTime;

  /** The view bound to the {@code tv_checkUser} resource ID. */
  @NonNull
  public final TextView tvCheckUser;

  /** The view bound to the {@code tv_collegeName} resource ID. */
  @NonNull
  public final TextView tvCollegeName;

  /** The view bound to the {@code tv_examType} resource ID. */
  @NonNull
  public final TextView tvExamType;

  /** The view bound to the {@code tv_hazard_name} resource ID. */
  @NonNull
  public final TextView tvHazardName;

  /** The view bound to the {@code tv_organization} resource ID. */
  @NonNull
  public final TextView tvOrganization;

  /** The view bound to the {@code tv_rectifyDeadline} resource ID. */
  @NonNull
  public final TextView tvRectifyDeadline;

  /** The view bound to the {@code tv_subjectName} resource ID. */
  @NonNull
  public final TextView tvSubjectName;

  /** The view bound to the {@code tv_title} resource ID. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind builds this, after all fourteen lookups succeeded, so no field is ever null. icnView
   * is the binding for the nested view, not the view itself.
   */
  private FragmentHazardInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHazardViewBinding icnView, @NonNull TextView rectifyNotice,
      @NonNull RelativeLayout relView, @NonNull TextView tvBuildName,
      @NonNull TextView tvCheckResult, @NonNull TextView tvCheckTime, @NonNull TextView tvCheckUser,
      @NonNull TextView tvCollegeName, @NonNull TextView tvExamType, @NonNull TextView tvHazardName,
      @NonNull TextView tvOrganization, @NonNull TextView tvRectifyDeadline,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icnView = icnView;
    this.rectifyNotice = rectifyNotice;
    this.relView = relView;
    this.tvBuildName = tvBuildName;
    this.tvCheckResult = tvCheckResult;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckUser = tvCheckUser;
    this.tvCollegeName = tvCollegeName;
    this.tvExamType = tvExamType;
    this.tvHazardName = tvHazardName;
    this.tvOrganization = tvOrganization;
    this.tvRectifyDeadline = tvRectifyDeadline;
    this.tvSubjectName = tvSubjectName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes give no layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentHazardInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params; addView attaches afterwards. attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentHazardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hazard_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order and the first missing one is reported, so fixing one gap
   * can expose the next. A root that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static FragmentHazardInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icnView;
      // This is looked up as a plain View because only its binding is kept.
      View icnView = rootView.findViewById(id);
      if (icnView == null) {
        break missingId;
      }
      // The nested binding is built here, before the later IDs are checked, so any exception from
      // it propagates ahead of a report for a missing view further down.
      ItemHazardViewBinding binding_icnView = ItemHazardViewBinding.bind(icnView);

      id = R.id.rectifyNotice;
      // The generic findViewById casts to TextView, so a view of another type under this ID throws
      // ClassCastException.
      TextView rectifyNotice = rootView.findViewById(id);
      if (rectifyNotice == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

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

      id = R.id.tv_examType;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_hazard_name;
      TextView tvHazardName = rootView.findViewById(id);
      if (tvHazardName == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = rootView.findViewById(id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_rectifyDeadline;
      TextView tvRectifyDeadline = rootView.findViewById(id);
      if (tvRectifyDeadline == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding goes in, not the raw view found under icnView.
      return new FragmentHazardInspectionBinding((LinearLayout) rootView, binding_icnView,
          rectifyNotice, relView, tvBuildName, tvCheckResult, tvCheckTime, tvCheckUser,
          tvCollegeName, tvExamType, tvHazardName, tvOrganization, tvRectifyDeadline,
          tvSubjectName, tvTitle);
    }
    // id is the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
