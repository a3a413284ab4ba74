/*
 * Binds the fragment_usage_record layout, a LinearLayout root holding one RecyclerView. inflate
 * expands the layout, optionally attaches it to a parent, and passes the root to bind. bind finds
 * the RecyclerView by id and casts the root to LinearLayout. If the RecyclerView is missing, bind
 * throws a NullPointerException naming the id.
 */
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

public final class FragmentUsageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed. It is guaranteed non-null, because bind throws rather than build
   * a binding without it.
   */
  @NonNull
  public final RecyclerView rvRecyclerView;

  private FragmentUsageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so a failure here always reports rv_recycler_view.
      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws a
      // ClassCastException here.
      return new FragmentUsageRecordBinding((LinearLayout) rootView, rvRecyclerView);
    }
    // The numeric id is converted to its package:type/entry name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
