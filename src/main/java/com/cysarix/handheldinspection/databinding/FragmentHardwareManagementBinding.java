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

/**
 * A view binding class to access elements in the {@link R.layout#fragment_hardware_management}
 * layout and corresponding {@link R.id} fields.
 */
public final class FragmentHardwareManagementBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code ed_cont} resource ID. */
  @NonNull
  public final EditText edCont;

  /** The view bound to the {@code img_01} resource ID. */
  @NonNull
  public final ImageView img01;

  /** The view bound to the {@code rel_view} resource ID. */
  @NonNull
  public final RelativeLayout relView;

  /** The view bound to the {@code rv_recycler_view} resource ID. */
  @NonNull
  public final RecyclerView rvRecyclerView;

  /** The view bound to the {@code tvCancel} resource ID. */
  @NonNull
  public final ImageView tvCancel;

  /**
   * Only bind builds this, once all five views were found, so these fields are never null.
   */
  private FragmentHardwareManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCont, @NonNull ImageView img01, @NonNull RelativeLayout relView,
      @NonNull RecyclerView rvRecyclerView, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.edCont = edCont;
    this.img01 = img01;
    this.relView = relView;
    this.rvRecyclerView = rvRecyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from its layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  public static FragmentHardwareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only resolves layout params; attaching is done by addView afterwards.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentHardwareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hardware_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so ed_cont wins when several
   * are absent. The root must be a LinearLayout.
   */
  @NonNull
  public static FragmentHardwareManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ed_cont;
      EditText edCont = rootView.findViewById(id);
      if (edCont == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The generic findViewById casts to ImageView here; another view type under tvCancel throws
      // ClassCastException.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentHardwareManagementBinding((LinearLayout) rootView, edCont, img01, relView,
          rvRecyclerView, tvCancel);
    }
    // The message names the resource entry, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
