/*
 * Binds the item_inventory_details layout, a LinearLayout root holding seven TextViews and two
 * RelativeLayouts, to one object with a final field per view. The inflate methods inflate the
 * layout and pass its root to bind. bind checks nine ids in declaration order and constructs the
 * binding only after all of them resolve. A failed lookup ends the chain at once and reports that
 * id by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemInventoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView casNum;

  @NonNull
  public final TextView chemicalName;

  @NonNull
  public final TextView chemicalType;

  @NonNull
  public final TextView classifyAttribute;

  /**
   * Typed as RelativeLayout, so the view bind finds under this id must be a RelativeLayout or a
   * subclass of it. Any other class throws ClassCastException during the lookup.
   */
  @NonNull
  public final RelativeLayout reAttribute;

  @NonNull
  public final RelativeLayout reCas;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView tvChemicalNum;

  @NonNull
  public final TextView tvTow;

  private ItemInventoryDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView casNum,
      @NonNull TextView chemicalName, @NonNull TextView chemicalType,
      @NonNull TextView classifyAttribute, @NonNull RelativeLayout reAttribute,
      @NonNull RelativeLayout reCas, @NonNull TextView stockNum, @NonNull TextView tvChemicalNum,
      @NonNull TextView tvTow) {
    this.rootView = rootView;
    this.casNum = casNum;
    this.chemicalName = chemicalName;
    this.chemicalType = chemicalType;
    this.classifyAttribute = classifyAttribute;
    this.reAttribute = reAttribute;
    this.reCas = reCas;
    this.stockNum = stockNum;
    this.tvChemicalNum = tvChemicalNum;
    this.tvTow = tvTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_inventory_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cas_num;
      TextView casNum = rootView.findViewById(id);
      if (casNum == null) {
        break missingId;
      }

      id = R.id.chemical_name;
      TextView chemicalName = rootView.findViewById(id);
      if (chemicalName == null) {
        break missingId;
      }

      id = R.id.chemical_type;
      TextView chemicalType = rootView.findViewById(id);
      if (chemicalType == null) {
        break missingId;
      }

      id = R.id.classify_Attribute;
      TextView classifyAttribute = rootView.findViewById(id);
      if (classifyAttribute == null) {
        break missingId;
      }

      id = R.id.reAttribute;
      RelativeLayout reAttribute = rootView.findViewById(id);
      if (reAttribute == null) {
        break missingId;
      }

      id = R.id.reCas;
      RelativeLayout reCas = rootView.findViewById(id);
      if (reCas == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.cysarix.inspection.R. It must match the id on
      // the view in item_inventory_details, or bind throws.
      id = com.cysarix.inspection.R.id.tv_chemical_num;
      TextView tvChemicalNum = rootView.findViewById(id);
      if (tvChemicalNum == null) {
        break missingId;
      }

      id = R.id.tvTow;
      TextView tvTow = rootView.findViewById(id);
      if (tvTow == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of the wrong type surfaces
      // here as a ClassCastException.
      return new ItemInventoryDetailsBinding((LinearLayout) rootView, casNum, chemicalName,
          chemicalType, classifyAttribute, reAttribute, reCas, stockNum, tvChemicalNum, tvTow);
    }
    // For example, if only reCas is missing, the four TextViews and reAttribute pass, id is
    // R.id.reCas, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
