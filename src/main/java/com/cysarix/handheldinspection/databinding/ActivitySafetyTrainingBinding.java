/*
 * Binds the activity_safety_training layout, whose LinearLayout root holds a SwipeViewPager, a
 * TabLayout and a tool_bar sub-layout. inflate creates the tree and passes it to bind. bind looks
 * the three children up in the order swipe_pager_view, tab_view, tool_bar and stops at the first
 * one missing. Linking the TabLayout to the pager is left to the caller; this class only hands out
 * the references.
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

public final class ActivitySafetyTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SwipeViewPager comes from the com.cysarix.inspection.widget package, so the layout element
   * with this id must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SwipeViewPager swipePagerView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivitySafetyTrainingBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySafetyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safety_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyTrainingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If both swipe_pager_view and tab_view are absent, only swipe_pager_view is reported, because
    // id holds the last value set before the break.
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

      return new ActivitySafetyTrainingBinding((LinearLayout) rootView, swipePagerView, tabView,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
