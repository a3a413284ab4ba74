/*
 * Binds the item_number_of_check_in layout, whose root is a RelativeLayout, to one ImageView and
 * three TextViews. inflate always passes the new root to bind. bind checks the four ids in
 * declaration order and constructs the binding only when all of them are present. getRoot returns
 * the root typed as a RelativeLayout, which matches the cast in bind.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemNumberOfCheckInBinding implements ViewBinding {
  /**
   * This is the same object given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSingTime;

  private ItemNumberOfCheckInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvNickName, @NonNull TextView tvSingTime) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvAccountNumber = tvAccountNumber;
    this.tvNickName = tvNickName;
    this.tvSingTime = tvSingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberOfCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is unattached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberOfCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_number_of_check_in, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberOfCheckInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ItemManRvBinding also looks up R.id.img_view. findViewById here searches only this root
      // and its descendants, so a view with that id elsewhere does not satisfy this lookup.
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sing_time;
      TextView tvSingTime = rootView.findViewById(id);
      if (tvSingTime == null) {
        break missingId;
      }

      // Cast only after all four lookups pass. A root of another type throws ClassCastException
      // here.
      return new ItemNumberOfCheckInBinding((RelativeLayout) rootView, imgView, tvAccountNumber,
          tvNickName, tvSingTime);
    }
    // For example, if only tv_sing_time is missing, the first three lookups pass and the message
    // carries the full resource name of R.id.tv_sing_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
