/*
 * Wraps the item_voice_list layout, exposing two ImageViews, a ProgressBar, a RelativeLayout and a
 * TextView under a LinearLayout root. Both inflate overloads inflate the layout unattached and
 * delegate to bind, which resolves all five children by ID and fails fast if any is absent.
 * Callers keep the binding and reach the views through its public fields.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemVoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout redTwo;

  @NonNull
  public final TextView tvTimes;

  private ItemVoiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgTwo, @NonNull ProgressBar progressBar, @NonNull RelativeLayout redTwo,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgTwo = imgTwo;
    this.progressBar = progressBar;
    this.redTwo = redTwo;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false and adding the root afterwards keeps parent's
    // layout parameters while letting the caller choose attachment. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break out of this block tells the code below
    // which view was absent.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = (ImageView) rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redTwo;
      RelativeLayout redTwo = (RelativeLayout) rootView.findViewById(id);
      if (redTwo == null) {
        break missingId;
      }

      // tvTimes is the last check, so reaching the constructor means all five lookups returned
      // non-null views.
      id = R.id.tvTimes;
      TextView tvTimes = (TextView) rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemVoiceListBinding((LinearLayout) rootView, imgDelete, imgTwo, progressBar,
          redTwo, tvTimes);
    }
    // Converting the ID to its resource name makes the NullPointerException name the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
