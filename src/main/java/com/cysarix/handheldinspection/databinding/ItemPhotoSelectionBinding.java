/*
 * Wraps an inflated item_photo_selection layout and keeps direct references to its three child
 * views, so callers need not repeat findViewById lookups. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance. bind can also be called on a view tree
 * that was inflated elsewhere.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysarix.handheldinspection.R;

public final class ItemPhotoSelectionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView imgShow;

  public final TextView tvDelete;

  public final TextView tvMeg;

  private ItemPhotoSelectionBinding(RelativeLayout rootView, RoundedImageView imgShow,
      TextView tvDelete, TextView tvMeg) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.tvDelete = tvDelete;
    this.tvMeg = tvMeg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so that the root gets that parent's layout parameters. Attaching
    // happens separately below, so a true attachToParent with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoSelectionBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the id that was not found. For example, a layout lacking tv_delete reports that name even
    // though img_show was found.
    missingId: {
      id = R.id.img_show;
      RoundedImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_meg;
      TextView tvMeg = rootView.findViewById(id);
      if (tvMeg == null) {
        break missingId;
      }

      return new ItemPhotoSelectionBinding((RelativeLayout) rootView, imgShow, tvDelete, tvMeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
