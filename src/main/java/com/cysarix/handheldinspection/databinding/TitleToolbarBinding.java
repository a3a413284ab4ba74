/*
 * Binds the title_toolbar layout, a RelativeLayout root with one ImageView and four TextViews, and
 * exposes them as final fields. inflate creates the tree and calls bind. bind looks up the five
 * ids in order and throws NullPointerException with the name of the first one missing, so a built
 * instance has all five views.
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

public final class TitleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvIconLeft;

  @NonNull
  public final TextView tvIconRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  private TitleToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvIconLeft, @NonNull TextView tvIconRight, @NonNull TextView tvTitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvIconLeft = tvIconLeft;
    this.tvIconRight = tvIconRight;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attachment happens afterwards via addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the missing view. For example,
    // without userName the first four lookups succeed and the message names userName.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_icon_left;
      TextView tvIconLeft = rootView.findViewById(id);
      if (tvIconLeft == null) {
        break missingId;
      }

      id = R.id.tv_icon_right;
      TextView tvIconRight = rootView.findViewById(id);
      if (tvIconRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the field type; any other root type makes this
      // cast throw ClassCastException.
      return new TitleToolbarBinding((RelativeLayout) rootView, imgClose, tvIconLeft, tvIconRight,
          tvTitle, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
