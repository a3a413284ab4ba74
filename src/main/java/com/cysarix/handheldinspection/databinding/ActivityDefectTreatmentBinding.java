/*
 * Turns the activity_defect_treatment layout into typed references for a SwipeViewPager, a
 * TabLayout and a nested toolbar binding on a LinearLayout root. inflate loads the layout and
 * hands its root to bind, which finds the three children in order and throws NullPointerException
 * naming the first absent id.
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

public final class ActivityDefectTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is assigned to SwipeViewPager, so a view of another type under
   * swipe_pager_view throws ClassCastException in bind.
   */
  @NonNull
  public final SwipeViewPager swipePagerView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TitleToolbarBinding toolBar;

  private ActivityDefectTreatmentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDefectTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefectTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_defect_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectTreatmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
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

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityDefectTreatmentBinding((LinearLayout) rootView, swipePagerView, tabView,
          binding_toolBar);
    }
    // With tab_view and tool_bar both absent, id holds tab_view here, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
