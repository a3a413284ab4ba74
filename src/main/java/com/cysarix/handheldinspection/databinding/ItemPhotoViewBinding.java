/*
 * Binds the item_photo_view layout, whose RelativeLayout root holds one ImageView, and exposes
 * that view as imgView. Both inflate overloads go through bind, which checks that the child exists
 * before building the binding.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemPhotoViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgView;

  private ItemPhotoViewBinding(RelativeLayout rootView, ImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the new root rather than the
    // parent. Adding to the parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemPhotoViewBinding((RelativeLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
