/*
 * Binds item_security_fylist, which has a LinearLayout root with two TextViews and two
 * RecyclerViews. Its ids are camelCase, such as R.id.rvImgs, unlike the snake_case ids in the
 * other bindings, because the R.id field names copy the layout ids exactly. Both inflate overloads
 * finish in bind, which finds all four children in order before constructing the binding. The
 * first one missing is named in the thrown NullPointerException.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemSecurityFylistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView infoContents;

  public final RecyclerView rvImgs;

  public final RecyclerView rvImgsOne;

  public final TextView tvTitles;

  private ItemSecurityFylistBinding(LinearLayout rootView, TextView infoContents,
      RecyclerView rvImgs, RecyclerView rvImgsOne, TextView tvTitles) {
    this.rootView = rootView;
    this.infoContents = infoContents;
    this.rvImgs = rvImgs;
    this.rvImgsOne = rvImgsOne;
    this.tvTitles = tvTitles;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSecurityFylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSecurityFylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. That root is what bind needs to
    // cast to LinearLayout, whether or not it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_security_fylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSecurityFylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.infoContents;
      TextView infoContents = rootView.findViewById(id);
      if (infoContents == null) {
        break missingId;
      }

      // rvImgs and rvImgsOne are distinct ids looked up separately. If the layout gave one id to
      // both views, each field would receive the first match from the search.
      id = R.id.rvImgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rvImgsOne;
      RecyclerView rvImgsOne = rootView.findViewById(id);
      if (rvImgsOne == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed. A root of another type
      // therefore throws ClassCastException, not the missing-id exception.
      return new ItemSecurityFylistBinding((LinearLayout) rootView, infoContents, rvImgs,
          rvImgsOne, tvTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
