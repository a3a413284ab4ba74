/*
 * Binds the header_layout_check layout, whose root is a LinearLayout, to fields for one
 * RelativeLayout child and one TextView child. Both inflate methods inflate the layout and end in
 * bind, which finds the two children and throws, naming the first one missing. relativeView is not
 * looked up at all: bind assigns it the root itself, so relativeView and getRoot return the same
 * object.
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

public final class HeaderLayoutCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final LinearLayout relativeView;

  @NonNull
  public final TextView tvHazardName;

  private HeaderLayoutCheckBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relView,
      @NonNull LinearLayout relativeView, @NonNull TextView tvHazardName) {
    this.rootView = rootView;
    this.relView = relView;
    this.relativeView = relativeView;
    this.tvHazardName = tvHazardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Here id is assigned only on the failing branch, just before each break. That is enough,
    // because id is read only after a break leaves the block.
    missingId: {
      RelativeLayout relView = rootView.findViewById(R.id.rel_view);
      if (relView == null) {
        id = R.id.rel_view;
        break missingId;
      }
      // No lookup and no failure branch: the root is reused and cast, so the field is the same
      // object that getRoot returns.
      LinearLayout relativeView = (LinearLayout) rootView;

      TextView tvHazardName = rootView.findViewById(R.id.tv_hazard_name);
      if (tvHazardName == null) {
        id = R.id.tv_hazard_name;
        break missingId;
      }

      // The root is cast a second time for the private rootView field. A root that is not a
      // LinearLayout would already have failed the cast above.
      return new HeaderLayoutCheckBinding((LinearLayout) rootView, relView, relativeView,
          tvHazardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
