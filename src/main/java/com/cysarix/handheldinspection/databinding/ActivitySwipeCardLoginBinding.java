/*
 * Binds the activity_swipe_card_login layout, a RelativeLayout root holding an image, a toolbar
 * and a text view. bind looks up img_view, tool_bar and tvCont in that order and wraps tool_bar in
 * a TitleToolbarBinding. It returns an instance only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivitySwipeCardLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvCont;

  private ActivitySwipeCardLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgView, @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvCont) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.toolBar = toolBar;
    this.tvCont = tvCont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeCardLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeCardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_swipe_card_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeCardLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound before tvCont is checked; if tvCont is then missing, this nested
      // binding is dropped when the exception is thrown.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tvCont;
      TextView tvCont = rootView.findViewById(id);
      if (tvCont == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ActivitySwipeCardLoginBinding((RelativeLayout) rootView, imgView, binding_toolBar,
          tvCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
