/*
 * Holds typed references to the views of the activity_cabinet layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from inflate, which builds the view
 * tree and passes it to bind, or calls bind directly on a tree it already has. bind resolves each
 * required id in a fixed order, throws on the first one that is absent, and hands the results to
 * the private constructor. The instance only holds references; the views stay in the tree under
 * getRoot.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityCabinetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final Button printQrCode;

  /**
   * Binding object for the included toolbar layout rather than a view; the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final TextView tvCabinetTitle;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvSum;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityCabinetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull CardView imgCardView, @NonNull ImageView imgViews, @NonNull Button printQrCode,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvBuildName,
      @NonNull TextView tvCabinetName, @NonNull TextView tvCabinetTitle,
      @NonNull TextView tvDeptName, @NonNull TextView tvName, @NonNull TextView tvSaName,
      @NonNull TextView tvSpec, @NonNull TextView tvSubName, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.img01 = img01;
    this.imgCardView = imgCardView;
    this.imgViews = imgViews;
    this.printQrCode = printQrCode;
    this.toolBar = toolBar;
    this.tvBuildName = tvBuildName;
    this.tvCabinetName = tvCabinetName;
    this.tvCabinetTitle = tvCabinetTitle;
    this.tvDeptName = tvDeptName;
    this.tvName = tvName;
    this.tvSaName = tvSaName;
    this.tvSpec = tvSpec;
    this.tvSubName = tvSubName;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent for layout params and returns
    // the layout's own root; attaching with true would return the parent instead, and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_cabinet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call, so the
      // flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // For example, if img_01 resolves but img_card_view does not, the second break fires with id
    // still set to R.id.img_card_view, and no later lookup runs.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_card_view;
      CardView imgCardView = rootView.findViewById(id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.imgViews;
      ImageView imgViews = rootView.findViewById(id);
      if (imgViews == null) {
        break missingId;
      }

      id = R.id.print_qr_code;
      Button printQrCode = rootView.findViewById(id);
      if (printQrCode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by TitleToolbarBinding.bind; the wrapper
      // is what gets stored, not the view.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // This id, and tv_cabinet_name, tv_dept_name and tv_sub_name below, come from
      // com.cysarix.inspection.R rather than this module's R. The layout must carry that same id, or
      // the lookup returns null and binding fails here.
      id = com.cysarix.inspection.R.id.tv_build_name;
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_cabinet_name;
      TextView tvCabinetName = rootView.findViewById(id);
      if (tvCabinetName == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_title;
      TextView tvCabinetTitle = rootView.findViewById(id);
      if (tvCabinetTitle == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sa_name;
      TextView tvSaName = rootView.findViewById(id);
      if (tvSaName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments are
      // non-null.
      return new ActivityCabinetBinding((RelativeLayout) rootView, img01, imgCardView, imgViews,
          printQrCode, binding_toolBar, tvBuildName, tvCabinetName, tvCabinetTitle, tvDeptName,
          tvName, tvSaName, tvSpec, tvSubName, tvSum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so a layout and binding that disagree fail at once with the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
