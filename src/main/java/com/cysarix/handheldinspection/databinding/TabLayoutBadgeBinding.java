/*
 * Binds tab_layout_badge, a LinearLayout root wrapping the badgeTextView TextView. inflate creates
 * the view tree and delegates to bind. bind finds the text view by id and throws if it is missing,
 * so badgeTextView is never null on a built instance.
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

public final class TabLayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  private TabLayoutBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, not the
    // parent. Adding it happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBadgeBinding bind(@NonNull View rootView) {
    int id = R.id.badgeTextView;
    TextView badgeTextView = rootView.findViewById(id);
    if (badgeTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, matching the field type, or this cast throws
    // ClassCastException.
    return new TabLayoutBadgeBinding((LinearLayout) rootView, badgeTextView);
  }
}
