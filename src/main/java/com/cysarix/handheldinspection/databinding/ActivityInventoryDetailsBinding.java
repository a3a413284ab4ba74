/*
 * Gives typed access to the activity_inventory_details layout: a root LinearLayout, a
 * RelativeLayout, a RecyclerView, a toolbar binding and nine TextViews. The private constructor is
 * only called from bind, after every one of the twelve lookups has returned a view, so all fields
 * are set once and are non-null. inflate creates the view tree from the layout and passes its root
 * to bind. bind can also take a root inflated by other code, as long as that root is a
 * LinearLayout holding all the ids.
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

public final class ActivityInventoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * Child binding built from the view under tool_bar, kept in place of the raw View.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateTimeStr;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTakeDpetName;

  @NonNull
  public final TextView tvTakeTitle;

  private ActivityInventoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeView, @NonNull RecyclerView rvRecyclerView,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvCabinetName,
      @NonNull TextView tvClassification, @NonNull TextView tvCreateBy,
      @NonNull TextView tvCreateTimeStr, @NonNull TextView tvExp, @NonNull TextView tvRealNum,
      @NonNull TextView tvSubName, @NonNull TextView tvTakeDpetName, @NonNull TextView tvTakeTitle) {
    this.rootView = rootView;
    this.relativeView = relativeView;
    this.rvRecyclerView = rvRecyclerView;
    this.toolBar = toolBar;
    this.tvCabinetName = tvCabinetName;
    this.tvClassification = tvClassification;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateTimeStr = tvCreateTimeStr;
    this.tvExp = tvExp;
    this.tvRealNum = tvRealNum;
    this.tvSubName = tvSubName;
    this.tvTakeDpetName = tvTakeDpetName;
    this.tvTakeTitle = tvTakeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs; the
    // optional parent still supplies layout params, and addView attaches when requested.
    View root = inflater.inflate(R.layout.activity_inventory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.relative_view;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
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
      // The toolbar binding is created mid-sequence, before the nine TextView lookups below, so it
      // is built even if one of them fails.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // This id is camelCase while most here are snake_case; findViewById matches the id exactly
      // as the layout declares it, and the field is named tvCabinetName either way.
      id = R.id.tvCabinetName;
      TextView tvCabinetName = rootView.findViewById(id);
      if (tvCabinetName == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = rootView.findViewById(id);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tv_create_time_str;
      TextView tvCreateTimeStr = rootView.findViewById(id);
      if (tvCreateTimeStr == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      // This id comes from com.cysarix.inspection.R rather than this module's R. The view in the
      // layout must use that id, or this lookup returns null.
      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_take_dpet_name;
      TextView tvTakeDpetName = rootView.findViewById(id);
      if (tvTakeDpetName == null) {
        break missingId;
      }

      // The id mixes snake_case and camelCase (tv_takeTitle); renaming it in the layout means
      // changing it here too.
      id = R.id.tv_takeTitle;
      TextView tvTakeTitle = rootView.findViewById(id);
      if (tvTakeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to LinearLayout and
      // throws ClassCastException if the layout's root is another type.
      return new ActivityInventoryDetailsBinding((LinearLayout) rootView, relativeView,
          rvRecyclerView, binding_toolBar, tvCabinetName, tvClassification, tvCreateBy,
          tvCreateTimeStr, tvExp, tvRealNum, tvSubName, tvTakeDpetName, tvTakeTitle);
    }
    // id still holds the lookup that broke out: if tv_real_num is missing, the message ends with
    // its resource name, such as package:id/tv_real_num, and the three ids after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
