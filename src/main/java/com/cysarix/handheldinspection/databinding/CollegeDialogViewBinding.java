package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * A view binding class to access elements in the {@link R.layout#college_dialog_view}
 * layout and corresponding {@link R.id} fields.
 */
public final class CollegeDialogViewBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code ed_subject_name} resource ID. */
  @NonNull
  public final EditText edSubjectName;

  /** The view bound to the {@code rel_view} resource ID. */
  @NonNull
  public final RelativeLayout relView;

  /** The view bound to the {@code rv_recycler_view} resource ID. */
  @NonNull
  public final RecyclerView rvRecyclerView;

  /** The view bound to the {@code tv_affirm} resource ID. */
  @NonNull
  public final TextView tvAffirm;

  /** The view bound to the {@code tv_cancel} resource ID. */
  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after every required view was found, so none of these fields is ever
   * null.
   */
  private CollegeDialogViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edSubjectName,
      @NonNull RelativeLayout relView, @NonNull RecyclerView rvRecyclerView,
      @NonNull TextView tvAffirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edSubjectName = edSubjectName;
    this.relView = relView;
    this.rvRecyclerView = rvRecyclerView;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from its layout_ attributes until a caller adds
   * it to a container.
   */
  @NonNull
  public static CollegeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params. Attaching is done by addView
   * afterwards, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static CollegeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.college_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, so if several are missing only the first is reported.
   * The root must be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static CollegeDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ed_subject_name;
      // findViewById is generic, so a view of another type under this ID throws ClassCastException
      // here.
      EditText edSubjectName = rootView.findViewById(id);
      if (edSubjectName == null) {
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

      id = R.id.tv_affirm;
      TextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CollegeDialogViewBinding((LinearLayout) rootView, edSubjectName, relView,
          rvRecyclerView, tvAffirm, tvCancel);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
