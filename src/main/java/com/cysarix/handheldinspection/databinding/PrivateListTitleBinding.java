/*
 * Binds the private_list_title layout, a LinearLayout root with one TextView exposed as titles.
 * inflate builds the tree unattached and passes it to bind, which can also wrap an existing view.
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

public final class PrivateListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titles;

  private PrivateListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titles) {
    this.rootView = rootView;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.private_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateListTitleBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block. If titles is missing, the exception is
    // thrown here, naming it by resource name.
    int id = R.id.titles;
    TextView titles = (TextView) rootView.findViewById(id);
    if (titles == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PrivateListTitleBinding((LinearLayout) rootView, titles);
  }
}
