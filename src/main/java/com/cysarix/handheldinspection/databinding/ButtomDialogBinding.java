/*
 * Binds the buttom_dialog layout, a LinearLayout root with two buttons, an EditText and a
 * TextView, to typed fields. bind checks but_affirm, but_cancel, ed_title and tv_1 in that order
 * and constructs the binding only when all four are found. Callers can therefore use every field
 * without null checks. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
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

public final class ButtomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final TextView tv1;

  private ButtomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull EditText edTitle, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.edTitle = edTitle;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttom_dialog, parent, false);
    if (attachToParent) {
      // Because the root is attached by hand after inflating with false, a true attachToParent
      // needs a non-null parent or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.but_affirm;
      Button butAffirm = rootView.findViewById(id);
      if (butAffirm == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ButtomDialogBinding((LinearLayout) rootView, butAffirm, butCancel, edTitle, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
