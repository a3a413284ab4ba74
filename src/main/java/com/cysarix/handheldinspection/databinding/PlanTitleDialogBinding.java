/*
 * Binds the plan_title_dialog layout: two Buttons, an EditText and an ImageView inside a
 * LinearLayout root. The inflate overloads inflate the layout unattached and delegate to bind.
 * bind finds the four children by ID in a fixed order and builds the binding only when all are
 * present, otherwise it throws a NullPointerException naming the first one absent.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class PlanTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView imgClose;

  private PlanTitleDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull EditText edTitle, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.edTitle = edTitle;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps parent's layout parameters while
    // the caller decides attachment. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.plan_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. For
    // example, if ed_title is absent, its ID reaches the message and img_close is never searched.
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

      id = R.id.ed_title;
      // The view found under ed_title must be an EditText, or the cast throws ClassCastException.
      EditText edTitle = (EditText) rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must also be a LinearLayout for the
      // cast to succeed.
      return new PlanTitleDialogBinding((LinearLayout) rootView, butAffirm, butCancel, edTitle,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
