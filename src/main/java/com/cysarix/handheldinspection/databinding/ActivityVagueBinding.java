/*
 * Binds the activity_vague layout, whose root is a LinearLayout, to typed fields: an EditText, a
 * RecyclerView, a RelativeLayout section, two ImageViews and a toolbar exposed as a
 * TitleToolbarBinding. Both inflate overloads end in bind, which checks six IDs in a fixed order.
 * It constructs the binding only when every ID resolves, so no field is null. The first missing ID
 * aborts binding with a NullPointerException that carries that ID's resource name.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityVagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputs;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relViewTwo;

  @NonNull
  public final TitleToolbarBinding toolBar;

  /**
   * Typed ImageView, so the view under the tvCancel ID must be an ImageView; otherwise assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  private ActivityVagueBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputs,
      @NonNull ImageView imgViews, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relViewTwo, @NonNull TitleToolbarBinding toolBar,
      @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.edInputs = edInputs;
    this.imgViews = imgViews;
    this.recyclerView = recyclerView;
    this.relViewTwo = relViewTwo;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root layout params that match that
    // parent, without adding the root yet.
    View root = inflater.inflate(R.layout.activity_vague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVagueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.edInputs;
      // findViewById searches rootView and all its descendants, so a view with this ID inside a
      // nested layout also passes the check.
      EditText edInputs = rootView.findViewById(id);
      if (edInputs == null) {
        break missingId;
      }

      id = R.id.imgViews;
      ImageView imgViews = rootView.findViewById(id);
      if (imgViews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_view_two;
      RelativeLayout relViewTwo = rootView.findViewById(id);
      if (relViewTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tvCancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root must itself be a LinearLayout for
      // this cast to work.
      return new ActivityVagueBinding((LinearLayout) rootView, edInputs, imgViews, recyclerView,
          relViewTwo, binding_toolBar, tvCancel);
    }
    // id still holds the value from the failed lookup, so the message names the view that was
    // missing, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
