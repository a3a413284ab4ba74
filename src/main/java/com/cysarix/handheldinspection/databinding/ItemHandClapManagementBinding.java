/*
 * Binds the item_hand_clap_management layout: one ImageView and six TextViews under a LinearLayout
 * root. Most IDs come from this package's R, but two are resolved through another module's R. bind
 * checks all seven in order, throwing at the first one not present, and only then builds the
 * binding whose fields stay fixed.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemHandClapManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHazardDescribe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTimeFlag;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private ItemHandClapManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull TextView tvCreateName, @NonNull TextView tvDeptName,
      @NonNull TextView tvHazardDescribe, @NonNull TextView tvStatus, @NonNull TextView tvSubName,
      @NonNull TextView tvTimeFlag) {
    this.rootView = rootView;
    this.img01 = img01;
    this.tvCreateName = tvCreateName;
    this.tvDeptName = tvDeptName;
    this.tvHazardDescribe = tvHazardDescribe;
    this.tvStatus = tvStatus;
    this.tvSubName = tvSubName;
    this.tvTimeFlag = tvTimeFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandClapManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandClapManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only shapes layout params. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hand_clap_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block exits at the first null lookup and keeps that ID in id, so exactly one
   * missing view is reported per call.
   */
  @NonNull
  public static ItemHandClapManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      // This ID and tv_sub_name come from com.cysarix.inspection.R rather than this package's R, so
      // they depend on that module's resources. The view must still sit in this inflated tree.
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_time_flag;
      TextView tvTimeFlag = rootView.findViewById(id);
      if (tvTimeFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every ID was
      // found.
      return new ItemHandClapManagementBinding((LinearLayout) rootView, img01, tvCreateName,
          tvDeptName, tvHazardDescribe, tvStatus, tvSubName, tvTimeFlag);
    }
    // The reported name comes from whichever R the failing ID was taken from, turned into its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
