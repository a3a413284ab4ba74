package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * A view binding class to access elements in the {@link R.layout#fragment_apply_for}
 * layout and corresponding {@link R.id} fields.
 */
public final class FragmentApplyForBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code rv_recycler_view} resource ID. */
  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * Only bind builds this, after the list was found, so rvRecyclerView is never null.
   */
  private FragmentApplyForBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes give no layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming rv_recycler_view if it is absent, and with
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static FragmentApplyForBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      return new FragmentApplyForBinding((LinearLayout) rootView, rvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
