/*
 * Binds simple_spinner_item_two, a LinearLayout root with one TextView, text1. inflate builds the
 * tree and calls bind, which fails fast if text1 is absent.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class SimpleSpinnerItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.simple_spinner_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemTwoBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the lookup and its null check are inline, and
    // the thrown message carries text1's resource name. The cast below requires the root to be a
    // LinearLayout.
    int id = R.id.text1;
    TextView text1 = rootView.findViewById(id);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SimpleSpinnerItemTwoBinding((LinearLayout) rootView, text1);
  }
}
