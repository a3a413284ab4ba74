/*
 * Binds the activity_label_management layout, rooted at a LinearLayout, to a SwipeViewPager from
 * the inspection widget package, a TabLayout and a toolbar binding. bind checks swipe_pager_view,
 * tab_view and tool_bar in that order and throws naming the first one absent. inflate just
 * produces the root and passes it to bind.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;
import com.cysarix.inspection.widget.SwipeViewPager;

public final class ActivityLabelManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwipeViewPager, so a view of any other class under swipe_pager_view makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeViewPager swipePagerView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityLabelManagementBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeViewPager swipePagerView, @NonNull TabLayout tabView,
      @NonNull TitleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.swipePagerView = swipePagerView;
    this.tabView = tabView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the parent only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_label_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelManagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.swipe_pager_view;
      SwipeViewPager swipePagerView = rootView.findViewById(id);
      if (swipePagerView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      // Reached after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityLabelManagementBinding((LinearLayout) rootView, swipePagerView, tabView,
          binding_toolBar);
    }
    // For example, with tab_view absent, id still holds R.id.tab_view and the message ends in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
