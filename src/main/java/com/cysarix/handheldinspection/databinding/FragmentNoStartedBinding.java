/*
 * Binds the fragment_no_started layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate expands the layout and passes its root to bind. bind reuses the root itself as the
 * refresh layout and looks up only the RecyclerView by id. If the RecyclerView is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.handheldinspection.R;

public final class FragmentNoStartedBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentNoStartedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value, and the optional
    // attaching follows explicitly.
    View root = inflater.inflate(R.layout.fragment_no_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoStartedBinding bind(@NonNull View rootView) {
    // No lookup is needed for the refresh layout, since it is the root itself. This cast throws a
    // ClassCastException if the root is some other type.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // The RecyclerView is the only child looked up, so it is the only id that can appear in the
      // error below.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentNoStartedBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    // The integer id is turned into its readable package:type/entry name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
