/*
 * Binds the fragment_school_begins layout, a SmartRefreshLayout root containing a RecyclerView.
 * Both inflate overloads inflate the layout and delegate to bind. bind uses the root directly as
 * the refresh layout and finds only the RecyclerView by id. If that lookup fails, bind throws a
 * NullPointerException carrying the id's resource name.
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

public final class FragmentSchoolBeginsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same instance as rootView, assigned from the single cast of the root in bind, so the two
   * fields never differ.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentSchoolBeginsBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSchoolBeginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBeginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here, because attaching is deferred
    // to the flag check below and the layout root is returned.
    View root = inflater.inflate(R.layout.fragment_school_begins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBeginsBinding bind(@NonNull View rootView) {
    // The root doubles as the refresh layout, so it is cast rather than searched for. A root of
    // any other type fails with a ClassCastException.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Only the RecyclerView needs a lookup, so a failure here is the sole way bind reaches the
      // error path.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentSchoolBeginsBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    // Turns the missing id into its full resource name for the exception message, which then
    // reports which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
