package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * A view binding class to access elements in the {@link R.layout#custom_dialogs}
 * layout and corresponding {@link R.id} fields.
 */
public final class CustomDialogsBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code but_affirm} resource ID. */
  @NonNull
  public final Button butAffirm;

  /** The view bound to the {@code but_cancel} resource ID. */
  @NonNull
  public final Button butCancel;

  /** The view bound to the {@code cas_no} resource ID. */
  @NonNull
  public final EditText casNo;

  /** The view bound to the {@code ed_name} resource ID. */
  @NonNull
  public final EditText edName;

  /** The view bound to the {@code tv_1} resource ID. */
  @NonNull
  public final TextView tv1;

  /** The view bound to the {@code tv_2} resource ID. */
  @NonNull
  public final TextView tv2;

  /**
   * Reached only from bind, once all six views were found, so the fields are never null.
   */
  private CustomDialogsBinding(@NonNull LinearLayout rootView, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull EditText casNo, @NonNull EditText edName,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.casNo = casNo;
    this.edName = edName;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without layout params until it is added to a
   * container.
   */
  @NonNull
  public static CustomDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to resolve layout params; addView attaches afterwards.
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static CustomDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so but_affirm is reported first if several views are missing. A
   * root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static CustomDialogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_affirm;
      // The generic findViewById casts to the declared type, so a view of another type under this
      // ID throws ClassCastException.
      Button butAffirm = rootView.findViewById(id);
      if (butAffirm == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.cas_no;
      EditText casNo = rootView.findViewById(id);
      if (casNo == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new CustomDialogsBinding((LinearLayout) rootView, butAffirm, butCancel, casNo, edName,
          tv1, tv2);
    }
    // The message names the resource entry rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
