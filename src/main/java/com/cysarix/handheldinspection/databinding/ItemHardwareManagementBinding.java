/*
 * Binds the item_hardware_management layout: three TextViews under a LinearLayout root. inflate
 * builds the tree and bind looks up tv_object_name, tv_specifi and tv_type_name in that order. It
 * throws at the first one absent and otherwise returns a binding whose fields never change.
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

public final class ItemHardwareManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvObjectName;

  @NonNull
  public final TextView tvSpecifi;

  @NonNull
  public final TextView tvTypeName;

  private ItemHardwareManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvObjectName, @NonNull TextView tvSpecifi, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvObjectName = tvObjectName;
    this.tvSpecifi = tvSpecifi;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachment is done separately.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hardware_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error: if tv_specifi and tv_type_name are both absent,
   * tv_specifi is the one reported.
   */
  @NonNull
  public static ItemHardwareManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_object_name;
      TextView tvObjectName = rootView.findViewById(id);
      if (tvObjectName == null) {
        break missingId;
      }

      id = R.id.tv_specifi;
      TextView tvSpecifi = rootView.findViewById(id);
      if (tvSpecifi == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new ItemHardwareManagementBinding((LinearLayout) rootView, tvObjectName, tvSpecifi,
          tvTypeName);
    }
    // id still holds the failed ID, and getResourceName turns it into the readable name placed in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
