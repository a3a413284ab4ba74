/*
 * Binds the activity_check_all layout: a RelativeLayout root holding two included layouts, wrapped
 * as CheckAllScrollViewBinding and TitleToolbarBinding, plus one text view. inflate builds the
 * tree and calls bind, which checks each id in order and throws naming the first one absent. The
 * private constructor only stores what bind found.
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

public final class ActivityCheckAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckAllScrollViewBinding includeView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  private ActivityCheckAllBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckAllScrollViewBinding includeView, @NonNull TitleToolbarBinding toolBar,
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
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so bind receives the
    // layout's root; attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.activity_check_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.include_view;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before tool_bar and tv_next are checked.
      CheckAllScrollViewBinding binding_includeView = CheckAllScrollViewBinding.bind(includeView);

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

      // Reached only when all three ids resolved; a root that is not a RelativeLayout fails the
      // cast.
      return new ActivityCheckAllBinding((RelativeLayout) rootView, binding_includeView,
          binding_toolBar, tvNext);
    }
    // The full resource name of the id that failed goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
