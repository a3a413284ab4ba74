/*
 * Binds item_cabinet_list, a layout rooted at a RelativeLayout, to a TextView and a Button. Both
 * inflate methods inflate the layout, attach it if asked, and end in bind. bind finds cabinet_name
 * and then tv_inventory, and throws naming the first one missing. On success it casts the root and
 * builds the instance.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemCabinetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cabinetName;

  /**
   * Typed as Button, so the view with id tv_inventory must be a Button or a subclass of it.
   * Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvInventory;

  private ItemCabinetListBinding(@NonNull RelativeLayout rootView, @NonNull TextView cabinetName,
      @NonNull Button tvInventory) {
    this.rootView = rootView;
    this.cabinetName = cabinetName;
    this.tvInventory = tvInventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams for parent
    // without adding it; the next lines add it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cabinet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is written before each lookup. For example, if cabinet_name is found but tv_inventory is
    // not, id holds R.id.tv_inventory at the break and the message names it.
    missingId: {
      id = R.id.cabinet_name;
      TextView cabinetName = rootView.findViewById(id);
      if (cabinetName == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      Button tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the RelativeLayout cast fails for a root of any
      // other type.
      return new ItemCabinetListBinding((RelativeLayout) rootView, cabinetName, tvInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
