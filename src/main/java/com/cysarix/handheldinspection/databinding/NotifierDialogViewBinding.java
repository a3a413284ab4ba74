/*
 * Binds the notifier_dialog_view layout, exposing two Buttons and a TextView under a LinearLayout
 * root. inflate creates the tree unattached and passes it to bind, or bind wraps a tree the caller
 * inflated itself. Click handling and text are left to the code holding the binding, which reaches
 * the views through the public fields.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class NotifierDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final TextView tvInfo;

  private NotifierDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifierDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifierDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to parent only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.notifier_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifierDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a view is missing the break leaves id naming it and
    // the code below builds the error from it.
    missingId: {
      id = R.id.but_affirm;
      Button butAffirm = (Button) rootView.findViewById(id);
      if (butAffirm == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      Button butCancel = (Button) rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      // The ID is tvInfo, in camel case, unlike the two button IDs.
      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The three children are known non-null here, and the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new NotifierDialogViewBinding((LinearLayout) rootView, butAffirm, butCancel, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
