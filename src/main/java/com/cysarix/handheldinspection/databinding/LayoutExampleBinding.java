/*
 * Binds the layout_example layout, whose LinearLayout root also serves as the layoutMain field,
 * alongside an ImageView and an inner LinearLayout. inflate creates the tree unattached and passes
 * it to bind, which looks up the two child views and wraps them with the root.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class LayoutExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout textLayout;

  private LayoutExampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutMain = layoutMain;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null from a lookup breaks out with id still set to that view's ID, and the code after
      // the block reports it.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // layoutMain is the root itself, cast without a lookup, so it is the same object that
      // getRoot returns and it can never be reported missing.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as layoutMain.
      return new LayoutExampleBinding((LinearLayout) rootView, imageView, layoutMain, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
