/*
 * Binds item_search_for, a LinearLayout root holding a single TextView, tv_titles. Inflation
 * always goes through bind, which turns a missing tv_titles into a NullPointerException that names
 * the id, rather than letting a null field reach callers.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemSearchForBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitles;

  private ItemSearchForBinding(LinearLayout rootView, TextView tvTitles) {
    this.rootView = rootView;
    this.tvTitles = tvTitles;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchForBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Use the three-argument overload to get
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ItemSearchForBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching is done manually so that
    // bind always receives the root view and not the parent.
    View root = inflater.inflate(R.layout.item_search_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchForBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      return new ItemSearchForBinding((LinearLayout) rootView, tvTitles);
    }
    // Reached only through the break above. id still holds R.id.tv_titles, and it is resolved to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
