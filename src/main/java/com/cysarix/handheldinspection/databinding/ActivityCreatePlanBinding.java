/*
 * Turns the activity_create_plan layout into typed references, including two nested bindings: one
 * for the include_view child, built by ScrollViewItemBinding.bind, and one for the tool_bar child,
 * built by TitleToolbarBinding.bind. inflate loads the layout and passes its root to bind, which
 * looks children up in order and throws on the first missing id.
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

public final class ActivityCreatePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included scroll content; its children are reached through this object.
   */
  @NonNull
  public final ScrollViewItemBinding includeView;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNext;

  private ActivityCreatePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollViewItemBinding includeView, @NonNull RelativeLayout re1,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvCommit, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.includeView = includeView;
    this.re1 = re1;
    this.toolBar = toolBar;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView below; the
    // inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.activity_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.include_view;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The include_view binding is built before re1 is looked up, so a later missing id discards
      // it along with the exception.
      ScrollViewItemBinding binding_includeView = ScrollViewItemBinding.bind(includeView);

      id = R.id.re1;
      RelativeLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and is only reached once all five lookups have
      // passed.
      return new ActivityCreatePlanBinding((RelativeLayout) rootView, binding_includeView, re1,
          binding_toolBar, tvCommit, tvNext);
    }
    // With tv_commit and tv_next both absent, id is tv_commit here because the lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
