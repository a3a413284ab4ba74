package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * A view binding class to access elements in the {@link R.layout#fragment_basic_information}
 * layout and corresponding {@link R.id} fields.
 */
public final class FragmentBasicInformationBinding implements ViewBinding {
  /** The view associated with this view binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view bound to the {@code nest} resource ID. */
  @NonNull
  public final NestedScrollView nest;

  /**
   * Only bind builds this, once nest was found, so the field is never null.
   */
  private FragmentBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nest) {
    this.rootView = rootView;
    this.nest = nest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout params from its layout_ attributes until it is placed in a container.
   */
  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only resolves layout params; addView attaches. attachToParent true with a null
   * parent throws.
   */
  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming nest if it is absent, and ClassCastException if the root is
   * not a LinearLayout.
   */
  @NonNull
  public static FragmentBasicInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nest;
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      return new FragmentBasicInformationBinding((LinearLayout) rootView, nest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
