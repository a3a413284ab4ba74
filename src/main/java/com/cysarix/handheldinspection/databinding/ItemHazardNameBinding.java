/*
 * Binds the item_hazard_name layout: a RelativeLayout and a TextView under a LinearLayout root.
 * inflate builds the tree and bind finds both views by ID. It throws naming the first missing one,
 * or returns a binding holding them in final fields.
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

public final class ItemHazardNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final TextView tvHazardName;

  private ItemHazardNameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relView,
      @NonNull TextView tvHazardName) {
    this.rootView = rootView;
    this.relView = relView;
    this.tvHazardName = tvHazardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHazardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHazardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the parent only shapes layout params. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hazard_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rel_view is checked first, so it is named in the error whenever it and tv_hazard_name are both
   * missing.
   */
  @NonNull
  public static ItemHazardNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.tv_hazard_name;
      TextView tvHazardName = rootView.findViewById(id);
      if (tvHazardName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ItemHazardNameBinding((LinearLayout) rootView, relView, tvHazardName);
    }
    // Converts the first failed ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
