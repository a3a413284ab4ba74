/*
 * Binds the item_checked_title layout: a LinearLayout root with an ImageView, a RelativeLayout, a
 * RecyclerView and a TextView beneath it. inflate creates the tree, and bind resolves the four ids
 * in order. It returns an instance only when all four are present, and otherwise throws with the
 * first missing id's resource name.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemCheckedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final RelativeLayout relView;

  /**
   * Only located here; nothing in this class gives it an adapter.
   */
  @NonNull
  public final RecyclerView relativeContent;

  @NonNull
  public final TextView tvHazardName;

  private ItemCheckedTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOpen,
      @NonNull RelativeLayout relView, @NonNull RecyclerView relativeContent,
      @NonNull TextView tvHazardName) {
    this.rootView = rootView;
    this.imgOpen = imgOpen;
    this.relView = relView;
    this.relativeContent = relativeContent;
    this.tvHazardName = tvHazardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false to inflate, and parent only shapes LayoutParams; the manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checked_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If imgOpen is absent, the block exits at once and none of rel_view, relativeContent or
    // tv_hazard_name is looked up, so only imgOpen appears in the message.
    missingId: {
      id = R.id.imgOpen;
      ImageView imgOpen = rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.relativeContent;
      RecyclerView relativeContent = rootView.findViewById(id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.tv_hazard_name;
      TextView tvHazardName = rootView.findViewById(id);
      if (tvHazardName == null) {
        break missingId;
      }

      // ClassCastException here if the root is another type of view, even with all four children
      // found.
      return new ItemCheckedTitleBinding((LinearLayout) rootView, imgOpen, relView,
          relativeContent, tvHazardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
