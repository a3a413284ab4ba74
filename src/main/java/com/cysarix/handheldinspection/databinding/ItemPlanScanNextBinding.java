/*
 * Binds item_plan_scan_next, a layout with a LinearLayout root and a single TextView, tv_name.
 * Both inflate overloads create the view tree and pass it to bind. If tv_name is absent, bind
 * throws a NullPointerException naming the id instead of returning a binding with a null field.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemPlanScanNextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemPlanScanNextBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanScanNextBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // parameters. Use the three-argument form when the row will sit inside a known container.
    return inflate(inflater, null, false);
  }

  public static ItemPlanScanNextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_scan_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanScanNextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPlanScanNextBinding((LinearLayout) rootView, tvName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
