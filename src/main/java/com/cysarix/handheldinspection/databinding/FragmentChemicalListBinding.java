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
 * A view binding class to access elements in the {@link R.layout#fragment_chemical_list}
 * layout and corresponding {@link R.id} fields.
 */
public final class FragmentChemicalListBinding implements ViewBinding {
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
   * Reached only from bind, after all five views were found, so these fields are never null.
   */
  private FragmentChemicalListBinding(@NonNull LinearLayout rootView, @NonNull EditText edCont,
      @NonNull ImageView img01, @NonNull RelativeLayout relView,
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
   * Without a parent the root's layout_ attributes become no layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentChemicalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; addView attaches afterwards.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentChemicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chemical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so ed_cont is reported first when several views are missing. The
   * root must be a LinearLayout for the cast.
   */
  @NonNull
  public static FragmentChemicalListBinding bind(@NonNull View rootView) {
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
      // findViewById casts to ImageView here, so a view of another type under tvCancel throws
      // ClassCastException.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentChemicalListBinding((LinearLayout) rootView, edCont, img01, relView,
          rvRecyclerView, tvCancel);
    }
    // The message uses the entry name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
