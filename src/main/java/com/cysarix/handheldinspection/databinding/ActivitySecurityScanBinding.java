/*
 * Gives typed access to the views of the activity_security_scan layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up nine required children by ID and wraps the tool_bar child in a TitleToolbarBinding. It
 * creates the instance only when all nine are found, so every public field is non-null. A missing
 * child ends binding with a NullPointerException that names that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivitySecurityScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adminName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView responsibilityUnit;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final TextView safeUserNameAdminPhone;

  /**
   * Holds the binding of the tool_bar child, not the view itself, so the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvTypeName;

  private ActivitySecurityScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView adminName,
      @NonNull TextView deptName, @NonNull LinearLayout lin1, @NonNull TextView responsibilityUnit,
      @NonNull RecyclerView rvViews, @NonNull TextView safeUserNameAdminPhone,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvInspect,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.adminName = adminName;
    this.deptName = deptName;
    this.lin1 = lin1;
    this.responsibilityUnit = responsibilityUnit;
    this.rvViews = rvViews;
    this.safeUserNameAdminPhone = safeUserNameAdminPhone;
    this.toolBar = toolBar;
    this.tvInspect = tvInspect;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root here; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_security_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.adminName;
      TextView adminName = rootView.findViewById(id);
      if (adminName == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.responsibilityUnit;
      TextView responsibilityUnit = rootView.findViewById(id);
      if (responsibilityUnit == null) {
        break missingId;
      }

      id = R.id.rvViews;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.safeUserNameAdminPhone;
      TextView safeUserNameAdminPhone = rootView.findViewById(id);
      if (safeUserNameAdminPhone == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is only handed to TitleToolbarBinding.bind on the
      // next step, not stored as is.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_inspect;
      TextView tvInspect = rootView.findViewById(id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivitySecurityScanBinding((RelativeLayout) rootView, adminName, deptName, lin1,
          responsibilityUnit, rvViews, safeUserNameAdminPhone, binding_toolBar, tvInspect,
          tvTypeName);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // deptName is absent, id is R.id.deptName and the message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
