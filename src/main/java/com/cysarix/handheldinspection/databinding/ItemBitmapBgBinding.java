/*
 * Wraps item_bitmap_bg, whose root LinearLayout is also its only bound view, so lin1 and getRoot
 * refer to the same object. The inflate methods inflate the layout, attach it if asked, and call
 * bind. bind makes no child lookups; it checks the root for null and casts it.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemBitmapBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  private ItemBitmapBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1) {
    this.rootView = rootView;
    this.lin1 = lin1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBitmapBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBitmapBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_bitmap_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBitmapBgBinding bind(@NonNull View rootView) {
    // The only failure this bind reports itself is a null root, thrown with the parameter name as
    // its message; a non-null root of another type fails the cast on the next line instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lin1 = (LinearLayout) rootView;

    return new ItemBitmapBgBinding((LinearLayout) rootView, lin1);
  }
}
