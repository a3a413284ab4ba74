/*
 * Wraps the item_icn_list layout, a LinearLayout root with twelve TextViews, in a binding object
 * with one final field per TextView. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind fetches the twelve views
 * in declaration order and builds the binding only once all of them are found, so the fields are
 * never null. A failed lookup stops the chain and raises an exception that names the missing id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemIcnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve TextView fields are each set once in the constructor from a lookup in bind, and
   * they are never reassigned.
   */
  @NonNull
  public final TextView tvAnotherName;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final TextView tvCapacitySpecifications;

  @NonNull
  public final TextView tvChemicalNum;

  @NonNull
  public final TextView tvClassifyAttribute;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvInventoryCapacity;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemIcnListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnotherName,
      @NonNull TextView tvBuildName, @NonNull TextView tvCabinetName,
      @NonNull TextView tvCapacitySpecifications, @NonNull TextView tvChemicalNum,
      @NonNull TextView tvClassifyAttribute, @NonNull TextView tvClassifyName,
      @NonNull TextView tvDeptName, @NonNull TextView tvForm, @NonNull TextView tvInventoryCapacity,
      @NonNull TextView tvSubName, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvAnotherName = tvAnotherName;
    this.tvBuildName = tvBuildName;
    this.tvCabinetName = tvCabinetName;
    this.tvCapacitySpecifications = tvCapacitySpecifications;
    this.tvChemicalNum = tvChemicalNum;
    this.tvClassifyAttribute = tvClassifyAttribute;
    this.tvClassifyName = tvClassifyName;
    this.tvDeptName = tvDeptName;
    this.tvForm = tvForm;
    this.tvInventoryCapacity = tvInventoryCapacity;
    this.tvSubName = tvSubName;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R, but bind looks up ids from com.cysarix.inspection.R.
    View root = inflater.inflate(R.layout.item_icn_list, parent, false);
    // Adding the root after inflating keeps root as the view passed to bind. With a null parent
    // and attachToParent true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup succeeds only if the inflated layout has a view with that exact int id from
   * com.cysarix.inspection.R. The first id missing in declaration order is the one reported.
   */
  @NonNull
  public static ItemIcnListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.cysarix.inspection.R.id.tv_another_name;
      TextView tvAnotherName = rootView.findViewById(id);
      if (tvAnotherName == null) {
        break missingId;
      }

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

      id = com.cysarix.inspection.R.id.tv_capacity_specifications;
      TextView tvCapacitySpecifications = rootView.findViewById(id);
      if (tvCapacitySpecifications == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_chemical_num;
      TextView tvChemicalNum = rootView.findViewById(id);
      if (tvChemicalNum == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_classify_attribute;
      TextView tvClassifyAttribute = rootView.findViewById(id);
      if (tvClassifyAttribute == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_inventory_capacity;
      TextView tvInventoryCapacity = rootView.findViewById(id);
      if (tvInventoryCapacity == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = com.cysarix.inspection.R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups pass. A root that is not a LinearLayout
      // therefore throws ClassCastException here instead of the missing-view error.
      return new ItemIcnListBinding((LinearLayout) rootView, tvAnotherName, tvBuildName,
          tvCabinetName, tvCapacitySpecifications, tvChemicalNum, tvClassifyAttribute,
          tvClassifyName, tvDeptName, tvForm, tvInventoryCapacity, tvSubName, tvValidity);
    }
    // For example, if the layout lacks tv_form but has every earlier id, id equals
    // com.cysarix.inspection.R.id.tv_form, and getResourceName turns it into a full name. If these
    // Resources do not know the int, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
