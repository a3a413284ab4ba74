/*
 * Binds the activity_handy_rectification_details layout, rooted at a RelativeLayout, to typed
 * fields: an included section wrapped by HanRectiDatailBinding, the toolbar wrapped by
 * TitleToolbarBinding, and a TextView. inflate routes into bind, which checks include_view,
 * tool_bar and tv_next in that order and throws naming the first one absent.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityHandyRectificationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under include_view rather than holding it as a plain View.
   */
  @NonNull
  public final HanRectiDatailBinding includeView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  private ActivityHandyRectificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull HanRectiDatailBinding includeView, @NonNull TitleToolbarBinding toolBar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.includeView = includeView;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandyRectificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandyRectificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take the parent's layout params while the
    // inflater still returns the root itself; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_handy_rectification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandyRectificationDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_view;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_view is found, so it is created even when
      // tool_bar or tv_next later turns out to be missing.
      HanRectiDatailBinding binding_includeView = HanRectiDatailBinding.bind(includeView);

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the layout root must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityHandyRectificationDetailsBinding((RelativeLayout) rootView,
          binding_includeView, binding_toolBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
